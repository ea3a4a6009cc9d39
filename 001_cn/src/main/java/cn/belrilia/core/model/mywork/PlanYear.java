package cn.belrilia.core.model.mywork;

import cn.belrilia.core.model.basic.File;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 年度计划，项目时候所有的功能任务
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class PlanYear implements Serializable {
    /**
     * Changing this value makes PlanYear objects serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 5032753850507437406L;

    private Integer id; // 项目ID

    private Integer cid; // 公司ID

    private String planno; // 项目编号

    private String planname; // 项目名称

    private Date planstart; // 计划开始时间

    private Integer manager; // 负责人

    private Byte isvalid = 1; // 是否有效 [默认值1]

    private Integer creator; // 计划创建人ID

    private Date createtime; // 计划创建时间

    private Integer fileid; // 计划下发文件ID

    private String storelocation; // 存储位置

    private Integer storemangerid; // 档案管理人ID

    private String pyPurpose; // 年度目的

    private String pyTarget; // 年度目标

    private String pyMeasured; // 考量手段

    private String pyGuarantees; // 保障措施

    private String storecomment; // 存储状态备注

    /**
     * New instances start with stageType 1, stageStatus 0 and isvalid 1, so other values come only
     * from setters.
     */
    private Byte stageType = 1; // 设定阶段 0:管理计划设定 1:管理计划执行 [默认值1]

    private Byte stageStatus = 0; // 设定阶段状态 0:招标阶段 1:执行阶段 [默认值0]

    //////////////////////非数据库///////////////////////
    @Transient
    private List<PlanYearDetail> detaillist; // 计划对应详细记录列表

    /**
     * Lombok ignores javax.persistence.Transient, so these lists and the file still count in
     * equals, hashCode and toString.
     */
    @Transient
    private List<PlanYearExpend> expendlist; // 计划对应预算支出列表

    @Transient
    private File yplanfile; // 计划下发文件

}
