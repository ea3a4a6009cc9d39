/*
 * A shortened stage chain with only initiate, summary and file: initiate goes straight to summary,
 * summary goes to file, and file's next stage is null. getCode(int) turns a stage value back into
 * its English code.
 */
package cn.belrilia.core.framework.enums;

public enum OccupationHealthStageRelationDaily {
    /**
     * 检查发起，阶段关系
     */
    initiate(BusinessStage.initiate, BusinessStage.summary, "检查发起", "Initiate"),

    /**
     * 结果汇总，阶段关系
     */
    summary(BusinessStage.summary, BusinessStage.file, "结果汇总", "Summary"),
    /**
     * 归档，阶段关系
     */
    file(BusinessStage.file, null, "归档", "File");
    /**
     * Lookups go through getStage().getValue(), so the stage field must be non-null for every
     * constant; all three set it.
     */
    private BusinessStage stage;
    private BusinessStage nextStage;
    private String name;
    private String code;

    OccupationHealthStageRelationDaily(BusinessStage stage, BusinessStage nextStage, String name, String code) {
        this.stage = stage;
        this.nextStage = nextStage;
        this.name = name;
        this.code = code;
    }


    /**
     * 按照索引找到对应的枚举数据
     * @param index 索引
     * @return String
     */
    public static String getCode(int index) {
        for (OccupationHealthStageRelationDaily c : OccupationHealthStageRelationDaily.values()) {
            // This lookup takes an int, unlike the byte-typed one in the full chain. A value
            // belonging to a stage absent here, such as implement's, returns null.
            if (c.getStage().getValue() == index) {
                return c.code;
            }
        }
        return null;
    }

    public BusinessStage getStage() {
        return stage;
    }

    public void setStage(BusinessStage stage) {
        this.stage = stage;
    }

    public BusinessStage getNextStage() {
        return nextStage;
    }

    public void setNextStage(BusinessStage nextStage) {
        this.nextStage = nextStage;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
