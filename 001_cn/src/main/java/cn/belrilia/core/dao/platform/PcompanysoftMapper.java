/*
 * Exposes Pcompanysoft persistence as a MyBatis mapper. MyBatis binds each method by name to a
 * mapped statement in this interface's namespace, and PcompanysoftExample objects carry the
 * filters.
 */
package cn.belrilia.core.dao.platform;

import cn.belrilia.core.model.platform.Pcompanysoft;
import cn.belrilia.core.model.platform.PcompanysoftExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PcompanysoftMapper {
    int countByExample(PcompanysoftExample example);

    int deleteByExample(PcompanysoftExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Pcompanysoft record);

    int insertSelective(Pcompanysoft record);

    List<Pcompanysoft> selectByExample(PcompanysoftExample example);

    Pcompanysoft selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Pcompanysoft record, @Param("example") PcompanysoftExample example);

    int updateByExample(@Param("record") Pcompanysoft record, @Param("example") PcompanysoftExample example);

    int updateByPrimaryKeySelective(Pcompanysoft record);

    int updateByPrimaryKey(Pcompanysoft record);
}
