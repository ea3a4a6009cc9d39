/*
 * Declares the MyBatis data-access contract for PhcSuspectedOccupationalDiseaser rows. Callers
 * pass a record, an Integer id or a PhcSuspectedOccupationalDiseaserExample. MyBatis runs the
 * mapped statement whose id matches the method name in this interface's namespace.
 */
package cn.belrilia.core.dao.PhysicalCheck;

import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaser;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaserExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PhcSuspectedOccupationalDiseaserMapper {
    int countByExample(PhcSuspectedOccupationalDiseaserExample example);

    int deleteByExample(PhcSuspectedOccupationalDiseaserExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PhcSuspectedOccupationalDiseaser record);

    int insertSelective(PhcSuspectedOccupationalDiseaser record);

    List<PhcSuspectedOccupationalDiseaser> selectByExample(PhcSuspectedOccupationalDiseaserExample example);

    /**
     * Because the return type is a single object, MyBatis yields null when no row has this id and
     * throws when the statement returns more than one row.
     */
    PhcSuspectedOccupationalDiseaser selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcSuspectedOccupationalDiseaser record, @Param("example") PhcSuspectedOccupationalDiseaserExample example);

    int updateByExample(@Param("record") PhcSuspectedOccupationalDiseaser record, @Param("example") PhcSuspectedOccupationalDiseaserExample example);

    int updateByPrimaryKeySelective(PhcSuspectedOccupationalDiseaser record);

    int updateByPrimaryKey(PhcSuspectedOccupationalDiseaser record);
}
