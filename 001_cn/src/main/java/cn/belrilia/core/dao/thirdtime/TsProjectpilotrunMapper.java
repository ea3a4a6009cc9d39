/*
 * Maps TsProjectpilotrun rows with the standard MyBatis CRUD calls. Rows are chosen by integer
 * primary key or by TsProjectpilotrunExample criteria.
 */
package cn.belrilia.core.dao.thirdtime;

import cn.belrilia.core.model.thirdtime.TsProjectpilotrun;
import cn.belrilia.core.model.thirdtime.TsProjectpilotrunExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TsProjectpilotrunMapper {
    int countByExample(TsProjectpilotrunExample example);

    int deleteByExample(TsProjectpilotrunExample example);

    int deleteByPrimaryKey(Integer id);

    /**
     * Returns the number of rows inserted as MyBatis reports it, not the generated key.
     */
    int insert(TsProjectpilotrun record);

    int insertSelective(TsProjectpilotrun record);

    List<TsProjectpilotrun> selectByExample(TsProjectpilotrunExample example);

    TsProjectpilotrun selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TsProjectpilotrun record, @Param("example") TsProjectpilotrunExample example);

    int updateByExample(@Param("record") TsProjectpilotrun record, @Param("example") TsProjectpilotrunExample example);

    int updateByPrimaryKeySelective(TsProjectpilotrun record);

    int updateByPrimaryKey(TsProjectpilotrun record);
}
