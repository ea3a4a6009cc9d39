/*
 * Builds an .xls workbook from records that each hold a parent object and a list of child objects,
 * writing one header row and then one data row per child, or a single row when a record has fewer
 * than two children. The constructor parses the column specs, and createSheet must run before
 * addRows because it creates the sheet and the header row that later steps write into. Each cell's
 * value comes from a reflective getter call on the parent or the child, chosen by the field's
 * prefix. For a parent with several children, the columns registered through addMergeCol can be
 * merged vertically. rowCounts carries the next free row index across every addRows call, and one
 * of the exportExcel overloads writes the result out.
 */
package cn.belrilia.core.framework.utils.excel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;

import lombok.Data;

/**
 * 导出含父子列表的Excel
 */
@Data
public class ExportListExcel {
	private HSSFWorkbook wb = null;
	private HSSFSheet sheet = null;
	private HSSFDataFormat format = null;
	private HSSFRow hdRow = null;
	/**
	 * Index of the next data row; it starts at 1 because row 0 is the header row.
	 */
	private int rowCounts = 1;
	/**
	 * Created on the first merge and then shared by every merged cell, so the workbook gains only
	 * one extra style for merging.
	 */
	private HSSFCellStyle mergeStyle = null;
	private final DataFormatter formatter = new DataFormatter();
	/**
	 * 标题
	 */
	List<String> headers = new ArrayList<String>();
	/**
	 * 标题对应的字段
	 */
	List<String> fieldNames = new ArrayList<String>();
	/**
	 * 需要合并的列
	 */
	List<Integer> mergeList = new ArrayList<Integer>();
	/**
	 * 是否需要针对mergeList里的列进行自动合并,默认:true
	 */
	private boolean autoMerge = true;
	/**
	 * 是否为标题行设置样式,默认:true
	 */
	private boolean isFilter = true;

	/**
	 * 1.依次建立标题
	 * 
	 * @param colums
	 *            每项格式为 标题|字段
	 */
	public ExportListExcel(String[] colums) {
		wb = new HSSFWorkbook();

		// Each entry must split into exactly two parts, or it is skipped without error:
		// "Name|p_name" is kept, but "Name" and "A|b|c" are dropped. Headers and fieldNames stay
		// index-aligned.
		for (String colum : colums) {
			String[] t = colum.split("\\|");
			if (t.length == 2) {
				headers.add(t[0]);
				fieldNames.add(t[1]);
			}
		}
	}

	public void createSheet(String sheetName) {
		sheet = wb.createSheet(sheetName);

		// addHeader writes into hdRow, so calling it before this method sets hdRow throws a
		// NullPointerException.
		format = wb.createDataFormat();
		hdRow = sheet.createRow(0); // 生成标题行
		addHeader();
	}

	/**
	 * 2.加标题列
	 */
	public void addHeader() {
		int i = 0;
		for (String title : headers) {
			HSSFCell cell1 = hdRow.createCell(i++);
			HSSFRichTextString value = new HSSFRichTextString(title);
			cell1.setCellValue(value);
			// A new font and a new style are made for each header column, so n headers add n
			// styles to the workbook.
			if (isFilter) {
				HSSFFont workFont = wb.createFont();
				workFont.setFontName("微软雅黑");
				workFont.setFontHeightInPoints((short) 12);
				workFont.setBold(true);
				HSSFCellStyle hdStyle = wb.createCellStyle();

				hdStyle.setBorderBottom(BorderStyle.THIN); // 下边框
				hdStyle.setBottomBorderColor((short) 8);
				hdStyle.setBorderLeft(BorderStyle.THIN); // 左边框
				hdStyle.setLeftBorderColor((short) 8);
				hdStyle.setBorderRight(BorderStyle.THIN); // 右边框
				hdStyle.setRightBorderColor((short) 8);
				hdStyle.setBorderTop(BorderStyle.THIN); // 上边框
				hdStyle.setTopBorderColor((short) 8);
				hdStyle.setAlignment(HorizontalAlignment.CENTER); // 居中
				hdStyle.setFillForegroundColor((short) 22); // 背景
				hdStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
				hdStyle.setBorderBottom(BorderStyle.THIN);

				hdStyle.setFont(workFont);
				cell1.setCellStyle(hdStyle);
			}
		}
	}

	/**
	 * 3.添加行
	 * 
	 * @param list
	 */
	public void addRows(List<ExportListVO> list) {
		// Rows are appended after any rows written by earlier calls, because rowCounts is never
		// reset.
		for (ExportListVO vo : list) {
			this.vo2filevalue(vo);
		}
		// Sizing runs once, after all rows exist, so each column width fits the widest value
		// written so far.
		for (int i = 0; i < fieldNames.size(); i++) {
			sheet.autoSizeColumn((short) i);
		}
	}

	private void vo2filevalue(ExportListVO vo) {
		if (vo != null) {
			// A record with no children, or with exactly one, becomes a single row; with no
			// children, the c_ columns stay empty.
			if (vo.getChilds() == null || vo.getChilds().size() == 0) {
				this.addRow(this.add2fieldvalue(vo.getParent(), null));
			} else if (vo.getChilds().size() == 1) {
				this.addRow(this.add2fieldvalue(vo.getParent(), vo.getChilds().get(0)));
			} else {
				List<HSSFRow> mr_List = new ArrayList<>();
				for (Object child : vo.getChilds()) {
					HSSFRow raw = this.addRow(this.add2fieldvalue(vo.getParent(), child));
					mr_List.add(raw);
				}
				// The size check always passes in this branch, since the list has at least two
				// rows. Example: three children written to rows 5 to 7 are merged in column 0 only
				// if the text in row 5 equals the text in row 7.
				if (mr_List.size() > 0 && autoMerge) {
					HSSFRow firstRow = mr_List.get(0);
					HSSFRow endRow = mr_List.get(mr_List.size() - 1);
					for (int index : mergeList) {
						addMergedRegion2(index, firstRow, endRow);
					}
				}
			}
		}
	}

	private void addMergedRegion2(int colIndex, HSSFRow firstRow, HSSFRow endRow) {
		if (mergeStyle == null) {
			mergeStyle = wb.createCellStyle();
			mergeStyle.setVerticalAlignment(VerticalAlignment.CENTER); // 垂直
			mergeStyle.setAlignment(HorizontalAlignment.CENTER); // 水平
		}
		// Only the first and last rows are compared; the rows between them are not checked. A
		// missing cell formats as an empty string, so two absent cells count as equal.
		String s_will = formatter.formatCellValue(firstRow.getCell(colIndex));
		String s_current = formatter.formatCellValue(endRow.getCell(colIndex));
		if (s_will.equals(s_current)) {
			sheet.addMergedRegion(new CellRangeAddress(firstRow.getRowNum(), endRow.getRowNum(), colIndex, colIndex));
			// 获取单元格
			HSSFCell cell = firstRow.createCell(colIndex);
			cell.setCellValue(s_will);
			cell.setCellStyle(mergeStyle);
		}

	}

	private HSSFRow addRow(Object[] values) {
		HSSFRow dtRow = sheet.createRow(rowCounts++);
		for (int i = 0; i < values.length; i++) {
			HSSFCell cell = dtRow.createCell(i);
			setCellValue(values[i], cell);
		}
		return dtRow;
	}

	private Object[] add2fieldvalue(Object parent, Object child) {
		Object[] values = new Object[fieldNames.size()];
		for (int i = 0; i < fieldNames.size(); i++) {
			String field = fieldNames.get(i);
			// Each field must be at least three characters long, or substring throws. Example:
			// "c_checkNo" gives the prefix "c_" and the getter "getCheckNo", called on the child.
			String fieldKEY = field.substring(0, 2);
			String fieldName = field.substring(2);
			String getMethodName = new StringBuilder("get").append(fieldName.substring(0, 1).toUpperCase())
					.append(fieldName.substring(1)).toString();
			// A prefix other than p_ or c_, or a missing parent or child, leaves the slot null,
			// and setCellValue then writes an empty string.
			if ("p_".equals(fieldKEY)) {
				if (parent != null) {
					Object fieldValue = this.getObjectMethodValue(parent, getMethodName);
					if (fieldValue != null) {
						values[i] = fieldValue;
					} else {
						values[i] = "";
					}
				}
			} else if ("c_".equals(fieldKEY)) {
				if (child != null) {
					Object fieldValue = this.getObjectMethodValue(child, getMethodName);
					if (fieldValue != null) {
						values[i] = fieldValue;
					} else {
						values[i] = "";
					}
				}
			}
		}
		return values;
	}

	private Object getObjectMethodValue(Object obj, String methodName) {
		if (obj == null) {
			return null;
		}
		try {
			Class tCls = obj.getClass();
			// getMethod finds only public, no-argument methods, inherited ones included.
			Method getMethod = tCls.getMethod(methodName);
			return getMethod.invoke(obj);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		// Any reflection failure is printed and returns null, which makes the cell blank.
		return null;
	}

	private void setCellValue(Object value, HSSFCell cell) {
		if (value == null) {
			cell.setCellValue("");
			return;
		}
		try {
			String textValue = null;
			// Integer and Long become numeric cells, while Float and Double are stored as text
			// strings. A Date becomes "yyyy-MM-dd" text, and any other value is written using its
			// toString.
			if (value instanceof Integer) {
				int intValue = (Integer) value;
				cell.setCellValue(intValue);
			} else if (value instanceof Float) {
				float fValue = (Float) value;
				HSSFRichTextString richText = new HSSFRichTextString(String.valueOf(fValue));
				cell.setCellValue(richText);
			} else if (value instanceof Double) {
				double dValue = (Double) value;
				HSSFRichTextString richText = new HSSFRichTextString(String.valueOf(dValue));
				cell.setCellValue(richText);
			} else if (value instanceof Long) {
				long longValue = (Long) value;
				cell.setCellValue(longValue);
			} else if (value instanceof Date) {
				Date date = (Date) value;
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				textValue = sdf.format(date);
			} else {
				// 其它数据类型都当作字符串简单处理
				textValue = value.toString();
			}
			if (textValue != null) {
				Pattern p = Pattern.compile("^//d+(//.//d+)?$");
				Matcher matcher = p.matcher(textValue);
				if (matcher.matches()) {
					// 是数字当作double处理
					cell.setCellValue(Double.parseDouble(textValue));
				} else {
					cell.setCellValue(textValue);
				}
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	/***************************************************************************
	 * 行\列合并
	 * 
	 * @param cellLine
	 *            合并单元所在列列号
	 * @param startRow
	 *            合并开始行号
	 * @param endRow
	 *            合并结束行号
	 */
	private void addMergedRegion(int cellLine, int startRow, int endRow) {
		HSSFCellStyle style = wb.createCellStyle();
		style.setVerticalAlignment(VerticalAlignment.CENTER); // 垂直
		style.setAlignment(HorizontalAlignment.CENTER); // 水平
		String s_will = sheet.getRow(startRow).getCell(cellLine).getStringCellValue();
		String s_current;
		int count = 0;
		boolean flag = false;
		for (int i = startRow; i <= endRow; i++) {
			s_current = sheet.getRow(i).getCell(cellLine).getStringCellValue();
			if (s_will.equals(s_current)) {
				count++;
			} else {
				flag = true;
			}
			if (flag && count > 0) {
				sheet.addMergedRegion(new CellRangeAddress(startRow, i, cellLine, cellLine));
				// 获取单元格
				HSSFRow row = sheet.getRow(startRow);
				HSSFCell cell = row.createCell(0);
				cell.setCellValue(s_will);
				cell.setCellStyle(style);
				s_will = s_current;
				count = 0;
				flag = false;
				startRow = i + 1;

			} else {
				s_will = s_current;

			}
		}

	}

	/**
	 * 4.导出文件方法
	 * 
	 * @param file
	 * @throws Exception
	 */
	public void exportExcel(String file) throws Exception {
		FileOutputStream fileOut = new FileOutputStream(file);
		wb.write(fileOut);
		fileOut.close();
	}

	/**
	 * The caller must not close the workbook before this method or the other file overload runs.
	 */
	public void exportExcel(File file) throws Exception {
		FileOutputStream fileOut = new FileOutputStream(file);
		wb.write(fileOut);
		fileOut.close();
	}

	/**
	 * The workbook is closed in finally even if the write fails, so it cannot be exported again;
	 * the stream itself stays open and belongs to the caller.
	 */
	public void exportExcel(OutputStream outputStream) {
		try {
			wb.write(outputStream);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				wb.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Indices follow the order of the parsed column specs and must be added before addRows, since
	 * merging happens while rows are written.
	 */
	public void addMergeCol(int i) {
		mergeList.add(i);
	}
}
