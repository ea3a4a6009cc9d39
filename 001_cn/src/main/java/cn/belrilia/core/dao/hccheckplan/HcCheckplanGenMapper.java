/*
 * Applies the MyBatis Generator method set to HcCheckPlan with HcCheckplanExample as criteria, so
 * HcCheckPlan rows are read and written both here and through HcCheckPlanMapper.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckPlan;
import cn.belrilia.core.model.hccheckplan.HcCheckplanExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckplanGenMapper {
	
    int countByExample(HcCheckplanExample example);

    int deleteByExample(HcCheckplanExample example);

    int deleteByPrimaryKey(Integer checkplanid);

    int insert(HcCheckPlan record);

    int insertSelective(HcCheckPlan record);

    List<HcCheckPlan> selectByExample(HcCheckplanExample example);

    HcCheckPlan selectByPrimaryKey(Integer checkplanid);

    int updateByExampleSelective(@Param("record") HcCheckPlan record, @Param("example") HcCheckplanExample example);

    int updateByExample(@Param("record") HcCheckPlan record, @Param("example") HcCheckplanExample example);

    int updateByPrimaryKeySelective(HcCheckPlan record);

    /**
     * By MyBatis Generator convention this writes every mapped field, nulls included, unlike
     * updateByPrimaryKeySelective.
     */
    int updateByPrimaryKey(HcCheckPlan record);
}
