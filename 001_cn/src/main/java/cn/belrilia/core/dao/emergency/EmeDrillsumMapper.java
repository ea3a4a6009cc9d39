/*
 * MyBatis mapper for drill summary rows, split the same way as the record mapper.
 * EmeDrillsumWithBLOBs is used for inserts, key reads and the selective and WithBLOBs updates.
 * selectByExample, updateByExample and updateByPrimaryKey use the plain EmeDrillsum.
 */
package cn.belrilia.core.dao.emergency;

import cn.belrilia.core.model.emergency.EmeDrillsum;
import cn.belrilia.core.model.emergency.EmeDrillsumExample;
import cn.belrilia.core.model.emergency.EmeDrillsumWithBLOBs;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeDrillsumMapper {
    int countByExample(EmeDrillsumExample example);

    int deleteByExample(EmeDrillsumExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeDrillsumWithBLOBs record);

    int insertSelective(EmeDrillsumWithBLOBs record);

    List<EmeDrillsumWithBLOBs> selectByExampleWithBLOBs(EmeDrillsumExample example);

    /**
     * Its rows are plain EmeDrillsum, so fields held only on the WithBLOBs subtype need
     * selectByExampleWithBLOBs instead.
     */
    List<EmeDrillsum> selectByExample(EmeDrillsumExample example);

    EmeDrillsumWithBLOBs selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeDrillsumWithBLOBs record, @Param("example") EmeDrillsumExample example);

    int updateByExampleWithBLOBs(@Param("record") EmeDrillsumWithBLOBs record, @Param("example") EmeDrillsumExample example);

    int updateByExample(@Param("record") EmeDrillsum record, @Param("example") EmeDrillsumExample example);

    int updateByPrimaryKeySelective(EmeDrillsumWithBLOBs record);

    int updateByPrimaryKeyWithBLOBs(EmeDrillsumWithBLOBs record);

    /**
     * Takes the plain type, so it can only write fields declared on EmeDrillsum;
     * updateByPrimaryKeyWithBLOBs takes the subtype.
     */
    int updateByPrimaryKey(EmeDrillsum record);
}
