/*
 * Packs one page of table rows with its page number, total row count and page count. It is built
 * from a PageHelper Page or PageInfo, from an unpaged list treated as a single page, or by slicing
 * a full in-memory list. When the input is null, the counts and data are left at their defaults.
 */
package cn.belrilia.rho.core.framework.model;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 页面表格数据类
 */
@NoArgsConstructor
@Data
public class LayuiGridData<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 总页数
     */
    private long pages;

    /**
     * 当前页数
     */
    private long page;

    /**
     * 总行数
     */
    private long total;

    /**
     * 分页表格数据源
     */
    private List<T> data;

    public LayuiGridData(Page<T> rows, LayuiGridParam param) {
        if (rows != null && param.getLimit() > 0) {
            // An even division is computed directly, so 40 rows at limit 10 gives 4 pages.
            // Otherwise the page count reported by Page is used.
            if (rows.getTotal() % param.getLimit() == 0) {
                this.pages = rows.getTotal() / param.getLimit();
            } else {
                this.pages = rows.getPages();
            }
            this.page = param.getPage();
            this.total = rows.getTotal();
            this.data = rows;
        }
    }

    public LayuiGridData(PageInfo<T> rows) {
        if (rows != null && rows.getPageSize() > 0) {
            // Follows the same rule as the Page constructor, but reads the page size and page
            // number from PageInfo itself.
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

    public LayuiGridData(List<T> data) {
        if (data != null) {
            this.page = 1;
            this.pages = 1;
            this.total = data.size();
            this.data = data;
        }
    }

    public LayuiGridData(List<T> allList, Integer page, Integer size) {
        this.page = page;
        if (allList == null) {
            return;
        }
        // Uses ceiling division: 25 items at size 10 gives 2, plus 1 for the remainder, so 3
        // pages. size must be non-null and non-zero.
        this.pages = allList.size() / size;
        if (allList.size() % size != 0) {
            this.pages = this.pages + 1;
        }
        this.total = allList.size();
        List<T> l = new LinkedList<>();
        // Copies indices from (page-1)*size up to page*size, stopping at the end of the list. Page
        // 3 at size 10 over 25 items copies indices 20 to 24, and a page past the end yields an
        // empty list.
        for (int i = (page - 1) * size; i < page * size && i < allList.size(); i++) {
            l.add(allList.get(i));
        }
        this.data = l;
    }

    public LayuiGridData(List<T> allList, Integer page, Integer size, Integer total) {
        this.page = page;
        if (allList == null) {
            return;
        }
        this.pages = allList.size() / size;
        if (allList.size() % size != 0) {
            this.pages = this.pages + 1;
        }
        // Unlike the previous constructor, total comes from the caller, while pages still follows
        // the size of allList.
        this.total = total;
        List<T> l = new LinkedList<>();
        for (int i = (page - 1) * size; i < page * size && i < allList.size(); i++) {
            l.add(allList.get(i));
        }
        this.data = l;
    }
}
