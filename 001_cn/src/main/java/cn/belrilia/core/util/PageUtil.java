/*
 * Turns optional paging input into a PageAttribute through one lazily built shared instance.
 */
package cn.belrilia.core.util;

/**
 * 分页参数整理
 */
public class PageUtil {
    /** 默认页码 */
    public static final int DEFAULT_PAGE_NUM = 1;
    /** 默认每页条数 */
    public static final int DEFAULT_PAGE_SIZE = 10;

    private PageUtil() {
    }

    private static class LazyHolder {
        private static final PageUtil INSTANCE = new PageUtil();
    }

    public static final PageUtil getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * 页码、每页条数为空或小于 1 时取默认值（第 1 页，每页 10 条）
     */
    public PageAttribute setPageInfo(Integer pageNum, Integer pageSize) {
        // Null or values below 1 fall back independently: pageNum 0 becomes 1 and pageSize -5
        // becomes 10, while pageNum 3 passes through unchanged.
        int num = (pageNum == null || pageNum < 1) ? DEFAULT_PAGE_NUM : pageNum;
        int size = (pageSize == null || pageSize < 1) ? DEFAULT_PAGE_SIZE : pageSize;
        return new PageAttribute(num, size);
    }
}
