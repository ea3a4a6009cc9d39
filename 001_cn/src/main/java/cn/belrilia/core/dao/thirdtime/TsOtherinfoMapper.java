/*
 * Data access for TsOtherinfo rows. It covers counting, deleting, inserting, selecting and
 * updating, by primary key or by TsOtherinfoExample criteria.
 */
package cn.belrilia.core.dao.thirdtime;

import cn.belrilia.core.model.thirdtime.TsOtherinfo;
import cn.belrilia.core.model.thirdtime.TsOtherinfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TsOtherinfoMapper {
    int countByExample(TsOtherinfoExample example);

    int deleteByExample(TsOtherinfoExample example);

    int deleteByPrimaryKey(Integer id);

    /**
     * Like the delete and update calls, this returns the number of rows the statement affected, as
     * reported by the JDBC driver.
     */
    int insert(TsOtherinfo record);

    int insertSelective(TsOtherinfo record);

    List<TsOtherinfo> selectByExample(TsOtherinfoExample example);

    TsOtherinfo selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TsOtherinfo record, @Param("example") TsOtherinfoExample example);

    int updateByExample(@Param("record") TsOtherinfo record, @Param("example") TsOtherinfoExample example);

    int updateByPrimaryKeySelective(TsOtherinfo record);

    int updateByPrimaryKey(TsOtherinfo record);
}
