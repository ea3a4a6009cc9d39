/*
 * Gathers team, outside-company and personnel fields into one flat object that holds values and
 * has no logic of its own. Lombok's @Data generates equals, hashCode and toString from these
 * fields. It skips the getters and setters written out here, because methods with those names
 * already exist.
 */
package cn.belrilia.core.model.emergency.vo;

import lombok.Data;

import java.util.Date;

@Data
public class EmergencyVO {
    private String teamname;
    /**
     * Unlike the accident entity, setting teamtype here does not fill teamtypename, so the caller
     * must set both.
     */
    private Byte teamtype;
    private String teamtypename;
    private String outcompanyname;      //外协单位
    private Date outtime;
    /**
     * A Float and its text form sit side by side, and nothing here derives outcycleString from
     * outcycle, so a caller that updates one must update the other.
     */
    private Float outcycle;
    private String outcycleString;
    private String personname;          //出入人员信息
    private String personduty;
    private String personorg;
    private String personjob;
    private String personworkrole;
    private String persontel;

    public String getTeamname() {
        return teamname;
    }

    public Byte getTeamtype() {
        return teamtype;
    }

    public String getTeamtypename() {
        return teamtypename;
    }

    public String getOutcompanyname() {
        return outcompanyname;
    }

    public Date getOuttime() {
        return outtime;
    }

    public Float getOutcycle() {
        return outcycle;
    }

    public String getOutcycleString() {
        return outcycleString;
    }

    public String getPersonname() {
        return personname;
    }

    public String getPersonduty() {
        return personduty;
    }

    public String getPersonorg() {
        return personorg;
    }

    public String getPersonjob() {
        return personjob;
    }

    public String getPersonworkrole() {
        return personworkrole;
    }

    public String getPersontel() {
        return persontel;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public void setTeamtype(Byte teamtype) {
        this.teamtype = teamtype;
    }

    public void setTeamtypename(String teamtypename) {
        this.teamtypename = teamtypename;
    }

    public void setOutcompanyname(String outcompanyname) {
        this.outcompanyname = outcompanyname;
    }

    public void setOuttime(Date outtime) {
        this.outtime = outtime;
    }

    public void setOutcycle(Float outcycle) {
        this.outcycle = outcycle;
    }

    public void setOutcycleString(String outcycleString) {
        this.outcycleString = outcycleString;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public void setPersonduty(String personduty) {
        this.personduty = personduty;
    }

    public void setPersonorg(String personorg) {
        this.personorg = personorg;
    }

    public void setPersonjob(String personjob) {
        this.personjob = personjob;
    }

    public void setPersonworkrole(String personworkrole) {
        this.personworkrole = personworkrole;
    }

    /**
     * No setter in this class trims or checks its input, so persontel is kept exactly as passed,
     * spaces and null included.
     */
    public void setPersontel(String persontel) {
        this.persontel = persontel;
    }

}
