/*
 * Declares the MyBatis mapper for SysArea rows, which are keyed by a Long id. Each method runs the
 * mapped statement of the same name. The SysAreaExample object carries the criteria that the
 * count, select, update and delete forms share.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.SysArea;
import cn.belrilia.core.model.sys.SysAreaExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysAreaMapper {
    int countByExample(SysAreaExample example);

    int deleteByExample(SysAreaExample example);

    int deleteByPrimaryKey(Long id);

    int insert(SysArea record);

    int insertSelective(SysArea record);

    List<SysArea> selectByExample(SysAreaExample example);

    SysArea selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") SysArea record, @Param("example") SysAreaExample example);

    int updateByExample(@Param("record") SysArea record, @Param("example") SysAreaExample example);

    int updateByPrimaryKeySelective(SysArea record);

    int updateByPrimaryKey(SysArea record);
}
