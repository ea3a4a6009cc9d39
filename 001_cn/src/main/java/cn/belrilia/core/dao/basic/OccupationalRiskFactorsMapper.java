/*
 * Gives MyBatis-bound access to OccupationalRiskFactors rows through the example-based and
 * primary-key CRUD set, nothing more.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.OccupationalRiskFactors;
import cn.belrilia.core.model.basic.OccupationalRiskFactorsExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationalRiskFactorsMapper {
    /**
     * Returns how many rows the example's criteria match; the same example object can then be
     * passed to selectByExample to get the rows.
     */
    int countByExample(OccupationalRiskFactorsExample example);

    int deleteByExample(OccupationalRiskFactorsExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationalRiskFactors record);

    /**
     * Returns the affected-row count, not a new id; a generated key can reach the caller only
     * through the record object.
     */
    int insertSelective(OccupationalRiskFactors record);

    List<OccupationalRiskFactors> selectByExample(OccupationalRiskFactorsExample example);

    OccupationalRiskFactors selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") OccupationalRiskFactors record, @Param("example") OccupationalRiskFactorsExample example);

    int updateByExample(@Param("record") OccupationalRiskFactors record, @Param("example") OccupationalRiskFactorsExample example);

    int updateByPrimaryKeySelective(OccupationalRiskFactors record);

    int updateByPrimaryKey(OccupationalRiskFactors record);
}
