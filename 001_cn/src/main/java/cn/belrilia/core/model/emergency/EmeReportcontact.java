package cn.belrilia.core.model.emergency;

import lombok.Data;

import java.util.Date;

/**
 * @Description：事故上报救援联系人
 **/
@Data
public class EmeReportcontact {
    /**
     * 主键
     **/
    private Integer id;
    /**
     * 企业cid
     **/
    private Integer cid;
    /**
     * 联系人
     **/
    private String personname;
    /**
     * 职务
     **/
    private String personjob;
    /**
     * 电话
     **/
    private String persontel;
    /**
     * 单位
     **/
    private String personcompany;
    /**
     * 备注
     **/
    private String comment;
    /**
     * 编辑人
     **/
    private Integer editor;
    /**
     * 编辑时间
     **/
    private Date edittime;
    /**
     * 是否有效
     **/
    private Byte isvalid;
}
