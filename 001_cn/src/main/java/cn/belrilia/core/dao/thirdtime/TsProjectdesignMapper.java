/*
 * MyBatis mapper for TsProjectdesign rows. It carries only the generic count, delete, insert,
 * select and update calls, by primary key or by TsProjectdesignExample criteria.
 */
package cn.belrilia.core.dao.thirdtime;

import cn.belrilia.core.model.thirdtime.TsProjectdesign;
import cn.belrilia.core.model.thirdtime.TsProjectdesignExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TsProjectdesignMapper {
    int countByExample(TsProjectdesignExample example);

    int deleteByExample(TsProjectdesignExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TsProjectdesign record);

    int insertSelective(TsProjectdesign record);

    List<TsProjectdesign> selectByExample(TsProjectdesignExample example);

    /**
     * Gives null when no row has the given id, and MyBatis throws if the statement returns several
     * rows.
     */
    TsProjectdesign selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TsProjectdesign record, @Param("example") TsProjectdesignExample example);

    int updateByExample(@Param("record") TsProjectdesign record, @Param("example") TsProjectdesignExample example);

    int updateByPrimaryKeySelective(TsProjectdesign record);

    int updateByPrimaryKey(TsProjectdesign record);
}
