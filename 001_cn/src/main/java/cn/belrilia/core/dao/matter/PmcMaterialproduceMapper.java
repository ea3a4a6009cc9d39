/*
 * MyBatis mapper for PmcMaterialproduce rows, with reads and writes by Example or by id.
 * selectByPrimaryKeyWithEntity and selectByExampleWithEntity are separate statements that return
 * the same PmcMaterialproduce type as their plain counterparts.
 */
package cn.belrilia.core.dao.matter;

import cn.belrilia.core.model.matter.PmcMaterialproduce;
import cn.belrilia.core.model.matter.PmcMaterialproduceExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmcMaterialproduceMapper {
    int countByExample(PmcMaterialproduceExample example);

    int deleteByExample(PmcMaterialproduceExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PmcMaterialproduce record);

    int insertSelective(PmcMaterialproduce record);

    List<PmcMaterialproduce> selectByExample(PmcMaterialproduceExample example);

    PmcMaterialproduce selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PmcMaterialproduce record, @Param("example") PmcMaterialproduceExample example);

    int updateByExample(@Param("record") PmcMaterialproduce record, @Param("example") PmcMaterialproduceExample example);

    int updateByPrimaryKeySelective(PmcMaterialproduce record);

    int updateByPrimaryKey(PmcMaterialproduce record);

    /**
     * Null when no row has the id.
     */
    PmcMaterialproduce selectByPrimaryKeyWithEntity(Integer id);

    /**
     * Returns an empty list, not null, when the example matches no rows.
     */
    List<PmcMaterialproduce> selectByExampleWithEntity(PmcMaterialproduceExample example);
}
