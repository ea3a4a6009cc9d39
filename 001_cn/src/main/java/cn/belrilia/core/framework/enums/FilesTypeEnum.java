/*
 * Describes kinds of archive documents. Each constant carries a display name, a byte type code, a
 * template name, a target file name format and an array of section titles. getFilesType maps a
 * stored byte code back to its constant.
 */
package cn.belrilia.core.framework.enums;

/**
 * 档案类型
 */
public enum FilesTypeEnum {
    /**
     * The single constant has type code 1, and its dirs array holds nine section titles numbered 2
     * through 10.
     */
    sts("三同时档案", (byte) 1, "sts", "建设项目“三同时”档案STS-%s.doc", new String[]{
            "2 建设项目批准文件", "3 职业病危害预评价委托书与预评价报告", "4 建设项目职业病防护设施设计专篇",
            "5 职业病危害控制效果评价委托书与控制效果评价报告", "6 建设单位对职业病危害预评价报告、职业病防护设施设计专篇、职业病防护设施控制效果评价报告的评审意见",
            "7 安全监管部门审核、审查、验收批文", "8 建设单位职业病危害防治法律责任承诺书", "9 全套竣工图纸、验收报告、竣工总结",
            "10 工程改建、扩建及维修、使用中变更的图纸及有关材料"
    });

    private String name;
    private Byte type;
    private String templateName;
    /**
     * Holds one %s placeholder, so String.format with the argument 001 gives
     * 建设项目“三同时”档案STS-001.doc.
     */
    private String targetFilenameFormat;
    private String[] dirs;

    private FilesTypeEnum(String name, Byte type, String templateName, String targetFormat, String[] dirs) {
        this.name = name;
        this.type = type;
        this.templateName = templateName;
        this.targetFilenameFormat = targetFormat;
        this.dirs = dirs;
    }

    public static FilesTypeEnum getFilesType(Byte type) {


        // Both sides are Byte, so == compares references without unboxing. A null argument
        // therefore matches nothing and the method returns null instead of throwing.
        for (FilesTypeEnum fte : FilesTypeEnum.values()) {
            if (fte.getType() == type)
                return fte;
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    /**
     * Returns the constant's own array, so a caller that changes an element changes it for every
     * later caller.
     */
    public String[] getDirs() {
        return dirs;
    }

    public void setDirs(String[] dirs) {
        this.dirs = dirs;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTargetFilenameFormat() {
        return targetFilenameFormat;
    }

    public void setTargetFilenameFormat(String targetFilenameFormat) {
        this.targetFilenameFormat = targetFilenameFormat;
    }
}
