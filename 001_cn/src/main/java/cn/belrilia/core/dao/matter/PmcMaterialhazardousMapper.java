/*
 * MyBatis mapper for PmcMaterialhazardous rows. Example criteria or an Integer id pick the rows to
 * count, read, write or delete, and WithEntity variants exist for both the list read and the
 * single-row read.
 */
package cn.belrilia.core.dao.matter;

import cn.belrilia.core.model.matter.PmcMaterialhazardous;
import cn.belrilia.core.model.matter.PmcMaterialhazardousExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmcMaterialhazardousMapper {
    int countByExample(PmcMaterialhazardousExample example);

    int deleteByExample(PmcMaterialhazardousExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PmcMaterialhazardous record);

    int insertSelective(PmcMaterialhazardous record);

    List<PmcMaterialhazardous> selectByExample(PmcMaterialhazardousExample example);

    PmcMaterialhazardous selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PmcMaterialhazardous record, @Param("example") PmcMaterialhazardousExample example);

    int updateByExample(@Param("record") PmcMaterialhazardous record, @Param("example") PmcMaterialhazardousExample example);

    int updateByPrimaryKeySelective(PmcMaterialhazardous record);

    int updateByPrimaryKey(PmcMaterialhazardous record);

    List<PmcMaterialhazardous> selectByExampleWithEntity(PmcMaterialhazardousExample example);

    /**
     * Returns null when the id matches no row, and MyBatis throws if it matches several, as with
     * selectByPrimaryKey.
     */
    PmcMaterialhazardous selectByPrimaryKeyWithEntity(Integer id);
}
