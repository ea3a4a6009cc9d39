/*
 * Streams an xlsx download into an HTTP response, either from a whole list or page by page from a
 * supplier. Both variants set an octet-stream content type and an attachment filename URL-encoded
 * as UTF-8, and both share the column-width and column-filter setup. The paged variant rethrows IO
 * failures, while the list variant only logs them.
 */
package cn.belrilia.rho.core.framework.utils;

import cn.belrilia.rho.core.framework.model.LayuiGridData;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.builder.ExcelWriterBuilder;
import com.alibaba.excel.write.style.column.LongestMatchColumnWidthStyleStrategy;

import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Supplier;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class EasyExcelUtil {
    /**
     * 分页查询导出Excel
     */
    public static void exportDynamicExcel(List<String> includeColumnFieldNames,
                                          String fileName,
                                          Class<?> clazz,
                                          HttpServletResponse response,
                                          Supplier<LayuiGridData<?>> supplier) {
        // Declared outside the try so the finally block can close it.
        ExcelWriter excelWriter = null;
        try {
            ServletOutputStream outputStream = response.getOutputStream();
            response.setContentType("application/octet-stream");
            response.setCharacterEncoding(StandardCharsets.UTF_8.name());
            // URLEncoder encodes spaces as "+", which are turned into %20: "my report" becomes
            // "my%20report.xlsx".
            String encodeFileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8)
                    .replaceAll("\\+", "%20");
            response.setHeader("Content-Disposition", "attachment;filename=" + encodeFileName + ".xlsx");
            ExcelWriterBuilder excelBuilder = EasyExcel.write(outputStream, clazz);
            includeColumnFiledName(includeColumnFieldNames, excelBuilder);
            excelWriter = excelBuilder.build();
            // export calls finish in its own finally; close here still runs afterwards and only
            // logs failures.
            export(excelWriter, supplier);
        } catch (IOException e) {
            log.error("分页导出Excel异常", e);
            // IO failures surface to the caller as an unchecked exception.
            throw new RuntimeException("Excel导出失败", e);
        } finally {
            if (excelWriter != null) {
                try {
                    excelWriter.close();
                } catch (Exception e) {
                    log.error("Excel writer close failed", e);
                }
            }
        }
    }

    public static void exportDynamicExcel(List<String> includeColumnFieldNames,
                                          String fileName,
                                          List<?> list,
                                          Class<?> clazz,
                                          HttpServletResponse response) {
        try {
            ServletOutputStream os = response.getOutputStream();
            response.setContentType("application/octet-stream");
            response.setCharacterEncoding(StandardCharsets.UTF_8.name());
            String encodeFileName = URLEncoder.encode(fileName, StandardCharsets.UTF_8)
                    .replaceAll("\\+", "%20");
            response.setHeader("Content-Disposition", "attachment;filename=" + encodeFileName + ".xlsx");
            ExcelWriterBuilder excelBuilder = EasyExcel.write(os, clazz);
            excelBuilder = includeColumnFiledName(includeColumnFieldNames, excelBuilder);
            // The whole list goes to one sheet named "Sheet1" with the default style switched off.
            excelBuilder.useDefaultStyle(false)
                    .sheet("Sheet1")
                    .doWrite(list);
            os.close();
        } catch (IOException e) {
            // The exception is logged and swallowed, so the caller sees no error.
            log.error("导出Excel异常", e);
        }
    }

    /**
     * The width strategy is always registered; an empty name list keeps all columns, and a null
     * list throws.
     */
    private static ExcelWriterBuilder includeColumnFiledName(List<String> includeColumnFieldNames, ExcelWriterBuilder excelBuilder) {
        excelBuilder = excelBuilder.registerWriteHandler(new LongestMatchColumnWidthStyleStrategy());
        if (!includeColumnFieldNames.isEmpty()) {
            excelBuilder = excelBuilder.includeColumnFieldNames(includeColumnFieldNames);
        }
        return excelBuilder;
    }

    /**
     * The supplier gets no page number, so each call must return the next page itself. The loop
     * stops when the counter passes the page count from the latest result: with pages=3 the
     * supplier is called 3 times, and with pages=0 it is still called once.
     */
    private static void export(ExcelWriter excelWriter, Supplier<LayuiGridData<?>> supplier) {
        long page = 1;
        try {
            long pages;
            do {
                LayuiGridData<?> res = supplier.get();
                // Every page is written to the sheet named "Sheet1".
                excelWriter.write(res.getData(), EasyExcel.writerSheet("Sheet1").build());
                pages = res.getPages();
                page++;
            } while (page <= pages);
        } finally {
            if (excelWriter != null) {
                try {
                    excelWriter.finish();
                } catch (Exception e) {
                    log.error("Excel writer finish failed", e);
                }
            }
        }
    }
}
