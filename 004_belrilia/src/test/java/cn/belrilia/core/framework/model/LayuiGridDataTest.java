/*
 * Checks the page, page count, total and rows that LayuiGridData derives from each of its sources,
 * compared as one rendered string.
 */
package cn.belrilia.core.framework.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class LayuiGridDataTest {

    private static String grid(LayuiGridData<?> grid) {
        // Copying the rows into an ArrayList gives the plain [a, b] form, whatever list type holds
        // them.
        return grid.getPage() + "/" + grid.getPages() + " of " + grid.getTotal() + " " + new ArrayList<>(grid.getData());
    }

    // Page, pages, total and rows, from a PageHelper page, a PageInfo, a whole list or a list paged by hand
    @Test
    void pagesRows() {
        // Page 2 of size 2 with a total of 5 gives 3 pages, 5 / 2 rounded up.
        Page<String> page = new Page<>(2, 2);
        page.setTotal(5);
        page.addAll(Arrays.asList("c", "d"));
        LayuiGridParam param = new LayuiGridParam();
        param.setPage(2);
        param.setLimit(2);
        assertEquals("2/3 of 5 [c, d]", grid(new LayuiGridData<>(page, param)));
        assertEquals("2/3 of 5 [c, d]", grid(new LayuiGridData<>(new PageInfo<>(page))));

        List<String> all = Arrays.asList("a", "b", "c", "d", "e");
        assertEquals("1/1 of 5 [a, b, c, d, e]", grid(new LayuiGridData<>(all)));
        // Page 3 in pages of 2 covers only index 4, so just e.
        assertEquals("3/3 of 5 [e]", grid(new LayuiGridData<>(all, 3, 2)));
        // Pages come from the list, 5 rows in pages of 3 making 2, while the total is the 9 passed
        // in.
        assertEquals("2/2 of 9 [d, e]", grid(new LayuiGridData<>(all, 2, 3, 9)), "total given by the caller");
    }
}
