/*
 * MyBatis mapper for security roles, offering selective insert, example query, key lookup and
 * selective update by key.
 */
package cn.belrilia.core.dao.security;

import cn.belrilia.core.model.security.SecRole;
import cn.belrilia.core.model.security.SecRoleExample;

import java.util.List;

public interface SecRoleMapper {
    int insertSelective(SecRole record);

    List<SecRole> selectByExample(SecRoleExample example);

    SecRole selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(SecRole record);
}
