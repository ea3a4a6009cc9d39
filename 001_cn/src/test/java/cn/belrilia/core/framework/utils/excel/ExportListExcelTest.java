/*
 * Checks that ExportListExcel writes groups of a parent and its children into an .xls sheet. Each
 * header entry "title|field" names a column and the VO property it reads. p_ reads the property
 * from the group's parent and c_ from each child, giving one row per child. The test exports three
 * groups to a file and to a stream. It reads both back with HSSFWorkbook and compares every cell's
 * text and the merged regions.
 */
package cn.belrilia.core.framework.utils.excel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExportListExcelTest {

    private static ExportPhysicalCheckVo vo(String checkNo, String manager, String day) throws Exception {
        ExportPhysicalCheckVo v = new ExportPhysicalCheckVo();
        v.setCheckNo(checkNo);
        v.setManager(manager);
        // A null day leaves reportTime null, and it is exported as an empty cell.
        v.setReportTime(day == null ? null : new SimpleDateFormat("yyyy-MM-dd").parse(day));
        return v;
    }

    private static ExportListVO group(Object parent, List<?> childs) {
        ExportListVO g = new ExportListVO();
        g.setParent(parent);
        g.setChilds(childs);
        return g;
    }

    /**
     * Every cell is read as a string, so the asserts below also require dates to be written as
     * yyyy-MM-dd text.
     */
    private static List<List<String>> rows(Sheet sheet) {
        List<List<String>> rows = new ArrayList<>();
        for (Row row : sheet) {
            List<String> cells = new ArrayList<>();
            row.forEach(c -> cells.add(c.getStringCellValue()));
            rows.add(cells);
        }
        return rows;
    }

    // Parent columns (p_) and child columns (c_), one row per child, the parent's merged column over them
    @Test
    void exportsParentsWithChildren(@TempDir Path dir) throws Exception {
        ExportListExcel excel = new ExportListExcel(new String[] {"体检编号|p_checkNo", "报告日期|p_reportTime",
                "负责人|c_manager", "更新日期|c_reportTime", "无字段的列"});
        excel.createSheet("体检");
        // Only column 0, the check number, is merged across a group's rows. The parent date column
        // repeats on each row instead.
        excel.addMergeCol(0);
        // TJ1 has two children and gives two rows; its second child is all null, so it leaves both
        // child cells empty. TJ2 has one child. TJ3 has null children and gives one row of parent
        // values with empty child cells, even though its parent has a manager.
        excel.addRows(Arrays.asList(
                group(vo("TJ1", null, "2024-03-05"), Arrays.asList(vo(null, "张三", "2024-03-06"), vo(null, null, null))),
                group(vo("TJ2", null, null), Collections.singletonList(vo(null, "李四", null))),
                group(vo("TJ3", "王五", "2024-04-01"), null)));
        File file = dir.resolve("check.xls").toFile();
        excel.exportExcel(file);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The same workbook is written a second time, to a stream, and both copies must read back
        // the same.
        excel.exportExcel(out);

        for (HSSFWorkbook wb : Arrays.asList(new HSSFWorkbook(new FileInputStream(file)),
                new HSSFWorkbook(new ByteArrayInputStream(out.toByteArray())))) {
            Sheet sheet = wb.getSheet("体检");
            assertEquals(Arrays.asList(
                    Arrays.asList("体检编号", "报告日期", "负责人", "更新日期"),
                    Arrays.asList("TJ1", "2024-03-05", "张三", "2024-03-06"),
                    Arrays.asList("TJ1", "2024-03-05", "", ""),
                    Arrays.asList("TJ2", "", "李四", ""),
                    Arrays.asList("TJ3", "2024-04-01", "", "")), rows(sheet));
            assertEquals(1, sheet.getNumMergedRegions());
            // Rows 1 to 2 of column 0 hold TJ1's two rows. Groups with a single row get no region,
            // so there is only one region.
            assertEquals(new CellRangeAddress(1, 2, 0, 0), sheet.getMergedRegion(0));
        }
    }
}
