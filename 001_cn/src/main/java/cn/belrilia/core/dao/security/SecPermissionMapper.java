/*
 * MyBatis mapper for security permission rows, with lookups by role and by company.
 */
package cn.belrilia.core.dao.security;

import cn.belrilia.core.model.security.SecPermission;
import cn.belrilia.core.model.security.SecResource;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SecPermissionMapper {
    int insertSelective(SecPermission record);

    SecPermission selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(SecPermission record);

    List<SecPermission> selectByRoleId(@Param("rid") Integer rid);

    /**
     * Takes a company id but returns SecResource objects, not SecPermission rows.
     */
    List<SecResource> getCompanyPermission(@Param("cid") Integer cid);
}
