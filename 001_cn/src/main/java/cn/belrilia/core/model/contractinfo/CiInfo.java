/*
 * Data holder for one daily construction notice, carrying its own ids and dates plus the Staff,
 * Workroleinfo and CiInfotemplate objects it references.
 */
package cn.belrilia.core.model.contractinfo;

import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.Workroleinfo;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field, so the nested
 * objects take part in equality and string output.
 */
@Data
public class CiInfo {
    /**
     * 信息主表             施工告知（按天告知）
     */
    private  Integer id;

    private Integer cid;

    /**
     * 信息创建人
     */
    private Integer staffid;

    /**
     * 图纸
     */
    private Integer paperid;

    /**
     * 信息原因
     */
    private String inforeason;

    /**
     * 对应施工事项
     */
    private Integer infoworkinfoid;

    /**
     * 告知模板
     */
    private Integer infotempid;

    /**
     * 信息告知时间---开工日期
     */
    private Date infodate;



    /**
     * 信息状态
     */
    private Byte infostate;

    private Date createdate;

    private Byte isvalid;

    private Integer infofileid;

    /**
     * 信息接收人
     */
    private Integer infostaffid;

    private Staff staff;
    private Workroleinfo workroleinfo;


    private CiInfotemplate ciInfotemplate;

}
