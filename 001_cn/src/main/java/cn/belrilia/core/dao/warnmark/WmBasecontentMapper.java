/*
 * Declares MyBatis CRUD and example-based queries for WmBasecontent records; each int result is
 * the affected row count MyBatis reports.
 */
package cn.belrilia.core.dao.warnmark;

import cn.belrilia.core.model.warnmark.WmBasecontent;
import cn.belrilia.core.model.warnmark.WmBasecontentExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WmBasecontentMapper {
    int countByExample(WmBasecontentExample example);

    int deleteByExample(WmBasecontentExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(WmBasecontent record);

    int insertSelective(WmBasecontent record);

    List<WmBasecontent> selectByExample(WmBasecontentExample example);

    /**
     * Returns null when no row has the id.
     */
    WmBasecontent selectByPrimaryKey(Integer id);

    /**
     * Selective and full updates share this signature; which columns each writes is fixed in the
     * mapped SQL.
     */
    int updateByExampleSelective(@Param("record") WmBasecontent record, @Param("example") WmBasecontentExample example);

    int updateByExample(@Param("record") WmBasecontent record, @Param("example") WmBasecontentExample example);

    int updateByPrimaryKeySelective(WmBasecontent record);

    int updateByPrimaryKey(WmBasecontent record);
}
