/*
 * Declares the MyBatis mapper for EmeMaterialfile rows: count, delete, insert, select and update,
 * by the Integer primary key or by an EmeMaterialfileExample. It adds addBatch, which takes a list
 * of records.
 */
package cn.belrilia.core.dao.emergency.material;

import cn.belrilia.core.model.emergency.material.EmeMaterialfile;
import cn.belrilia.core.model.emergency.material.EmeMaterialfileExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeMaterialfileMapper {
    int countByExample(EmeMaterialfileExample example);

    int deleteByExample(EmeMaterialfileExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeMaterialfile record);

    int insertSelective(EmeMaterialfile record);

    List<EmeMaterialfile> selectByExample(EmeMaterialfileExample example);

    EmeMaterialfile selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeMaterialfile record, @Param("example") EmeMaterialfileExample example);

    int updateByExample(@Param("record") EmeMaterialfile record, @Param("example") EmeMaterialfileExample example);

    int updateByPrimaryKeySelective(EmeMaterialfile record);

    int updateByPrimaryKey(EmeMaterialfile record);

    int addBatch(List<EmeMaterialfile> editing);
}
