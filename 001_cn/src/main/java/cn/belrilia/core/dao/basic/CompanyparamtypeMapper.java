/*
 * Declares the MyBatis mapper for Companyparamtype rows. Its methods bind by name to mapped
 * statements and return row counts, single records or lists.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Companyparamtype;
import cn.belrilia.core.model.basic.CompanyparamtypeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CompanyparamtypeMapper {
    int countByExample(CompanyparamtypeExample example);

    int deleteByExample(CompanyparamtypeExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Companyparamtype record);

    int insertSelective(Companyparamtype record);

    List<Companyparamtype> selectByExample(CompanyparamtypeExample example);

    Companyparamtype selectByPrimaryKey(Integer id);

    /**
     * The mapped SQL sees the two arguments only under the record and example names set here, so
     * renaming one breaks the statement at run time.
     */
    int updateByExampleSelective(@Param("record") Companyparamtype record, @Param("example") CompanyparamtypeExample example);

    int updateByExample(@Param("record") Companyparamtype record, @Param("example") CompanyparamtypeExample example);

    int updateByPrimaryKeySelective(Companyparamtype record);

    int updateByPrimaryKey(Companyparamtype record);
}
