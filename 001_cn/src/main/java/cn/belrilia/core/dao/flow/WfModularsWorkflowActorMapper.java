/*
 * MyBatis mapper for workflow actor rows, offering key-based CRUD, example queries and two
 * single-row lookups by staff. Its @Param names are the keys the mapped statements use.
 */
package cn.belrilia.core.dao.flow;

import cn.belrilia.core.model.flow.WfModularsWorkflowActor;
import cn.belrilia.core.model.flow.WfModularsWorkflowActorExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WfModularsWorkflowActorMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(WfModularsWorkflowActor record);

    int insertSelective(WfModularsWorkflowActor record);

    List<WfModularsWorkflowActor> selectByExample(WfModularsWorkflowActorExample example);

    WfModularsWorkflowActor selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(WfModularsWorkflowActor record);

    int updateByPrimaryKey(WfModularsWorkflowActor record);

    /**
     * The arguments reach the statement as cid, staffid, businessType and businessId. Because a
     * single object is returned, more than one matching row makes MyBatis throw
     * TooManyResultsException.
     */
    WfModularsWorkflowActor selectworkflowActorBybis(@Param("cid") Integer cid, @Param("staffid") Integer staffid,
            @Param("businessType") String businessType, @Param("businessId") Integer businessId);

    /**
     * Looks up by staff id and workflow id. It returns null when no row matches.
     */
    WfModularsWorkflowActor selectworkflowActorBywfid(@Param("staffid") Integer staffid, @Param("wfid") Integer wfid);
}
