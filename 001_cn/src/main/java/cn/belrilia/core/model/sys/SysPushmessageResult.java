/*
 * Records the outcome of sending one push message through one channel, with messageid pointing at
 * the message row. Its accessors store and return values without checks.
 */
package cn.belrilia.core.model.sys;

import lombok.Data;

@Data
public class SysPushmessageResult {

    private Integer id;
    /*消息表Id*/
    private Integer messageid;

    /*渠道类型，sysmessage=系统消息,wxapp=微信小程序,wxtemplate=微信服务号,smsapi=短信接口,emailapi=邮件接口*/
    private Byte channeltype;

    /*处理情况，0=待处理，1=成功，2=失败*/
    private Byte processstate;

    /*处理数量*/
    private Integer processcount;
    public Integer getId() {
        return id;
    }
    public Integer getMessageid() {
        return messageid;
    }
    /**
     * The channel is a Byte here, while the message row keeps its channels as text, and no code
     * here maps one form to the other.
     */
    public Byte getChanneltype() {
        return channeltype;
    }
    public Byte getProcessstate() {
        return processstate;
    }
    public Integer getProcesscount() {
        return processcount;
    }
    public void setId(Integer id) {
        this.id = id;
    }
    public void setMessageid(Integer messageid) {
        this.messageid = messageid;
    }
    public void setChanneltype(Byte channeltype) {
        this.channeltype = channeltype;
    }
    public void setProcessstate(Byte processstate) {
        this.processstate = processstate;
    }
    public void setProcesscount(Integer processcount) {
        this.processcount = processcount;
    }
}
