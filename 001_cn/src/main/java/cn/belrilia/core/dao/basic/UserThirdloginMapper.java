/*
 * Gives MyBatis-bound access to UserThirdlogin rows through example-based and primary-key CRUD.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.UserThirdlogin;
import cn.belrilia.core.model.basic.UserThirdloginExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserThirdloginMapper {
    /**
     * Counts the rows matching the example's criteria without loading them.
     */
    int countByExample(UserThirdloginExample example);

    int deleteByExample(UserThirdloginExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(UserThirdlogin record);

    int insertSelective(UserThirdlogin record);

    List<UserThirdlogin> selectByExample(UserThirdloginExample example);

    /**
     * Returns null when no row has the id.
     */
    UserThirdlogin selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") UserThirdlogin record, @Param("example") UserThirdloginExample example);

    int updateByExample(@Param("record") UserThirdlogin record, @Param("example") UserThirdloginExample example);

    int updateByPrimaryKeySelective(UserThirdlogin record);

    int updateByPrimaryKey(UserThirdlogin record);
}
