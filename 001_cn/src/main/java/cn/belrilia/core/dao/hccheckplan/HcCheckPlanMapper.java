/*
 * Declares MyBatis statements for HcCheckPlan: list, single and area- or work-id lookups, one
 * insert, and several updates that each take the whole plan bound under the name hc.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckPlan;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckPlanMapper {

	List<HcCheckPlan> getHcCheckPlans(@Param("hc") HcCheckPlan hc);

	HcCheckPlan getHcCheckPlanById(@Param("id") Integer id);

	int insertHcCheckPlan(@Param("hc") HcCheckPlan hc);

	Integer updatestartPhasePlanById(@Param("hc") HcCheckPlan hc);

	void updatePhaseById(@Param("hc") HcCheckPlan hc);

	void updateLaunchPhasePlanById(@Param("hc") HcCheckPlan hc);

	void updateCollectPhaseById(@Param("hc") HcCheckPlan hc);

	List<HcCheckPlan> getHcCheckPlansByAreaId(@Param("areaId") Integer areaId);

	List<HcCheckPlan> getHcCheckPlansByWorkId(@Param("workId") Integer workId);
	
	/**
	 * Every id arrives in one String, so its format is set by the bound statement rather than by
	 * Java types.
	 */
	void stopHcCheckPlan(@Param("ids") String ids);
}
