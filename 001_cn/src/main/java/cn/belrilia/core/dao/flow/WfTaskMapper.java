/*
 * MyBatis mapper for workflow task views, listing work items and tasks for a staff member.
 */
package cn.belrilia.core.dao.flow;

import cn.belrilia.core.model.flow.WfTask;
import cn.belrilia.core.model.flow.vo.WorkTaskItem;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WfTaskMapper {
    /**
     * Returns WorkTaskItem view objects rather than WfTask rows.
     */
    List<WorkTaskItem> selectWorkItemByStaffId(@Param("staffId") Integer staffId);

    List<WfTask> selectTaskListByOrderStaff(@Param("orderId") Integer orderId, @Param("staffId") Integer staffId);
}
