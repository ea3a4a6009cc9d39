/*
 * Data access for TpCompanytype rows, limited to the standard calls: count, delete, insert, select
 * and update. Each works either by primary key or by TpCompanytypeExample criteria.
 */
package cn.belrilia.core.dao.thirdparty;

import cn.belrilia.core.model.thirdparty.TpCompanytype;
import cn.belrilia.core.model.thirdparty.TpCompanytypeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TpCompanytypeMapper {
    int countByExample(TpCompanytypeExample example);

    int deleteByExample(TpCompanytypeExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TpCompanytype record);

    int insertSelective(TpCompanytype record);

    List<TpCompanytype> selectByExample(TpCompanytypeExample example);

    TpCompanytype selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TpCompanytype record, @Param("example") TpCompanytypeExample example);

    int updateByExample(@Param("record") TpCompanytype record, @Param("example") TpCompanytypeExample example);

    int updateByPrimaryKeySelective(TpCompanytype record);

    int updateByPrimaryKey(TpCompanytype record);
}
