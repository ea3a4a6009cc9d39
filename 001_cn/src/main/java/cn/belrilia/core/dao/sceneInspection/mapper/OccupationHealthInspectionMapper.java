/*
 * MyBatis mapper for OccupationHealthInspection records keyed by Integer id. Alongside the
 * standard count, delete, insert, select and update operations, it offers two list queries,
 * selectUnfinishedListByExample and selectfinishedListByExample. Both accept the same example
 * criteria as selectByExample but run under separate statement ids.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspection;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionMapper {
    int countByExample(OccupationHealthInspectionExample example);

    int deleteByExample(OccupationHealthInspectionExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspection record);

    int insertSelective(OccupationHealthInspection record);

    List<OccupationHealthInspection> selectByExample(OccupationHealthInspectionExample example);

    OccupationHealthInspection selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") OccupationHealthInspection record, @Param("example") OccupationHealthInspectionExample example);

    int updateByExample(@Param("record") OccupationHealthInspection record, @Param("example") OccupationHealthInspectionExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspection record);

    int updateByPrimaryKey(OccupationHealthInspection record);

    /**
     * Returns a list, empty rather than null when nothing matches. The example passed in is the
     * same type that selectByExample uses.
     */
    List<OccupationHealthInspection> selectUnfinishedListByExample(OccupationHealthInspectionExample example);

    List<OccupationHealthInspection> selectfinishedListByExample(OccupationHealthInspectionExample example);
}
