/*
 * Gives HcCheckplanworkflow the MyBatis Generator method set, with HcCheckplanworkflowExample as
 * criteria and an Integer id as the primary key.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckplanworkflow;
import cn.belrilia.core.model.hccheckplan.HcCheckplanworkflowExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckplanworkflowMapper {
	
    int countByExample(HcCheckplanworkflowExample example);

    int deleteByExample(HcCheckplanworkflowExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(HcCheckplanworkflow record);

    int insertSelective(HcCheckplanworkflow record);

    List<HcCheckplanworkflow> selectByExample(HcCheckplanworkflowExample example);

    HcCheckplanworkflow selectByPrimaryKey(Integer id);

    /**
     * By MyBatis Generator convention only non-null fields of record are written, to every row the
     * example matches.
     */
    int updateByExampleSelective(@Param("record") HcCheckplanworkflow record, @Param("example") HcCheckplanworkflowExample example);

    int updateByExample(@Param("record") HcCheckplanworkflow record, @Param("example") HcCheckplanworkflowExample example);

    int updateByPrimaryKeySelective(HcCheckplanworkflow record);

    int updateByPrimaryKey(HcCheckplanworkflow record);
}
