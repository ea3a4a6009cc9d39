/*
 * Holds one row of the push-message table as a mutable bean, and every field starts as null. Each
 * getter returns its field as stored and each setter overwrites it, with no checks, conversion or
 * defaults. Lombok's @Data adds equals, hashCode and toString over all fields, and the
 * hand-written accessors take the place of the ones it would otherwise generate.
 */
package cn.belrilia.core.model.sys;

import java.util.Date;

import lombok.Data;

/**
*@describe 消息推送表（sys_pushmessage）
*/
@Data
public class SysPushmessage {
    /**
     * Row key: nothing in this class assigns it, so it stays null until a caller sets it.
     */
    private Integer id;

    /*公司Id*/
    private Integer cid;

    /*消息流水号*/
    private String messageno;

    /*消息类型：0=系统消息,1=我的消息,*/
    private Integer messagetype;

    /*推送频道或渠道：sysmessage=系统消息,wxapp=微信小程序,wxtemplate=微信模板,smsapi=短信接口,emailapi=邮件接口,*/
    private String  pushchannels;

    /*发送等级，决应着发送的先后，0=特急，1=紧急，2=普通*/
    private Byte pushlevel;

    /*消息标题*/
    private String title;

    /*操作名称*/
    private String processname;

    /*操作路径*/
    private String processurl;

    /*发送者用户Id*/
    private Integer senderuserid;

    /*发送时间*/
    private Date senderdatetime;

    /*状态，0=停用，1=启用*/
    private Byte isactive;

    /*接收人用户Id（如果为接收人Id全部为空，则为全员消息）*/
    @Deprecated /*已废弃*/
    private String touserids;

    /*接收人员工Id*/
    private String tostaffids;

    public Integer getId() {
        return id;
    }


    public Integer getCid() {
        return cid;
    }



    public String getMessageno() {
        return messageno;
    }


    public Integer getMessagetype() {
        return messagetype;
    }


    /**
     * Returns the channel text as stored, without splitting it or checking it against the listed
     * channel codes.
     */
    public String getPushchannels() {
        return pushchannels;
    }


    /**
     * Only the raw Byte is returned and nothing here orders messages by it; a smaller value means
     * more urgent only by the field's convention.
     */
    public Byte getPushlevel() {
        return pushlevel;
    }


    public String getTitle() {
        return title;
    }


    public String getProcessname() {
        return processname;
    }


    public String getProcessurl() {
        return processurl;
    }


    public Integer getSenderuserid() {
        return senderuserid;
    }


    /**
     * Returns the Date held in the field itself, so changing the returned object also changes this
     * bean.
     */
    public Date getSenderdatetime() {
        return senderdatetime;
    }


    public Byte getIsactive() {
        return isactive;
    }


    @Deprecated
    public String getTouserids() {
        return touserids;
    }


    /**
     * Receiver staff IDs come back as one String and are never parsed into separate IDs here.
     */
    public String getTostaffids() {
        return tostaffids;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public void setCid(Integer cid) {
        this.cid = cid;
    }


    public void setMessageno(String messageno) {
        this.messageno = messageno;
    }


    public void setMessagetype(Integer messagetype) {
        this.messagetype = messagetype;
    }


    public void setPushchannels(String pushchannels) {
        this.pushchannels = pushchannels;
    }


    public void setPushlevel(Byte pushlevel) {
        this.pushlevel = pushlevel;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setProcessname(String processname) {
        this.processname = processname;
    }


    public void setProcessurl(String processurl) {
        this.processurl = processurl;
    }


    public void setSenderuserid(Integer senderuserid) {
        this.senderuserid = senderuserid;
    }


    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date show up
     * here.
     */
    public void setSenderdatetime(Date senderdatetime) {
        this.senderdatetime = senderdatetime;
    }


    public void setIsactive(Byte isactive) {
        this.isactive = isactive;
    }


    @Deprecated
    public void setTouserids(String touserids) {
        this.touserids = touserids;
    }


    public void setTostaffids(String tostaffids) {
        this.tostaffids = tostaffids;
    }

}
