/*
 * MyBatis mapper for drill store-file rows, with criteria-based and primary-key operations in
 * plain and WithBLOBs forms, all using the single EmeDrillstorefile type.
 */
package cn.belrilia.core.dao.emergency;

import cn.belrilia.core.model.emergency.EmeDrillstorefile;
import cn.belrilia.core.model.emergency.EmeDrillstorefileExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeDrillstorefileMapper {
    int countByExample(EmeDrillstorefileExample example);

    int deleteByExample(EmeDrillstorefileExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeDrillstorefile record);

    int insertSelective(EmeDrillstorefile record);

    /**
     * Differs from selectByExample only in which mapped statement runs; both return the same
     * element type.
     */
    List<EmeDrillstorefile> selectByExampleWithBLOBs(EmeDrillstorefileExample example);

    List<EmeDrillstorefile> selectByExample(EmeDrillstorefileExample example);

    EmeDrillstorefile selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeDrillstorefile record, @Param("example") EmeDrillstorefileExample example);

    /**
     * Like the other example updates, it passes its arguments as record and example so the
     * statement can reach both, and returns the number of rows changed.
     */
    int updateByExampleWithBLOBs(@Param("record") EmeDrillstorefile record, @Param("example") EmeDrillstorefileExample example);

    int updateByExample(@Param("record") EmeDrillstorefile record, @Param("example") EmeDrillstorefileExample example);

    int updateByPrimaryKeySelective(EmeDrillstorefile record);

    int updateByPrimaryKeyWithBLOBs(EmeDrillstorefile record);

    int updateByPrimaryKey(EmeDrillstorefile record);
}
