/*
 * MyBatis mapper for user rows, registered by the dao.basic package scan. Each method is bound by
 * name to a mapped statement, and the int results are affected-row counts.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.User;
import cn.belrilia.core.model.basic.UserExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserMapper {
    int deleteByPrimaryKey(Integer id);

    int insertSelective(User record);

    List<User> selectByExample(UserExample example);

    List<User> selectByExampleWithEntity(UserExample example);

    User selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") User record, @Param("example") UserExample example);

    int updateByPrimaryKeySelective(User record);

    int updateByPrimaryKey(User record);

    /**
     * Looks up one user's names by user id. An empty list comes back when nothing matches.
     */
    List<String> getAuthoritiesName(Integer userId);

    List<String> getRolesName(Integer userId);
}
