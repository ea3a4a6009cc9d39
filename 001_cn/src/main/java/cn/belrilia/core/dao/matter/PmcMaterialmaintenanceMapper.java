/*
 * MyBatis mapper for PmcMaterialmaintenance rows, limited to the basic operations by
 * PmcMaterialmaintenanceExample criteria or by Integer primary key, with no WithEntity or custom
 * queries.
 */
package cn.belrilia.core.dao.matter;

import cn.belrilia.core.model.matter.PmcMaterialmaintenance;
import cn.belrilia.core.model.matter.PmcMaterialmaintenanceExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmcMaterialmaintenanceMapper {
    int countByExample(PmcMaterialmaintenanceExample example);

    int deleteByExample(PmcMaterialmaintenanceExample example);

    /**
     * Yields the number of rows deleted; 0 means nothing had that id.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(PmcMaterialmaintenance record);

    int insertSelective(PmcMaterialmaintenance record);

    List<PmcMaterialmaintenance> selectByExample(PmcMaterialmaintenanceExample example);

    PmcMaterialmaintenance selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PmcMaterialmaintenance record, @Param("example") PmcMaterialmaintenanceExample example);

    int updateByExample(@Param("record") PmcMaterialmaintenance record, @Param("example") PmcMaterialmaintenanceExample example);

    int updateByPrimaryKeySelective(PmcMaterialmaintenance record);

    int updateByPrimaryKey(PmcMaterialmaintenance record);
}
