/*
 * Declares MyBatis access to WmContenttype records: a selectAll scoped by cid plus the standard
 * count, insert, select, update and delete operations.
 */
package cn.belrilia.core.dao.warnmark;

import cn.belrilia.core.model.warnmark.WmContenttype;
import cn.belrilia.core.model.warnmark.WmContenttypeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WmContenttypeMapper {

    List<WmContenttype> selectAll(@Param("cid") Integer cid);

    int countByExample(WmContenttypeExample example);

    int deleteByExample(WmContenttypeExample example);

    /**
     * Returns the deleted row count, 0 when the id matches nothing.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(WmContenttype record);

    int insertSelective(WmContenttype record);

    List<WmContenttype> selectByExample(WmContenttypeExample example);

    WmContenttype selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") WmContenttype record, @Param("example") WmContenttypeExample example);

    int updateByExample(@Param("record") WmContenttype record, @Param("example") WmContenttypeExample example);

    int updateByPrimaryKeySelective(WmContenttype record);

    int updateByPrimaryKey(WmContenttype record);
}
