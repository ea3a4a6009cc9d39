/*
 * MyBatis mapper for workflow rows. It offers example-based counting and selection, key-based
 * CRUD, and several custom lookups by company, business type, business id or approver.
 */
package cn.belrilia.core.dao.flow;

import cn.belrilia.core.model.flow.WfModularsWorkflow;
import cn.belrilia.core.model.flow.WfModularsWorkflowExample;
import cn.belrilia.core.model.flow.so.QueryWorkflowParam;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WfModularsWorkflowMapper {
    int countByExample(WfModularsWorkflowExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(WfModularsWorkflow record);

    int insertSelective(WfModularsWorkflow record);

    List<WfModularsWorkflow> selectByExample(WfModularsWorkflowExample example);

    WfModularsWorkflow selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(WfModularsWorkflow record);

    int updateByPrimaryKey(WfModularsWorkflow record);

    /**
     * Fetches one workflow by id, using a result map that also carries its actor data.
     */
    WfModularsWorkflow selectByIdResultMapWithActor(Integer id);

    /**
     * The parameter names are lower-case (businesstype, businessid), and the statement has to use
     * exactly those spellings.
     */
    List<WfModularsWorkflow> selectworkflowByHistory(@Param("cid") Integer cid, @Param("businesstype") String businesstype,
            @Param("businessid") Integer businessid);

    /**
     * Returns a single row, so the statement must narrow the result to at most one match.
     */
    WfModularsWorkflow selectLastworkflowByapprover(@Param("approverStaffId") Integer approverStaffId,
            @Param("businessType") String businessType, @Param("businessid") Integer businessid);

    /**
     * Both query methods take the same QueryWorkflowParam object, whose fields the statements read
     * directly.
     */
    List<WfModularsWorkflow> selectworkflowApproverByQuery(QueryWorkflowParam qparam);

    List<WfModularsWorkflow> selectworkflowByQuery(QueryWorkflowParam qparam);
}
