/*
 * MyBatis mapper for drill records, split across two types. EmeDrillrecordWithBLOBs is used for
 * inserts, key reads, WithBLOBs selects and the selective and WithBLOBs updates. Of the
 * record-typed methods, only selectByExample, updateByExample and updateByPrimaryKey use the plain
 * EmeDrillrecord. getDetailByPid fetches one full record by its plan id.
 */
package cn.belrilia.core.dao.emergency;

import cn.belrilia.core.model.emergency.EmeDrillrecord;
import cn.belrilia.core.model.emergency.EmeDrillrecordExample;
import cn.belrilia.core.model.emergency.EmeDrillrecordWithBLOBs;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeDrillrecordMapper {
    int countByExample(EmeDrillrecordExample example);

    int deleteByExample(EmeDrillrecordExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeDrillrecordWithBLOBs record);

    int insertSelective(EmeDrillrecordWithBLOBs record);

    List<EmeDrillrecordWithBLOBs> selectByExampleWithBLOBs(EmeDrillrecordExample example);

    /**
     * Its rows are plain EmeDrillrecord, so a caller that needs the fields held only on the
     * WithBLOBs subtype must use selectByExampleWithBLOBs.
     */
    List<EmeDrillrecord> selectByExample(EmeDrillrecordExample example);

    EmeDrillrecordWithBLOBs selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeDrillrecordWithBLOBs record, @Param("example") EmeDrillrecordExample example);

    int updateByExampleWithBLOBs(@Param("record") EmeDrillrecordWithBLOBs record, @Param("example") EmeDrillrecordExample example);

    int updateByExample(@Param("record") EmeDrillrecord record, @Param("example") EmeDrillrecordExample example);

    int updateByPrimaryKeySelective(EmeDrillrecordWithBLOBs record);

    int updateByPrimaryKeyWithBLOBs(EmeDrillrecordWithBLOBs record);

    int updateByPrimaryKey(EmeDrillrecord record);
    
    /**
     * Declared as a single object, so MyBatis returns null when no row matches the pid and throws
     * if the statement returns more than one.
     */
    EmeDrillrecordWithBLOBs getDetailByPid(Integer pid);
}
