/*
 * Holds shared Byte codes for the active flag, record status, file type and certificate type. The
 * values 0 and 1 are reused with different meanings across these groups.
 */
package cn.belrilia.core.framework.common;

/**
 * 系统常量
 */
public class Constant {
    /** 有效/是 */
    public static final Byte ACTIVE_YES = 1;
    /** 无效/否 */
    public static final Byte ACTIVE_NO = 0;

    /** 状态：编辑中 */
    public static final Byte STATUS_EDIT = 0;
    /** 状态：未完成 */
    public static final Byte STATUS_UNFINISH = 1;
    /** 状态：已完成 */
    public static final Byte STATUS_FINISH = 2;

    /** 文件类型：图片 */
    public static final Byte FILETYPE_PIC = 1;
    /** 证书类型：职能部门 */
    public static final Byte certificate_funcdept = 1;
    /** 证书类型：培训 */
    public static final Byte certificate_train = 2;

    /**
     * The private constructor keeps this constants-only class from being instantiated.
     */
    private Constant() {
    }
}
