/*
 * Declares the MyBatis mapper for EmeMaterial rows. It offers the usual primary-key and
 * EmeMaterialExample operations, plus list, which filters with a record passed as the query.
 */
package cn.belrilia.core.dao.emergency.material;

import cn.belrilia.core.model.emergency.material.EmeMaterial;
import cn.belrilia.core.model.emergency.material.EmeMaterialExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeMaterialMapper {
    int countByExample(EmeMaterialExample example);

    int deleteByExample(EmeMaterialExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeMaterial record);

    int insertSelective(EmeMaterial record);

    List<EmeMaterial> selectByExample(EmeMaterialExample example);

    EmeMaterial selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeMaterial record, @Param("example") EmeMaterialExample example);

    int updateByExample(@Param("record") EmeMaterial record, @Param("example") EmeMaterialExample example);

    int updateByPrimaryKeySelective(EmeMaterial record);

    int updateByPrimaryKey(EmeMaterial record);

    List<EmeMaterial> list(EmeMaterial query);
}
