/*
 * MyBatis mapper for drill file rows, with only the criteria-based and primary-key insert, select,
 * update and delete methods and no WithBLOBs variants.
 */
package cn.belrilia.core.dao.emergency;

import cn.belrilia.core.model.emergency.EmeDrillfiles;
import cn.belrilia.core.model.emergency.EmeDrillfilesExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeDrillfilesMapper {
    int countByExample(EmeDrillfilesExample example);

    int deleteByExample(EmeDrillfilesExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeDrillfiles record);

    int insertSelective(EmeDrillfiles record);

    List<EmeDrillfiles> selectByExample(EmeDrillfilesExample example);

    /**
     * Returns null when no row has the id, which is what MyBatis does for a single-object select
     * that finds nothing.
     */
    EmeDrillfiles selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeDrillfiles record, @Param("example") EmeDrillfilesExample example);

    int updateByExample(@Param("record") EmeDrillfiles record, @Param("example") EmeDrillfilesExample example);

    int updateByPrimaryKeySelective(EmeDrillfiles record);

    int updateByPrimaryKey(EmeDrillfiles record);
}
