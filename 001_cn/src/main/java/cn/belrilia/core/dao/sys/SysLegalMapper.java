/*
 * Provides MyBatis access to SysLegal rows keyed by Integer ids. It offers the usual
 * example-driven count, select, update and delete, plus one extra select that returns records with
 * related data.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.SysLegal;
import cn.belrilia.core.model.sys.SysLegalExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysLegalMapper {
    int countByExample(SysLegalExample example);

    int deleteByExample(SysLegalExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SysLegal record);

    int insertSelective(SysLegal record);

    List<SysLegal> selectByExample(SysLegalExample example);

    SysLegal selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SysLegal record, @Param("example") SysLegalExample example);

    int updateByExample(@Param("record") SysLegal record, @Param("example") SysLegalExample example);

    int updateByPrimaryKeySelective(SysLegal record);

    int updateByPrimaryKey(SysLegal record);

    /**
     * Uses the same SysLegalExample criteria as selectByExample but is bound to its own mapped
     * statement, so the two can differ in the columns or joins they read.
     */
    List<SysLegal> selectByExampleWithEntity(SysLegalExample example);
}
