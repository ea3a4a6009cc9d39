/*
 * Binds MyBatis statements to methods that count, insert, read, update and delete Account records,
 * either by Integer primary key or by the criteria in an AccountExample. MyBatis keys each
 * statement by method name, so methods here cannot be overloaded.
 */
package cn.belrilia.core.dao;

import cn.belrilia.core.model.Account;
import cn.belrilia.core.model.AccountExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AccountMapper {
    int countByExample(AccountExample example);

    int deleteByExample(AccountExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Account record);

    int insertSelective(Account record);

    List<Account> selectByExample(AccountExample example);

    Account selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Account record, @Param("example") AccountExample example);

    int updateByExample(@Param("record") Account record, @Param("example") AccountExample example);

    int updateByPrimaryKeySelective(Account record);

    int updateByPrimaryKey(Account record);

}
