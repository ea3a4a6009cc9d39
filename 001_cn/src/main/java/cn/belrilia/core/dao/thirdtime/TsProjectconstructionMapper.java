/*
 * Data access for TsProjectconstruction rows. Each method binds to the same-named MyBatis
 * statement and works by primary key or by TsProjectconstructionExample criteria.
 */
package cn.belrilia.core.dao.thirdtime;

import cn.belrilia.core.model.thirdtime.TsProjectconstruction;
import cn.belrilia.core.model.thirdtime.TsProjectconstructionExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TsProjectconstructionMapper {
    /**
     * Returns the single count value the statement selects for the example's criteria.
     */
    int countByExample(TsProjectconstructionExample example);

    int deleteByExample(TsProjectconstructionExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TsProjectconstruction record);

    int insertSelective(TsProjectconstruction record);

    /**
     * Returns an empty list, not null, when no row matches, as MyBatis does for list-returning
     * statements.
     */
    List<TsProjectconstruction> selectByExample(TsProjectconstructionExample example);

    TsProjectconstruction selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TsProjectconstruction record, @Param("example") TsProjectconstructionExample example);

    int updateByExample(@Param("record") TsProjectconstruction record, @Param("example") TsProjectconstructionExample example);

    int updateByPrimaryKeySelective(TsProjectconstruction record);

    int updateByPrimaryKey(TsProjectconstruction record);
}
