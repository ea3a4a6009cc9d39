package cn.belrilia.rho.core.framework.model;

/**
 * Layui 表格分页参数（同 core 的 LayuiGridParam）
 */
public class LayuiGridParam extends cn.belrilia.core.framework.model.LayuiGridParam {

    private static final long serialVersionUID = 1L;
}
