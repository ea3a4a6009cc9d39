/*
 * Immutable pair of page number and page size; PageUtil creates it after replacing missing or
 * invalid values with defaults.
 */
package cn.belrilia.core.util;

/**
 * 分页参数（页码从 1 开始）
 */
public class PageAttribute {
    private final int pageNum;
    private final int pageSize;

    public PageAttribute(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }
}
