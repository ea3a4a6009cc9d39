/*
 * MyBatis mapper for PmcSurveyfeedback rows. Reads and updates come in WithBLOBs and plain pairs,
 * each a separate statement, so the caller picks which variant runs. The remaining operations work
 * by PmcSurveyfeedbackExample criteria or by Integer id.
 */
package cn.belrilia.core.dao.matter;

import cn.belrilia.core.model.matter.PmcSurveyfeedback;
import cn.belrilia.core.model.matter.PmcSurveyfeedbackExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmcSurveyfeedbackMapper {
    int countByExample(PmcSurveyfeedbackExample example);

    int deleteByExample(PmcSurveyfeedbackExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PmcSurveyfeedback record);

    int insertSelective(PmcSurveyfeedback record);

    List<PmcSurveyfeedback> selectByExampleWithBLOBs(PmcSurveyfeedbackExample example);

    /**
     * Runs a different statement from selectByExampleWithBLOBs above, so changes to one query are
     * not picked up by the other.
     */
    List<PmcSurveyfeedback> selectByExample(PmcSurveyfeedbackExample example);

    PmcSurveyfeedback selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PmcSurveyfeedback record, @Param("example") PmcSurveyfeedbackExample example);

    int updateByExampleWithBLOBs(@Param("record") PmcSurveyfeedback record, @Param("example") PmcSurveyfeedbackExample example);

    int updateByExample(@Param("record") PmcSurveyfeedback record, @Param("example") PmcSurveyfeedbackExample example);

    int updateByPrimaryKeySelective(PmcSurveyfeedback record);

    int updateByPrimaryKeyWithBLOBs(PmcSurveyfeedback record);

    int updateByPrimaryKey(PmcSurveyfeedback record);
}
