/*
 * MyBatis mapper over RefReforminform rows. Each query or change is addressed either by an Integer
 * primary key or by a RefReforminformExample filter, and the int results are the row counts
 * MyBatis reports.
 */
package cn.belrilia.core.dao.reform;

import cn.belrilia.core.model.reform.RefReforminform;
import cn.belrilia.core.model.reform.RefReforminformExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RefReforminformMapper {
    int countByExample(RefReforminformExample example);

    int deleteByExample(RefReforminformExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(RefReforminform record);

    int insertSelective(RefReforminform record);

    List<RefReforminform> selectByExample(RefReforminformExample example);

    RefReforminform selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") RefReforminform record, @Param("example") RefReforminformExample example);

    int updateByExample(@Param("record") RefReforminform record, @Param("example") RefReforminformExample example);

    int updateByPrimaryKeySelective(RefReforminform record);

    int updateByPrimaryKey(RefReforminform record);
}
