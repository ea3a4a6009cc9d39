/*
 * Declares the MyBatis mapper for Companypic rows, binding each method to the mapped statement
 * with the same id.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Companypic;
import cn.belrilia.core.model.basic.CompanypicExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CompanypicMapper {
    int countByExample(CompanypicExample example);

    int deleteByExample(CompanypicExample example);

    int deleteByPrimaryKey(Integer id);

    /**
     * Returns the insert's affected-row count as MyBatis reports it, normally 1.
     */
    int insert(Companypic record);

    int insertSelective(Companypic record);

    List<Companypic> selectByExample(CompanypicExample example);

    Companypic selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Companypic record, @Param("example") CompanypicExample example);

    int updateByExample(@Param("record") Companypic record, @Param("example") CompanypicExample example);

    int updateByPrimaryKeySelective(Companypic record);

    int updateByPrimaryKey(Companypic record);
}
