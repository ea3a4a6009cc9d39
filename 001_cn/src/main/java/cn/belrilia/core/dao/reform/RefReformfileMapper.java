/*
 * MyBatis mapper for RefReformfile rows, giving count, delete, insert, select and update calls
 * either by Integer primary key or by a RefReformfileExample filter; MyBatis generates the
 * implementation at runtime.
 */
package cn.belrilia.core.dao.reform;

import cn.belrilia.core.model.reform.RefReformfile;
import cn.belrilia.core.model.reform.RefReformfileExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RefReformfileMapper {
    int countByExample(RefReformfileExample example);

    int deleteByExample(RefReformfileExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(RefReformfile record);

    int insertSelective(RefReformfile record);

    List<RefReformfile> selectByExample(RefReformfileExample example);

    /**
     * Single-row lookup: MyBatis returns null when no row matches the key, so callers must check
     * the result.
     */
    RefReformfile selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") RefReformfile record, @Param("example") RefReformfileExample example);

    int updateByExample(@Param("record") RefReformfile record, @Param("example") RefReformfileExample example);

    int updateByPrimaryKeySelective(RefReformfile record);

    int updateByPrimaryKey(RefReformfile record);
}
