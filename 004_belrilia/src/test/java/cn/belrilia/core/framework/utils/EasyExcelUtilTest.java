/*
 * Checks that EasyExcelUtil writes an .xlsx workbook into the HTTP response, both from a ready
 * list and from a supplier of pages. Each workbook is read back from the response bytes with the
 * head row treated as data, so row 0 holds the column titles taken from the ExcelProperty names.
 * In the paged case every call of the supplier is recorded, which shows how many pages were asked
 * for.
 */
package cn.belrilia.core.framework.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.belrilia.core.framework.model.LayuiGridData;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.annotation.ExcelProperty;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletResponse;

class EasyExcelUtilTest {

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Row {
        @ExcelProperty("姓名")
        private String name;
        @ExcelProperty("年龄")
        private Integer age;
    }

    private static List<Map<Integer, String>> sheet(MockHttpServletResponse response) {
        // Head row number 0 makes the head row come back as the first data row; each row is a map
        // from column index to cell text.
        return EasyExcel.read(new ByteArrayInputStream(response.getContentAsByteArray())).sheet().headRowNumber(0)
                .doReadSync();
    }

    // A list, and a paged query page by page, written as .xlsx into the response, with the chosen columns
    @Test
    void writesWorkbookIntoTheResponse() {
        MockHttpServletResponse response = new MockHttpServletResponse();
        // The first argument picks the columns by field name; the file name contains a space.
        EasyExcelUtil.exportDynamicExcel(Collections.singletonList("name"), "人员 名单",
                Arrays.asList(new Row("张三", 30), new Row("李四", 40)), Row.class, response);
        // The name is URL-encoded as UTF-8, with the space as %20, and .xlsx appended.
        assertEquals("attachment;filename=%E4%BA%BA%E5%91%98%20%E5%90%8D%E5%8D%95.xlsx",
                response.getHeader("Content-Disposition"));
        List<Map<Integer, String>> rows = sheet(response);
        // The head row plus the two data rows.
        assertEquals(3, rows.size());
        assertEquals("{0=姓名}", rows.get(0).toString(), "only the chosen column");
        assertEquals("{0=李四}", rows.get(2).toString());

        List<Row> all = Arrays.asList(new Row("a", 1), new Row("b", 2), new Row("c", 3));
        List<Integer> pages = new ArrayList<>();
        MockHttpServletResponse paged = new MockHttpServletResponse();
        // An empty column list exports every column, as the two-column head below shows.
        EasyExcelUtil.exportDynamicExcel(Collections.emptyList(), "paged", Row.class, paged, () -> {
            pages.add(pages.size() + 1);
            // The supplier's call count serves as the page number: page 1 gives a and b, page 2
            // gives c.
            return new LayuiGridData<>(all, pages.size(), 2);
        });
        // Three rows in pages of 2 make two pages, and the supplier is asked exactly twice.
        assertEquals(Arrays.asList(1, 2), pages);
        rows = sheet(paged);
        assertEquals(4, rows.size(), "head and three rows from two pages");
        assertEquals("{0=姓名, 1=年龄}", rows.get(0).toString());
        // The last row is c, which came from the second page.
        assertEquals("{0=c, 1=3}", rows.get(3).toString());
    }
}
