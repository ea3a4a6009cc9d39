/*
 * Maps SpecBaseinfo records to database statements through MyBatis, with one statement per method.
 * SpecBaseinfoExample objects carry the criteria for the example-based calls.
 */
package cn.belrilia.core.dao.platform.zhuanjia;

import cn.belrilia.core.model.platform.zhuanjia.SpecBaseinfo;
import cn.belrilia.core.model.platform.zhuanjia.SpecBaseinfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SpecBaseinfoMapper {
    int countByExample(SpecBaseinfoExample example);

    int deleteByExample(SpecBaseinfoExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SpecBaseinfo record);

    int insertSelective(SpecBaseinfo record);

    /**
     * When nothing matches, MyBatis returns an empty list rather than null, so callers can iterate
     * without a null check.
     */
    List<SpecBaseinfo> selectByExample(SpecBaseinfoExample example);

    SpecBaseinfo selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SpecBaseinfo record, @Param("example") SpecBaseinfoExample example);

    int updateByExample(@Param("record") SpecBaseinfo record, @Param("example") SpecBaseinfoExample example);

    int updateByPrimaryKeySelective(SpecBaseinfo record);

    int updateByPrimaryKey(SpecBaseinfo record);
}
