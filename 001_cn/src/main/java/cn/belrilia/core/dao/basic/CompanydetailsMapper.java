/*
 * Declares the MyBatis mapper for Companydetails rows. Each method binds by name to a mapped
 * statement, taking a record, an Integer id or a CompanydetailsExample.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Companydetails;
import cn.belrilia.core.model.basic.CompanydetailsExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CompanydetailsMapper {
    int countByExample(CompanydetailsExample example);

    int deleteByExample(CompanydetailsExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Companydetails record);

    int insertSelective(Companydetails record);

    List<Companydetails> selectByExample(CompanydetailsExample example);

    /**
     * Returns null when the id is absent; more than one result row makes MyBatis throw rather than
     * choose one.
     */
    Companydetails selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Companydetails record, @Param("example") CompanydetailsExample example);

    int updateByExample(@Param("record") Companydetails record, @Param("example") CompanydetailsExample example);

    int updateByPrimaryKeySelective(Companydetails record);

    int updateByPrimaryKey(Companydetails record);
}
