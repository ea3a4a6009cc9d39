/*
 * Describes one scheduled job as a bean: a cron expression, a group and trigger name, an enabled
 * status, a sync flag, and a Bean identifier and class name. The fields are only stored and
 * returned. No code here parses the cron text, checks status against ENABLED or DISABLED, or loads
 * the named class. Lombok's @Data supplies equals, hashCode and toString, and the explicit
 * accessors take the place of the generated ones.
 */
package cn.belrilia.core.model.sys;

import java.util.Date;

import lombok.Data;

@Data
public class SysQuartzSchedulejob {

    private Integer id;

    /*	任务标题	*/
    private String jobname;

    /*	任务表达式	*/
    private String cronexpression;

    /*	简称	*/
    private String aliasname;

    /*	任务分组	*/
    private String jobgroup;

    /*	任务触发器	*/
    private String jobtrigger;

    /*	启用状态，ENABLED启用，DISABLED停用	*/
    private String status;

    /*	是否允许多任务同步，默认=0=不允许，1=允许	*/
    private Byte issync;

    /*	描述	*/
    private String description;

    /*	Bean标识	*/
    private String beanid;

    /*	Bean类名	*/
    private String beanclass;

    /*	创建时间	*/
    private Date gmtcreate;

    /*	修改时间*/
    private Date gmtmodify;

    public Integer getId() {
        return id;
    }


    public String getJobname() {
        return jobname;
    }


    /**
     * Returned as plain text with no syntax check in this class, so an invalid expression passes
     * through unchanged.
     */
    public String getCronexpression() {
        return cronexpression;
    }


    public String getAliasname() {
        return aliasname;
    }


    public String getJobgroup() {
        return jobgroup;
    }


    public String getJobtrigger() {
        return jobtrigger;
    }


    /**
     * Status is free text, so any value other than ENABLED or DISABLED, including a different
     * letter case, is kept exactly as given.
     */
    public String getStatus() {
        return status;
    }


    /**
     * This is null when the field was never set; the default of 0 named in the field comment is
     * not applied here.
     */
    public Byte getIssync() {
        return issync;
    }


    public String getDescription() {
        return description;
    }


    public String getBeanid() {
        return beanid;
    }


    public String getBeanclass() {
        return beanclass;
    }


    /**
     * Returns the stored Date reference itself, not a copy.
     */
    public Date getGmtcreate() {
        return gmtcreate;
    }


    public Date getGmtmodify() {
        return gmtmodify;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public void setJobname(String jobname) {
        this.jobname = jobname;
    }


    public void setCronexpression(String cronexpression) {
        this.cronexpression = cronexpression;
    }


    public void setAliasname(String aliasname) {
        this.aliasname = aliasname;
    }


    public void setJobgroup(String jobgroup) {
        this.jobgroup = jobgroup;
    }


    public void setJobtrigger(String jobtrigger) {
        this.jobtrigger = jobtrigger;
    }


    public void setStatus(String status) {
        this.status = status;
    }


    public void setIssync(Byte issync) {
        this.issync = issync;
    }


    public void setDescription(String description) {
        this.description = description;
    }


    public void setBeanid(String beanid) {
        this.beanid = beanid;
    }


    public void setBeanclass(String beanclass) {
        this.beanclass = beanclass;
    }


    public void setGmtcreate(Date gmtcreate) {
        this.gmtcreate = gmtcreate;
    }


    /**
     * Neither timestamp is filled in automatically, and no other setter touches this one, so
     * editing a field leaves gmtmodify as it was.
     */
    public void setGmtmodify(Date gmtmodify) {
        this.gmtmodify = gmtmodify;
    }

}
