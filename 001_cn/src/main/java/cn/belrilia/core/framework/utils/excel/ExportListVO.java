package cn.belrilia.core.framework.utils.excel;

import java.util.List;

import lombok.Data;

/**
 * 导出含父子列表的一组数据：一个父对象和它的子对象（见 {@link ExportListExcel}，
 * 字段名以 p_ 开头的列取父对象，c_ 开头的取子对象）
 */
@Data
public class ExportListVO {
    /** 父对象 */
    private Object parent;
    /** 子对象列表，可为空 */
    private List<?> childs;
}
