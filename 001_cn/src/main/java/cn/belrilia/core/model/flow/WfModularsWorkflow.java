/*
 * Holds one row of the wf_modulars_workflow table, with business identifiers, manager, planned and
 * actual end times, states, stage, applicant and process fields; Lombok's @Data generates the
 * accessors, equals, hashCode and toString.
 */
package cn.belrilia.core.model.flow;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

@Table(name = "wf_modulars_workflow")
@Data
public class WfModularsWorkflow implements Serializable {
    private static final long serialVersionUID = 3428283344487934109L;
    private Integer id;

    private Integer cid;

    private String businessname;

    private String businesstype;

    private Integer businessid;

    private String businessno;

    /**
     * 业务经理
     */
    private Integer businessmangerid;

    /**
     * 业务预计结束时间
     */
    private Date businessplantime;

    /**
     * 业务实际结束时间
     */
    private Date businessactualtime;

    /**
     * 业务状态
     */
    private Byte businessstate;

    private String businessstatetext;

    private String stage;

    private Byte stageId;

    private Integer applyer;

    private Date applyerDatetime;

    /**
     * 下一阶段处理人orderid
     */
    private Integer orderId;

    /**
     * 流程id
     */
    private Integer processid;

    /**
     * 流程状态
     */
    private Byte processstate;

    @Transient
    private Integer actorStaff = 0;

    @Transient
    private Byte actorType = 0;

    @Transient
    private Byte actorStatus = 0;

    @Transient
    private Date actorDatetime;

    @Transient
    private String actorResult;

    /**
     * These three counters are primitive ints that start at 0, so unlike the boxed fields above
     * they can never be null.
     */
    @Transient
    private int allcount = 0;

    @Transient
    private int freebackcount = 0;

    @Transient
    private int freebacknocount = 0;
}
