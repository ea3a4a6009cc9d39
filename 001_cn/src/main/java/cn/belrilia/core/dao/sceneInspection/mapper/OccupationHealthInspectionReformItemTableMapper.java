/*
 * MyBatis mapper for OccupationHealthInspectionReformItemTable records keyed by Integer id.
 * Key-based methods address rows by that id, while the example-based ones act on the rows the
 * OccupationHealthInspectionReformItemTableExample criteria match.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItemTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItemTableExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionReformItemTableMapper {
    /**
     * Counts matching rows without loading them, returning 0 when none match.
     */
    int countByExample(OccupationHealthInspectionReformItemTableExample example);

    int deleteByExample(OccupationHealthInspectionReformItemTableExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionReformItemTable record);

    int insertSelective(OccupationHealthInspectionReformItemTable record);

    List<OccupationHealthInspectionReformItemTable> selectByExample(OccupationHealthInspectionReformItemTableExample example);

    OccupationHealthInspectionReformItemTable selectByPrimaryKey(Integer id);

    /**
     * The two arguments reach the statement only under the names record and example.
     */
    int updateByExampleSelective(@Param("record") OccupationHealthInspectionReformItemTable record, @Param("example") OccupationHealthInspectionReformItemTableExample example);

    int updateByExample(@Param("record") OccupationHealthInspectionReformItemTable record, @Param("example") OccupationHealthInspectionReformItemTableExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionReformItemTable record);

    int updateByPrimaryKey(OccupationHealthInspectionReformItemTable record);
}
