/*
 * MyBatis mapper for security resources, which are keyed by a String resource code.
 */
package cn.belrilia.core.dao.security;

import cn.belrilia.core.model.security.SecResource;
import cn.belrilia.core.model.security.SecResourceExample;

import java.util.List;

public interface SecResourceMapper {
    int insertSelective(SecResource record);

    List<SecResource> selectByExample(SecResourceExample example);

    /**
     * The primary key here is a String, unlike the Integer keys of the other security mappers.
     */
    SecResource selectByPrimaryKey(String resourcecode);

    int updateByPrimaryKeySelective(SecResource record);
}
