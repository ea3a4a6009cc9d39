/*
 * Declares the MyBatis mapper for Companyparam rows, with the standard statements plus a list
 * query filtered by a parameter type and a company id.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Companyparam;
import cn.belrilia.core.model.basic.CompanyparamExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CompanyparamMapper {
    int countByExample(CompanyparamExample example);

    int deleteByExample(CompanyparamExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Companyparam record);

    int insertSelective(Companyparam record);

    List<Companyparam> selectByExample(CompanyparamExample example);

    Companyparam selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Companyparam record, @Param("example") CompanyparamExample example);

    int updateByExample(@Param("record") Companyparam record, @Param("example") CompanyparamExample example);

    int updateByPrimaryKeySelective(Companyparam record);

    int updateByPrimaryKey(Companyparam record);

	List<Companyparam> selectCompanyparamListByparamType(@Param("paramType") Integer paramType,@Param("cid") Integer cid);
}
