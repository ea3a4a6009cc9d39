/*
 * Reads inspection items from the first sheet of an Excel workbook into entity objects. One shared
 * instance is reached through getInspectionItemEntityList via getInstance. The method first
 * locates the content and basis columns from the header row. It then turns each later row with
 * non-blank content into an entity.
 */
package cn.belrilia.core.framework.utils.excel.imports;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * 检查表检查项的 Excel 导入。
 * <p>
 * 只读第一个工作表；第一行为列标题，标题含“内容”的列为检查内容，含“依据”的列为检查依据
 * （找不到标题时分别为第 1、2 列）；检查内容为空的行跳过。
 */
public class InspectionTableItemExcel {
    private static final String CONTENT_TITLE = "内容";
    private static final String ACCORDING_TITLE = "依据";

    private InspectionTableItemExcel() {
    }

    /**
     * The holder class defers creating the instance until getInstance is first called. JVM class
     * initialisation ensures that creation happens only once.
     */
    private static class LazyHolder {
        private static final InspectionTableItemExcel INSTANCE = new InspectionTableItemExcel();
    }

    public static final InspectionTableItemExcel getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * 读取 Excel 文件（xls 或 xlsx）中的检查项
     *
     * @param filePath 服务器上的文件路径
     * @throws UncheckedIOException 文件不能读取
     */
    public List<InspectionTableItemEntity> getInspectionItemEntityList(String filePath) {
        List<InspectionTableItemEntity> list = new ArrayList<InspectionTableItemEntity>();
        DataFormatter formatter = new DataFormatter();
        // The workbook is opened read-only with no password. try-with-resources closes it even
        // when reading fails, and any IOException is rethrown unchecked with the path attached.
        try (Workbook wb = WorkbookFactory.create(new File(filePath), null, true)) {
            Sheet sheet = wb.getSheetAt(0);
            // Columns 0 and 1 are the defaults used when no header title matches.
            int contentCol = 0;
            int accordingCol = 1;
            Row header = sheet.getRow(sheet.getFirstRowNum());
            if (header != null) {
                // A title containing both words counts only as the content column, because the
                // else-if is then skipped. When several titles match, the rightmost one wins.
                for (Cell cell : header) {
                    String title = formatter.formatCellValue(cell);
                    if (title.contains(CONTENT_TITLE)) {
                        contentCol = cell.getColumnIndex();
                    } else if (title.contains(ACCORDING_TITLE)) {
                        accordingCol = cell.getColumnIndex();
                    }
                }
            }
            for (Row row : sheet) {
                // The header is the first physical row, so only rows after it are read.
                if (row.getRowNum() == sheet.getFirstRowNum()) {
                    continue;
                }
                // A missing cell comes back as null, and the formatter turns null into an empty
                // string. Missing content cells therefore act as blank and skip the row.
                String content = formatter.formatCellValue(row.getCell(contentCol)).trim();
                if (content.isEmpty()) {
                    continue;
                }
                InspectionTableItemEntity entity = new InspectionTableItemEntity();
                entity.setContentItem(content);
                // The basis may be empty; only blank content causes a row to be skipped.
                entity.setAccordingAs(formatter.formatCellValue(row.getCell(accordingCol)).trim());
                list.add(entity);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("读取检查项 Excel 失败: " + filePath, e);
        }
        return list;
    }
}
