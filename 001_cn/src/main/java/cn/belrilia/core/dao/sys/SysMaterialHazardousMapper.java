/*
 * Gives MyBatis access to SysMaterialHazardous rows keyed by Integer ids. Writes return the
 * affected row count. The Example object carries the where-criteria for the bulk count, select,
 * update and delete forms.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.SysMaterialHazardous;
import cn.belrilia.core.model.sys.SysMaterialHazardousExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysMaterialHazardousMapper {
    int countByExample(SysMaterialHazardousExample example);

    int deleteByExample(SysMaterialHazardousExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SysMaterialHazardous record);

    int insertSelective(SysMaterialHazardous record);

    List<SysMaterialHazardous> selectByExample(SysMaterialHazardousExample example);

    SysMaterialHazardous selectByPrimaryKey(Integer id);

    /**
     * The Selective and plain update forms take the same two named arguments. By the usual
     * generated mapping, the Selective one sets only the record's non-null fields, while the plain
     * one writes every column.
     */
    int updateByExampleSelective(@Param("record") SysMaterialHazardous record, @Param("example") SysMaterialHazardousExample example);

    int updateByExample(@Param("record") SysMaterialHazardous record, @Param("example") SysMaterialHazardousExample example);

    int updateByPrimaryKeySelective(SysMaterialHazardous record);

    int updateByPrimaryKey(SysMaterialHazardous record);
}
