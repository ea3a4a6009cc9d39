/*
 * Declares the MyBatis mapper for EmeMaterialextenddata rows: the usual count, delete, insert,
 * select and update, by the Integer primary key or by an EmeMaterialextenddataExample. It adds
 * addBatch, which takes a whole list in one call.
 */
package cn.belrilia.core.dao.emergency.material;

import cn.belrilia.core.model.emergency.material.EmeMaterialextenddata;
import cn.belrilia.core.model.emergency.material.EmeMaterialextenddataExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeMaterialextenddataMapper {
    int countByExample(EmeMaterialextenddataExample example);

    int deleteByExample(EmeMaterialextenddataExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeMaterialextenddata record);

    int insertSelective(EmeMaterialextenddata record);

    List<EmeMaterialextenddata> selectByExample(EmeMaterialextenddataExample example);

    EmeMaterialextenddata selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeMaterialextenddata record, @Param("example") EmeMaterialextenddataExample example);

    int updateByExample(@Param("record") EmeMaterialextenddata record, @Param("example") EmeMaterialextenddataExample example);

    int updateByPrimaryKeySelective(EmeMaterialextenddata record);

    int updateByPrimaryKey(EmeMaterialextenddata record);

    int addBatch(List<EmeMaterialextenddata> editing);
}
