/*
 * MyBatis mapper for TpCompanytypecer rows. It exposes only the generic CRUD set, keyed either by
 * the integer primary key or by TpCompanytypecerExample criteria.
 */
package cn.belrilia.core.dao.thirdparty;

import cn.belrilia.core.model.thirdparty.TpCompanytypecer;
import cn.belrilia.core.model.thirdparty.TpCompanytypecerExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TpCompanytypecerMapper {
    int countByExample(TpCompanytypecerExample example);

    int deleteByExample(TpCompanytypecerExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TpCompanytypecer record);

    int insertSelective(TpCompanytypecer record);

    List<TpCompanytypecer> selectByExample(TpCompanytypecerExample example);

    /**
     * Returns null when no row has the id, and MyBatis throws if the statement yields more than
     * one row.
     */
    TpCompanytypecer selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TpCompanytypecer record, @Param("example") TpCompanytypecerExample example);

    int updateByExample(@Param("record") TpCompanytypecer record, @Param("example") TpCompanytypecerExample example);

    int updateByPrimaryKeySelective(TpCompanytypecer record);

    int updateByPrimaryKey(TpCompanytypecer record);
}
