/*
 * Builds an .xls workbook with one sheet from a two-dimensional array, using the array indices as
 * row and column numbers. It writes the workbook to a new temporary file and returns that file's
 * path for the import tests.
 */
package cn.belrilia.core;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * The .xls file an import reads from a path on the server: numbers as numeric cells, strings as text, null as none.
 */
public final class XlsFile {
    private XlsFile() {
    }

    public static Path write(Object[][] rows) throws Exception {
        Path path = Files.createTempFile("import", ".xls");
        try (HSSFWorkbook wb = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(path.toFile())) {
            Sheet sheet = wb.createSheet();
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++) {
                    Object v = rows[r][c];
                    // Integer, Long and BigDecimal all become a double cell value, so 3 reads back
                    // as 3.0.
                    if (v instanceof Number) {
                        row.createCell(c).setCellValue(((Number) v).doubleValue());
                    } else if (v != null) {
                        // Any other non-null value is cast to String, so passing a Date throws
                        // ClassCastException.
                        row.createCell(c).setCellValue((String) v);
                    }
                }
            }
            wb.write(out);
        }
        // The file is removed when the JVM exits, not when the test ends.
        path.toFile().deleteOnExit();
        return path;
    }
}
