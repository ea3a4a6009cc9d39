/*
 * MyBatis mapper for role-permission links. It only inserts links and updates the rows matched by
 * an example; it has no select or delete.
 */
package cn.belrilia.core.dao.security;

import cn.belrilia.core.model.security.SecRolepermission;
import cn.belrilia.core.model.security.SecRolepermissionExample;

import org.apache.ibatis.annotations.Param;

public interface SecRolepermissionMapper {
    int insertSelective(SecRolepermission record);

    /**
     * The arguments reach the statement as record and example.
     */
    int updateByExampleSelective(@Param("record") SecRolepermission record, @Param("example") SecRolepermissionExample example);
}
