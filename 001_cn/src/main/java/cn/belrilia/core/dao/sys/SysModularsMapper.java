/*
 * Declares MyBatis operations on SysModulars rows keyed by Integer ids, using only the standard
 * example-based and primary-key forms.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.SysModulars;
import cn.belrilia.core.model.sys.SysModularsExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysModularsMapper {
    int countByExample(SysModularsExample example);

    int deleteByExample(SysModularsExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SysModulars record);

    int insertSelective(SysModulars record);

    List<SysModulars> selectByExample(SysModularsExample example);

    SysModulars selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SysModulars record, @Param("example") SysModularsExample example);

    int updateByExample(@Param("record") SysModulars record, @Param("example") SysModularsExample example);

    int updateByPrimaryKeySelective(SysModulars record);

    /**
     * Every write method returns the row count MyBatis reports, so 0 means no row matched the key.
     */
    int updateByPrimaryKey(SysModulars record);
}
