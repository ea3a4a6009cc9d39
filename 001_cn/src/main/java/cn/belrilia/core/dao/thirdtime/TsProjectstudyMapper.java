/*
 * MyBatis mapper for TsProjectstudy rows. Each call runs the same-named statement and addresses
 * rows by primary key or by TsProjectstudyExample criteria.
 */
package cn.belrilia.core.dao.thirdtime;

import cn.belrilia.core.model.thirdtime.TsProjectstudy;
import cn.belrilia.core.model.thirdtime.TsProjectstudyExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TsProjectstudyMapper {
    int countByExample(TsProjectstudyExample example);

    int deleteByExample(TsProjectstudyExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TsProjectstudy record);

    int insertSelective(TsProjectstudy record);

    List<TsProjectstudy> selectByExample(TsProjectstudyExample example);

    TsProjectstudy selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TsProjectstudy record, @Param("example") TsProjectstudyExample example);

    int updateByExample(@Param("record") TsProjectstudy record, @Param("example") TsProjectstudyExample example);

    int updateByPrimaryKeySelective(TsProjectstudy record);

    int updateByPrimaryKey(TsProjectstudy record);
}
