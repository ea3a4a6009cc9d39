/*
 * MyBatis mapper for drill notice rows, with the criteria and primary-key operations plus
 * WithBLOBs variants that run as separate statements over the same EmeDrillinform type.
 */
package cn.belrilia.core.dao.emergency;

import cn.belrilia.core.model.emergency.EmeDrillinform;
import cn.belrilia.core.model.emergency.EmeDrillinformExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeDrillinformMapper {
    int countByExample(EmeDrillinformExample example);

    int deleteByExample(EmeDrillinformExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeDrillinform record);

    int insertSelective(EmeDrillinform record);

    /**
     * This select and selectByExample both return the EmeDrillinform type, so the result type does
     * not show which statement filled it; the caller has to choose the method explicitly.
     */
    List<EmeDrillinform> selectByExampleWithBLOBs(EmeDrillinformExample example);

    List<EmeDrillinform> selectByExample(EmeDrillinformExample example);

    EmeDrillinform selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeDrillinform record, @Param("example") EmeDrillinformExample example);

    int updateByExampleWithBLOBs(@Param("record") EmeDrillinform record, @Param("example") EmeDrillinformExample example);

    int updateByExample(@Param("record") EmeDrillinform record, @Param("example") EmeDrillinformExample example);

    int updateByPrimaryKeySelective(EmeDrillinform record);

    /**
     * Goes through the WithBLOBs statement instead of the one updateByPrimaryKey uses, though both
     * methods take the same record type.
     */
    int updateByPrimaryKeyWithBLOBs(EmeDrillinform record);

    int updateByPrimaryKey(EmeDrillinform record);
}
