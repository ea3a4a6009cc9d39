/*
 * Maps Nationstandard records through MyBatis in two shapes. The inserts, the primary-key read,
 * selectByExampleWithBLOBs and the selective and WithBLOBs updates use NationstandardWithBLOBs.
 * selectByExample, updateByExample and updateByPrimaryKey use the plain Nationstandard type.
 */
package cn.belrilia.core.dao;

import cn.belrilia.core.model.Nationstandard;
import cn.belrilia.core.model.NationstandardExample;
import cn.belrilia.core.model.NationstandardWithBLOBs;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NationstandardMapper {
    int countByExample(NationstandardExample example);

    int deleteByExample(NationstandardExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(NationstandardWithBLOBs record);

    int insertSelective(NationstandardWithBLOBs record);

    /**
     * Use this rather than selectByExample when the caller needs NationstandardWithBLOBs elements,
     * since selectByExample returns only plain Nationstandard objects.
     */
    List<NationstandardWithBLOBs> selectByExampleWithBLOBs(NationstandardExample example);

    List<Nationstandard> selectByExample(NationstandardExample example);

    NationstandardWithBLOBs selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") NationstandardWithBLOBs record, @Param("example") NationstandardExample example);

    int updateByExampleWithBLOBs(@Param("record") NationstandardWithBLOBs record, @Param("example") NationstandardExample example);

    int updateByExample(@Param("record") Nationstandard record, @Param("example") NationstandardExample example);

    int updateByPrimaryKeySelective(NationstandardWithBLOBs record);

    int updateByPrimaryKeyWithBLOBs(NationstandardWithBLOBs record);

    int updateByPrimaryKey(Nationstandard record);
}
