/*
 * Streams an .xlsx download into an HTTP response using EasyExcel. One overload writes a list it
 * already holds in a single pass. The other pulls page after page from a supplier until the
 * reported page count is used up. Both first set the download headers, then build a writer limited
 * to the chosen columns with auto-sized widths, then write to a sheet named "Sheet1".
 */
package cn.belrilia.core.framework.utils;

import cn.belrilia.core.framework.model.LayuiGridData;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.builder.ExcelWriterBuilder;
import com.alibaba.excel.write.style.column.LongestMatchColumnWidthStyleStrategy;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Supplier;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EasyExcelUtil {

    private final static Logger log = LoggerFactory.getLogger(EasyExcelUtil.class);

    /***
     * 动态列导出 excel
     */
    public static void exportDynamicExcel(List<String> includeColumnFiledNames,
                                          String fileName, Class<?> clazz,
                                          HttpServletResponse response,
                                          Supplier<LayuiGridData<?>> supplier) {
        // Headers must be set before any workbook bytes reach the output stream. An IOException is
        // only logged, so the caller gets no error and the client may get a partial file.
        try {
            response.getOutputStream();
            response.setContentType("application/octet-stream");
            response.setCharacterEncoding(StandardCharsets.UTF_8.name());
            // URLEncoder turns spaces into "+", which browsers keep literally in a filename.
            // Replacing them with "%20" makes "a b" arrive as "a b".
            String encodeFileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8.name())
                    .replaceAll("\\+", "%20");
            response.setHeader("Content-Disposition",
                    "attachment;filename=" + encodeFileName + ".xlsx");
            ExcelWriterBuilder excelBuilder = EasyExcel.write(response.getOutputStream(), clazz);
            includeColumnFiledName(includeColumnFiledNames, excelBuilder);

            ExcelWriter excelWriter = excelBuilder.build();
            // export finishes the writer, which flushes the workbook to the response.
            export(excelWriter, supplier);
        } catch (IOException e) {
            log.error("分页导出Excel异常", e);
        }
    }

    /***
     * 动态列导出 excel
     */
    public static void exportDynamicExcel(List<String> includeColumnFiledNames,
                                          String fileName, List<?> list,
                                          Class<?> clazz,
                                          HttpServletResponse response) {
        // Writes the whole list in one call with default header styling turned off, then closes
        // the response stream itself.
        try {
            ServletOutputStream os = response.getOutputStream();
            response.setContentType("application/octet-stream");
            response.setCharacterEncoding(StandardCharsets.UTF_8.name());
            String encodeFileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8.name())
                    .replaceAll("\\+", "%20");
            response.setHeader("Content-Disposition",
                    "attachment;filename=" + encodeFileName + ".xlsx");
            ExcelWriterBuilder excelBuilder = EasyExcel.write(os, clazz);
            excelBuilder = includeColumnFiledName(includeColumnFiledNames, excelBuilder);
            excelBuilder = excelBuilder.useDefaultStyle(false);
            excelBuilder.sheet("Sheet1").doWrite(list);
            os.close();
        } catch (IOException e) {
            log.error("导出Excel异常", e);
        }
    }

    /**
     * includeColumnFieldNames must not be null, because isEmpty is called on it. An empty list
     * leaves every field of the model class in the output; a non-empty list keeps only the named
     * fields.
     */
    private static ExcelWriterBuilder includeColumnFiledName(List<String> includeColumnFieldNames,
                                                             ExcelWriterBuilder excelBuilder) {
        excelBuilder = excelBuilder.registerWriteHandler(new LongestMatchColumnWidthStyleStrategy());
        if (!includeColumnFieldNames.isEmpty()) {
            excelBuilder = excelBuilder.includeColumnFieldNames(includeColumnFieldNames);
        }
        excelBuilder = excelBuilder.registerWriteHandler(new LongestMatchColumnWidthStyleStrategy());
        return excelBuilder;
    }

    /**
     * The supplier must move to the next page itself on each get(). The loop stops once its own
     * counter passes the page count from the latest result. With pages = 3 the supplier is called
     * three times; with pages = 0 or 1 it is called once.
     */
    private static void export(ExcelWriter excelWriter,
                               Supplier<LayuiGridData<?>> supplier) {
        long page = 1;
        long pages;
        do {
            LayuiGridData<?> res = supplier.get();
            // Each page is appended to the same sheet, "Sheet1", so all pages end up as
            // consecutive rows.
            excelWriter.write(res.getData(), EasyExcel.writerSheet("Sheet1").build());
            pages = res.getPages();
            page++;
        } while (page <= pages);
        excelWriter.finish();
    }
    
}
