/*
 * Declares the MyBatis mapper for Declaredetails rows. Methods take a record, an Integer id or a
 * DeclaredetailsExample and map by name to statements.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Declaredetails;
import cn.belrilia.core.model.basic.DeclaredetailsExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DeclaredetailsMapper {
    /**
     * The int is the one value the mapped count query returns, for example 0 when nothing matches.
     */
    int countByExample(DeclaredetailsExample example);

    int deleteByExample(DeclaredetailsExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Declaredetails record);

    int insertSelective(Declaredetails record);

    List<Declaredetails> selectByExample(DeclaredetailsExample example);

    Declaredetails selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Declaredetails record, @Param("example") DeclaredetailsExample example);

    int updateByExample(@Param("record") Declaredetails record, @Param("example") DeclaredetailsExample example);

    int updateByPrimaryKeySelective(Declaredetails record);

    int updateByPrimaryKey(Declaredetails record);
}
