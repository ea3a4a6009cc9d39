/*
 * Provides MyBatis access to Sysparam rows keyed by Integer ids. It adds lookups by type code and
 * by cid, and a query driven by a map of values.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.Sysparam;
import cn.belrilia.core.model.sys.SysparamExample;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface SysparamMapper {
    int countByExample(SysparamExample example);

    int deleteByExample(SysparamExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Sysparam record);

    int insertSelective(Sysparam record);

    List<Sysparam> selectByExample(SysparamExample example);

    Sysparam selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Sysparam record, @Param("example") SysparamExample example);

    int updateByExample(@Param("record") Sysparam record, @Param("example") SysparamExample example);

    int updateByPrimaryKeySelective(Sysparam record);

    int updateByPrimaryKey(Sysparam record);

    List<Sysparam> selectByParamTypeCode(@Param("typecode") String typecode);

    /**
     * cid is an Integer, so a null can be passed through to the statement.
     */
    List<Sysparam> selectManagSysCountByCid(@Param("cid") Integer cid);

    /**
     * The map is the only argument, so the statement reads its entries directly by key. The keys
     * it expects are set by that statement, and absent keys read as null.
     */
    List<Sysparam> selectByQuery(Map<String, Object> query);
}
