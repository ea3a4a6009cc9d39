/*
 * MyBatis mapper for TpCompany rows. It offers the usual key-based and example-based CRUD calls,
 * plus two list queries that return TpCompanyVo views instead of the table model.
 */
package cn.belrilia.core.dao.thirdparty;

import cn.belrilia.core.model.thirdparty.TpCompany;
import cn.belrilia.core.model.thirdparty.TpCompanyExample;
import cn.belrilia.core.model.thirdparty.TpCompanyVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TpCompanyMapper {
    int countByExample(TpCompanyExample example);

    int deleteByExample(TpCompanyExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TpCompany record);

    int insertSelective(TpCompany record);

    List<TpCompany> selectByExample(TpCompanyExample example);

    TpCompany selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TpCompany record, @Param("example") TpCompanyExample example);

    int updateByExample(@Param("record") TpCompany record, @Param("example") TpCompanyExample example);

    int updateByPrimaryKeySelective(TpCompany record);

    int updateByPrimaryKey(TpCompany record);

    /**
     * A lone unannotated Boolean is handed to the SQL as the parameter object itself rather than
     * under a named key.
     */
    List<TpCompanyVo> getCompanyList(Boolean isAll);
    List<TpCompanyVo> getCompanyCriteriaList(TpCompany company);
}
