/*
 * Provides MyBatis-generated access to SpecWorkrecord rows. Callers pass a SpecWorkrecord record,
 * an Integer key or a SpecWorkrecordExample, and MyBatis runs the mapped statement with the same
 * name as each method.
 */
package cn.belrilia.core.dao.platform.zhuanjia;

import cn.belrilia.core.model.platform.zhuanjia.SpecWorkrecord;
import cn.belrilia.core.model.platform.zhuanjia.SpecWorkrecordExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SpecWorkrecordMapper {
    int countByExample(SpecWorkrecordExample example);

    int deleteByExample(SpecWorkrecordExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SpecWorkrecord record);

    int insertSelective(SpecWorkrecord record);

    List<SpecWorkrecord> selectByExampleWithBLOBs(SpecWorkrecordExample example);

    List<SpecWorkrecord> selectByExample(SpecWorkrecordExample example);

    /**
     * Throws TooManyResultsException if the bound statement returns several rows for one key, and
     * yields null when it returns none.
     */
    SpecWorkrecord selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SpecWorkrecord record, @Param("example") SpecWorkrecordExample example);

    int updateByExampleWithBLOBs(@Param("record") SpecWorkrecord record, @Param("example") SpecWorkrecordExample example);

    int updateByExample(@Param("record") SpecWorkrecord record, @Param("example") SpecWorkrecordExample example);

    int updateByPrimaryKeySelective(SpecWorkrecord record);

    /**
     * Each of the three update-by-key methods reports the affected row count. A result of 0 means
     * the statement matched no row.
     */
    int updateByPrimaryKeyWithBLOBs(SpecWorkrecord record);

    int updateByPrimaryKey(SpecWorkrecord record);
}
