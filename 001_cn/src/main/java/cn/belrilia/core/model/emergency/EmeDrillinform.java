/*
 * Plain data holder for one inform entry: a department, its manager, an agreement flag, inform and
 * feedback times and a suggestion; EmeDrill keeps a list of these in its infroms field.
 */
package cn.belrilia.core.model.emergency;

import java.util.Date;

public class EmeDrillinform {
    private Integer id;

    private Integer drillid;

    private Integer deptid;

    private Integer deptmanager;

    private Byte isagreed;

    /**
     * Feedback and inform times are set independently; nothing here orders them or fills one from
     * the other.
     */
    private Date feedbacktime;
    private Date informtime;

    private String suggestion;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDrillid() {
        return drillid;
    }

    public void setDrillid(Integer drillid) {
        this.drillid = drillid;
    }

    public Integer getDeptid() {
        return deptid;
    }

    public void setDeptid(Integer deptid) {
        this.deptid = deptid;
    }

    public Integer getDeptmanager() {
        return deptmanager;
    }

    public void setDeptmanager(Integer deptmanager) {
        this.deptmanager = deptmanager;
    }

    public Byte getIsagreed() {
        return isagreed;
    }

    public void setIsagreed(Byte isagreed) {
        this.isagreed = isagreed;
    }

    public Date getFeedbacktime() {
        return feedbacktime;
    }

    public void setFeedbacktime(Date feedbacktime) {
        this.feedbacktime = feedbacktime;
    }

    public String getSuggestion() {
        return suggestion;
    }

    /**
     * Only the suggestion is trimmed; null stays null and whitespace alone becomes an empty
     * string.
     */
    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion == null ? null : suggestion.trim();
    }

    public Date getInformtime() {
        return informtime;
    }

    public void setInformtime(Date informtime) {
        this.informtime = informtime;
    }
}
