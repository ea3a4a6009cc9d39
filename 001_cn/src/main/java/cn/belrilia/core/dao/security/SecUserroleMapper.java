/*
 * MyBatis mapper for user-role links, offering key-based delete and lookup, selective insert,
 * example query and selective updates.
 */
package cn.belrilia.core.dao.security;

import cn.belrilia.core.model.security.SecUserrole;
import cn.belrilia.core.model.security.SecUserroleExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SecUserroleMapper {
    int deleteByPrimaryKey(Integer id);

    int insertSelective(SecUserrole record);

    List<SecUserrole> selectByExample(SecUserroleExample example);

    SecUserrole selectByPrimaryKey(Integer id);

    /**
     * Updates every row the example matches, so a broad example changes many links.
     */
    int updateByExampleSelective(@Param("record") SecUserrole record, @Param("example") SecUserroleExample example);

    int updateByPrimaryKeySelective(SecUserrole record);
}
