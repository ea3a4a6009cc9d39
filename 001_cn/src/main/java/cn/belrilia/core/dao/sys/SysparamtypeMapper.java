/*
 * Maps Sysparamtype rows through MyBatis with Integer keys, adding entity-loading forms of both
 * the example select and the primary-key select.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.Sysparamtype;
import cn.belrilia.core.model.sys.SysparamtypeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysparamtypeMapper {
    int countByExample(SysparamtypeExample example);

    int deleteByExample(SysparamtypeExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Sysparamtype record);

    int insertSelective(Sysparamtype record);

    List<Sysparamtype> selectByExample(SysparamtypeExample example);

    Sysparamtype selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Sysparamtype record, @Param("example") SysparamtypeExample example);

    int updateByExample(@Param("record") Sysparamtype record, @Param("example") SysparamtypeExample example);

    int updateByPrimaryKeySelective(Sysparamtype record);

    int updateByPrimaryKey(Sysparamtype record);

    List<Sysparamtype> selectByExampleWithEntity(SysparamtypeExample example);

    /**
     * Like selectByPrimaryKey, it returns one record, or null when the id matches nothing, but it
     * runs its own statement; MyBatis throws if that statement returns more than one row.
     */
    Sysparamtype selectByPrimaryKeyWithEntity(Integer id);
}
