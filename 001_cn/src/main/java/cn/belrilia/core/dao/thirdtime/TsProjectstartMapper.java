/*
 * Data access for TsProjectstart rows through MyBatis. It covers counting, deleting, inserting,
 * selecting and updating, by primary key or by TsProjectstartExample criteria.
 */
package cn.belrilia.core.dao.thirdtime;

import cn.belrilia.core.model.thirdtime.TsProjectstart;
import cn.belrilia.core.model.thirdtime.TsProjectstartExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TsProjectstartMapper {
    int countByExample(TsProjectstartExample example);

    /**
     * Returns how many rows the example's criteria matched and removed.
     */
    int deleteByExample(TsProjectstartExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TsProjectstart record);

    int insertSelective(TsProjectstart record);

    List<TsProjectstart> selectByExample(TsProjectstartExample example);

    TsProjectstart selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TsProjectstart record, @Param("example") TsProjectstartExample example);

    int updateByExample(@Param("record") TsProjectstart record, @Param("example") TsProjectstartExample example);

    int updateByPrimaryKeySelective(TsProjectstart record);

    int updateByPrimaryKey(TsProjectstart record);
}
