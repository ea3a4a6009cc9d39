/*
 * Declares the MyBatis mapper for PhcSuspectedOccupationalDiseasers rows, binding each method to
 * the mapped statement of the same name. Record arguments carry the column values to write, and
 * example arguments are passed to the statement for matching.
 */
package cn.belrilia.core.dao.PhysicalCheck.diseasers;

import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasers;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PhcSuspectedOccupationalDiseasersMapper {
    int countByExample(PhcSuspectedOccupationalDiseasersExample example);

    int deleteByExample(PhcSuspectedOccupationalDiseasersExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PhcSuspectedOccupationalDiseasers record);

    int insertSelective(PhcSuspectedOccupationalDiseasers record);

    /**
     * Returns every matching row as a list, empty when nothing matches; the row order is whatever
     * the mapped SQL sets.
     */
    List<PhcSuspectedOccupationalDiseasers> selectByExample(PhcSuspectedOccupationalDiseasersExample example);

    PhcSuspectedOccupationalDiseasers selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcSuspectedOccupationalDiseasers record, @Param("example") PhcSuspectedOccupationalDiseasersExample example);

    int updateByExample(@Param("record") PhcSuspectedOccupationalDiseasers record, @Param("example") PhcSuspectedOccupationalDiseasersExample example);

    int updateByPrimaryKeySelective(PhcSuspectedOccupationalDiseasers record);

    int updateByPrimaryKey(PhcSuspectedOccupationalDiseasers record);
}
