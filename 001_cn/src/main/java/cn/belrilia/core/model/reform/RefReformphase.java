/*
 * Holds one reform phase record as a mutable bean, grouping inform, receive, feedback, accept and
 * result fields, each with numbers, person ids and times, plus a nested item object.
 */
package cn.belrilia.core.model.reform;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so equality
 * and hashing also compare the nested item.
 */
@Data
public class RefReformphase {
    /**
     * Stored beside itemid; nothing here keeps the two in step, so callers setting one must update
     * the other.
     */
    private RefReformitem item;

    private Integer id;

    private Integer cid;

    private Integer itemid;

    private String informno;

    private Date informtime;

    private Date requiredtime;

    private Date actualtime;

    private Byte isreceive;

    private Date receivetime;

    private String feedbackno;

    private Integer feedbacker;

    private Date feedbacktime;

    private Integer feedbackapprover;

    private Date feedbackapprovetime;

    private String acceptno;

    private Integer accepttype;

    private Integer acceptor;

    private Date accepttime;

    private Integer acceptapprover;

    private Date acceptapprovetime;

    private Integer acceptmanager;

    private Date acceptrealtime;

    private String acceptattenders;

    private String resultno;

    private Integer resultrecorder;

    private Date resultrecordtime;

    private Integer resultapprover;

    private Date resultapprovetime;

    private String paperaddress;

    private Integer papermanager;

    private Date updatetime;

    /**
     * Boxed flag, so it may be null as well as hold a value.
     */
    private Byte isvalid;

    private String desc;
}
