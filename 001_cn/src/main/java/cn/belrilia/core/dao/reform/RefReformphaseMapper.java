/*
 * MyBatis mapper for RefReformphase rows. Unlike the acceptance, item and solution mappers, it has
 * no separate WithBLOBs type, so its WithBLOBs methods read and write RefReformphase just as the
 * plain ones do.
 */
package cn.belrilia.core.dao.reform;

import cn.belrilia.core.model.reform.RefReformphase;
import cn.belrilia.core.model.reform.RefReformphaseExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RefReformphaseMapper {
    int countByExample(RefReformphaseExample example);

    int deleteByExample(RefReformphaseExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(RefReformphase record);

    int insertSelective(RefReformphase record);

    /**
     * Has the same return type as selectByExample, so callers tell the two apart only by which
     * mapped statement runs.
     */
    List<RefReformphase> selectByExampleWithBLOBs(RefReformphaseExample example);

    List<RefReformphase> selectByExample(RefReformphaseExample example);

    /**
     * Returns null when no row has the given id.
     */
    RefReformphase selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") RefReformphase record, @Param("example") RefReformphaseExample example);

    int updateByExampleWithBLOBs(@Param("record") RefReformphase record, @Param("example") RefReformphaseExample example);

    int updateByExample(@Param("record") RefReformphase record, @Param("example") RefReformphaseExample example);

    int updateByPrimaryKeySelective(RefReformphase record);

    int updateByPrimaryKeyWithBLOBs(RefReformphase record);

    int updateByPrimaryKey(RefReformphase record);
}
