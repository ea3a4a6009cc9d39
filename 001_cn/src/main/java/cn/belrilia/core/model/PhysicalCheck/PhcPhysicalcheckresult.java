/*
 * Holds one detail row of a check entry, tied to it by dataid. A row carries a result code, a harm
 * factor code, the resolved Workareaharmfactor object, text notes and the linked abnormal-process
 * record. Getters and setters are written out plainly, with no trimming or checks, while Lombok
 * supplies equals, hashCode and toString.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.basic.Workareaharmfactor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The generated equals, hashCode and toString use every field, so the nested harm and process
 * objects' own equals, hashCode and toString are called as well. Because all fields are mutable,
 * changing one after the row is put in a HashSet or used as a HashMap key changes its hash.
 */
@EqualsAndHashCode
@ToString
public class PhcPhysicalcheckresult {
    /**
     * 体检异常明细ID
     */
    private Integer id;

    /**
     * 体检人员信息ID
     */
    private Integer dataid;

    /**
     * 体检结果
     */
    private Byte examresult;

    /**
     * 检查异常因素
     */
    private Byte harmfactor;

    /**
     * 检查异常危害因素
     */
    private Workareaharmfactor harm;

    /**
     * 复查意见
     */
    private String recheck;

    /**
     * 危害因素描述
     */
    private String harmdesc;

    /**
     * 接害年限
     */
    private String harmyear;

    /**
     * 体检建议
     */
    private String checkadvice;

    /**
     * 是否确认
     */
    private Byte issure;

    /**
     * 体检异常过程
     */
    private PhcAbnormalprocess process;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDataid() {
        return dataid;
    }

    public void setDataid(Integer dataid) {
        this.dataid = dataid;
    }

    public Byte getExamresult() {
        return examresult;
    }

    public void setExamresult(Byte examresult) {
        this.examresult = examresult;
    }

    public Byte getHarmfactor() {
        return harmfactor;
    }

    /**
     * Sets only the code; harm is a separate field and is not updated or looked up from it.
     */
    public void setHarmfactor(Byte harmfactor) {
        this.harmfactor = harmfactor;
    }

    public Workareaharmfactor getHarm() {
        return harm;
    }

    public void setHarm(Workareaharmfactor harm) {
        this.harm = harm;
    }

    public String getRecheck() {
        return recheck;
    }

    public void setRecheck(String recheck) {
        this.recheck = recheck;
    }

    public String getHarmdesc() {
        return harmdesc;
    }

    public void setHarmdesc(String harmdesc) {
        this.harmdesc = harmdesc;
    }

    public String getHarmyear() {
        return harmyear;
    }

    public void setHarmyear(String harmyear) {
        this.harmyear = harmyear;
    }

    public String getCheckadvice() {
        return checkadvice;
    }

    public void setCheckadvice(String checkadvice) {
        this.checkadvice = checkadvice;
    }

    public Byte getIssure() {
        return issure;
    }

    public void setIssure(Byte issure) {
        this.issure = issure;
    }

    public PhcAbnormalprocess getProcess() {
        return process;
    }

    public void setProcess(PhcAbnormalprocess process) {
        this.process = process;
    }
}
