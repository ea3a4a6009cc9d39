/*
 * Declares MyBatis statements for HcCheckPlanArea rows tied to one plan id: two list reads, a
 * delete narrowed by both plan id and phase, and a batch insert of a whole list.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckPlanArea;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckPlanAreaMapper {

	List<HcCheckPlanArea> getCheckAreasByHcplantID(@Param("hcplantID") Integer hcplantID);

	List<HcCheckPlanArea> getCheckLaunchAreasByHcplantID(@Param("hcplantID") Integer hcplantID);

	/**
	 * Returns void, so callers get no count and cannot tell whether any area rows matched the id
	 * and phase.
	 */
	void deleteCheckAreasByPlanId(@Param("hcplantID") Integer hcplantID, @Param("phase") Integer phase);

	void inserCheckAreas(@Param("list") List<HcCheckPlanArea> list);

}
