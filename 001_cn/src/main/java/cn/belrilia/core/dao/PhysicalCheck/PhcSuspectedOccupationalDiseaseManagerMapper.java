/*
 * Gives MyBatis-backed count, insert, select, update and delete operations for
 * PhcSuspectedOccupationalDiseaseManager records, keyed by Integer id or filtered by a
 * PhcSuspectedOccupationalDiseaseManagerExample.
 */
package cn.belrilia.core.dao.PhysicalCheck;

import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseManager;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseManagerExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 疑似职业病档案 PhcSuspectedOccupationalDiseaseManager 持久化操作类
 *
 */
public interface PhcSuspectedOccupationalDiseaseManagerMapper {
    int countByExample(PhcSuspectedOccupationalDiseaseManagerExample example);

    int deleteByExample(PhcSuspectedOccupationalDiseaseManagerExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PhcSuspectedOccupationalDiseaseManager record);

    int insertSelective(PhcSuspectedOccupationalDiseaseManager record);

    List<PhcSuspectedOccupationalDiseaseManager> selectByExample(PhcSuspectedOccupationalDiseaseManagerExample example);

    /**
     * MyBatis returns null for an id with no row and throws TooManyResultsException if the
     * statement yields several rows.
     */
    PhcSuspectedOccupationalDiseaseManager selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcSuspectedOccupationalDiseaseManager record, @Param("example") PhcSuspectedOccupationalDiseaseManagerExample example);

    int updateByExample(@Param("record") PhcSuspectedOccupationalDiseaseManager record, @Param("example") PhcSuspectedOccupationalDiseaseManagerExample example);

    int updateByPrimaryKeySelective(PhcSuspectedOccupationalDiseaseManager record);

    int updateByPrimaryKey(PhcSuspectedOccupationalDiseaseManager record);
}
