/*
 * Declares MyBatis insert, select, update, delete and count operations for WmBasefile records, by
 * primary key or by a WmBasefileExample filter.
 */
package cn.belrilia.core.dao.warnmark;

import cn.belrilia.core.model.warnmark.WmBasefile;
import cn.belrilia.core.model.warnmark.WmBasefileExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WmBasefileMapper {
    int countByExample(WmBasefileExample example);

    int deleteByExample(WmBasefileExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(WmBasefile record);

    int insertSelective(WmBasefile record);

    List<WmBasefile> selectByExample(WmBasefileExample example);

    WmBasefile selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") WmBasefile record, @Param("example") WmBasefileExample example);

    int updateByExample(@Param("record") WmBasefile record, @Param("example") WmBasefileExample example);

    int updateByPrimaryKeySelective(WmBasefile record);

    int updateByPrimaryKey(WmBasefile record);
}
