/*
 * Holds one row of the wf_modulars_workflow_actor table, with the same actor fields that
 * WfModularsWorkflow carries as transient, plus wfid and an isvalid flag that starts at 1; @Data
 * generates the accessors.
 */
package cn.belrilia.core.model.flow;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Table;

import lombok.Data;

@Table(name = "wf_modulars_workflow_actor")
@Data
public class WfModularsWorkflowActor implements Serializable {
    private static final long serialVersionUID = 907761700716510170L;
    private Integer id;

	private Integer cid;

    private Integer wfid;

    private Integer actorStaff;

    private Byte actorType;

    private Byte actorStatus;

    private Date actorDatetime;

    private String actorResult;
    //0无效，1有效
    private Byte isvalid = 1;
}
