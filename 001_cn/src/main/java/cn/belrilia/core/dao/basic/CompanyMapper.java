/*
 * Declares the MyBatis mapper for Company rows, with the standard statements plus two queries
 * whose mapped statements can build a differently populated Company.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Company;
import cn.belrilia.core.model.basic.CompanyExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CompanyMapper {
    int countByExample(CompanyExample example);

    int deleteByExample(CompanyExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Company record);

    int insertSelective(Company record);

    List<Company> selectByExample(CompanyExample example);

    Company selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Company record, @Param("example") CompanyExample example);

    int updateByExample(@Param("record") Company record, @Param("example") CompanyExample example);

    int updateByPrimaryKeySelective(Company record);

    int updateByPrimaryKey(Company record);

    /**
     * Shares its argument type with selectByExample but runs its own statement; no matches give an
     * empty list.
     */
    List<Company> selectByExampleWithEntity(CompanyExample example);

	/**
	 * Fetches one Company by cid through a separate statement; null means no row, and several rows
	 * make MyBatis throw.
	 */
	Company selectByIDWithEntity(Integer cid);
}
