/*
 * Maps TsProjectOtherfile rows through MyBatis with the standard CRUD set. Rows are addressed by
 * primary key or filtered by TsProjectOtherfileExample criteria.
 */
package cn.belrilia.core.dao.thirdtime;

import cn.belrilia.core.model.thirdtime.TsProjectOtherfile;
import cn.belrilia.core.model.thirdtime.TsProjectOtherfileExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TsProjectOtherfileMapper {
    int countByExample(TsProjectOtherfileExample example);

    int deleteByExample(TsProjectOtherfileExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TsProjectOtherfile record);

    int insertSelective(TsProjectOtherfile record);

    List<TsProjectOtherfile> selectByExample(TsProjectOtherfileExample example);

    TsProjectOtherfile selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TsProjectOtherfile record, @Param("example") TsProjectOtherfileExample example);

    int updateByExample(@Param("record") TsProjectOtherfile record, @Param("example") TsProjectOtherfileExample example);

    int updateByPrimaryKeySelective(TsProjectOtherfile record);

    int updateByPrimaryKey(TsProjectOtherfile record);
}
