/*
 * Wraps one page of results in the shape a Layui table expects: page number, page count, total and
 * rows. Constructors accept a PageHelper Page with the request's paging parameters, a PageInfo, an
 * unpaged list treated as one page, or a full list sliced in memory. On null input the fields keep
 * their defaults.
 */
package cn.belrilia.core.framework.model;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * Layui 表格分页数据
 */
@Data
public class LayuiGridData<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("总页数")
    private long pages;

    @ApiModelProperty("页码")
    private long page;

    @ApiModelProperty("总数")
    private long total;

    @ApiModelProperty("数据实体")
    private List<T> data;

    /**
     * 按分页查询结果初始化
     */
    public LayuiGridData(Page<T> rows, LayuiGridParam param) {
        if (rows != null && param.getLimit() > 0) {
            // When the total divides evenly the count is computed directly, e.g. total 20 and
            // limit 10 give 2 pages; otherwise PageHelper's own page count is used.
            if (rows.getTotal() % param.getLimit() == 0) {
                this.pages = rows.getTotal() / param.getLimit();
            } else {
                this.pages = rows.getPages();
            }
            this.page = param.getPage();
            this.total = rows.getTotal();
            // The Page itself serves as the row list, since PageHelper's Page is a list.
            this.data = rows;
        }
    }

    /**
     * 按 PageInfo 初始化
     */
    public LayuiGridData(PageInfo<T> rows) {
        if (rows != null && rows.getPageSize() > 0) {
            if (rows.getTotal() % rows.getPageSize() == 0) {
                this.pages = rows.getTotal() / rows.getPageSize();
            } else {
                this.pages = rows.getPages();
            }
            this.page = rows.getPageNum();
            this.total = rows.getTotal();
            this.data = rows.getList();
        }
    }

    /**
     * 不分页，全部数据作为一页
     */
    public LayuiGridData(List<T> data) {
        if (data != null) {
            this.page = 1;
            this.pages = 1;
            this.total = data.size();
            this.data = data;
        }
    }

    /**
     * 手动分页
     */
    public LayuiGridData(List<T> allList, Integer page, Integer size) {
        // The page is set even when the list is null; size must be non-null and above zero because
        // it divides below.
        this.page = page;
        if (allList == null) {
            return;
        }
        this.pages = allList.size() / size;
        if (allList.size() % size != 0) {
            this.pages += 1;
        }
        this.total = allList.size();
        List<T> l = new LinkedList<T>();
        // Copies indices (page-1)*size up to page*size, stopping at the list end: 25 items, size
        // 10, page 3 gives 3 pages and items 20 to 24; a page past the end gives an empty list.
        for (int i = (page - 1) * size; i < page * size && i < allList.size(); i++) {
            l.add(allList.get(i));
        }
        this.data = l;
    }

    /**
     * 手动分页，总数由调用方指定
     */
    public LayuiGridData(List<T> allList, Integer page, Integer size, Integer total) {
        this.page = page;
        if (allList == null) {
            return;
        }
        this.pages = allList.size() / size;
        if (allList.size() % size != 0) {
            this.pages += 1;
        }
        // The caller's total is reported, but pages still come from the list size.
        this.total = total;
        List<T> l = new LinkedList<T>();
        for (int i = (page - 1) * size; i < page * size && i < allList.size(); i++) {
            l.add(allList.get(i));
        }
        this.data = l;
    }

    public LayuiGridData() {
        super();

    }
}
