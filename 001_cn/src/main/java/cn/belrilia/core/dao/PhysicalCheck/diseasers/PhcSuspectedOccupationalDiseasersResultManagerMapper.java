/*
 * Declares the MyBatis mapper for PhcSuspectedOccupationalDiseasersResultManager rows. Every
 * method is bound to the mapped statement with its own name, and the write methods return the
 * affected-row count that MyBatis reports.
 */
package cn.belrilia.core.dao.PhysicalCheck.diseasers;

import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResultManager;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResultManagerExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PhcSuspectedOccupationalDiseasersResultManagerMapper {
    int countByExample(PhcSuspectedOccupationalDiseasersResultManagerExample example);

    int deleteByExample(PhcSuspectedOccupationalDiseasersResultManagerExample example);

    /**
     * The returned int is the number of rows deleted, so 0 means no row had this id and nothing
     * changed.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(PhcSuspectedOccupationalDiseasersResultManager record);

    int insertSelective(PhcSuspectedOccupationalDiseasersResultManager record);

    List<PhcSuspectedOccupationalDiseasersResultManager> selectByExample(PhcSuspectedOccupationalDiseasersResultManagerExample example);

    /**
     * Yields null when the id matches no row; if the mapped SQL returns several rows, MyBatis
     * throws instead of picking one.
     */
    PhcSuspectedOccupationalDiseasersResultManager selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcSuspectedOccupationalDiseasersResultManager record, @Param("example") PhcSuspectedOccupationalDiseasersResultManagerExample example);

    int updateByExample(@Param("record") PhcSuspectedOccupationalDiseasersResultManager record, @Param("example") PhcSuspectedOccupationalDiseasersResultManagerExample example);

    int updateByPrimaryKeySelective(PhcSuspectedOccupationalDiseasersResultManager record);

    int updateByPrimaryKey(PhcSuspectedOccupationalDiseasersResultManager record);
}
