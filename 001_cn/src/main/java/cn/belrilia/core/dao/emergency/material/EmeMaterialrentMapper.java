/*
 * Declares the MyBatis mapper for EmeMaterialrent rows. Its count, delete, insert, select and
 * update methods find rows either by the Integer primary key or by an EmeMaterialrentExample
 * criteria object, and it has no batch or custom queries.
 */
package cn.belrilia.core.dao.emergency.material;

import cn.belrilia.core.model.emergency.material.EmeMaterialrent;
import cn.belrilia.core.model.emergency.material.EmeMaterialrentExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeMaterialrentMapper {
    int countByExample(EmeMaterialrentExample example);

    int deleteByExample(EmeMaterialrentExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeMaterialrent record);

    int insertSelective(EmeMaterialrent record);

    List<EmeMaterialrent> selectByExample(EmeMaterialrentExample example);

    /**
     * MyBatis returns null when no row has the id.
     */
    EmeMaterialrent selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeMaterialrent record, @Param("example") EmeMaterialrentExample example);

    int updateByExample(@Param("record") EmeMaterialrent record, @Param("example") EmeMaterialrentExample example);

    int updateByPrimaryKeySelective(EmeMaterialrent record);

    int updateByPrimaryKey(EmeMaterialrent record);
}
