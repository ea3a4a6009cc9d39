/*
 * Declares the MyBatis mapper for PhcSuspectedOccupationalDiseasersResult rows, with count,
 * delete, insert, select and update methods keyed either by Integer id or by a
 * PhcSuspectedOccupationalDiseasersResultExample. MyBatis supplies the implementation from
 * statements with matching ids.
 */
package cn.belrilia.core.dao.PhysicalCheck.diseasers;

import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResult;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResultExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PhcSuspectedOccupationalDiseasersResultMapper {
    /**
     * The int is the single value the mapped count statement returns, for example 3 when three
     * rows match the example.
     */
    int countByExample(PhcSuspectedOccupationalDiseasersResultExample example);

    int deleteByExample(PhcSuspectedOccupationalDiseasersResultExample example);

    int deleteByPrimaryKey(Integer id);

    /**
     * Returns the number of rows inserted as MyBatis reports it, normally 1 for one record.
     */
    int insert(PhcSuspectedOccupationalDiseasersResult record);

    int insertSelective(PhcSuspectedOccupationalDiseasersResult record);

    List<PhcSuspectedOccupationalDiseasersResult> selectByExample(PhcSuspectedOccupationalDiseasersResultExample example);

    PhcSuspectedOccupationalDiseasersResult selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcSuspectedOccupationalDiseasersResult record, @Param("example") PhcSuspectedOccupationalDiseasersResultExample example);

    int updateByExample(@Param("record") PhcSuspectedOccupationalDiseasersResult record, @Param("example") PhcSuspectedOccupationalDiseasersResultExample example);

    int updateByPrimaryKeySelective(PhcSuspectedOccupationalDiseasersResult record);

    int updateByPrimaryKey(PhcSuspectedOccupationalDiseasersResult record);
}
