/*
 * Maps RefReformacceptance rows through MyBatis and offers two read shapes. The WithBLOBs queries
 * and the lookup by key return RefReformacceptanceWithBLOBs, while selectByExample returns the
 * plain RefReformacceptance type.
 */
package cn.belrilia.core.dao.reform;

import cn.belrilia.core.model.reform.RefReformacceptance;
import cn.belrilia.core.model.reform.RefReformacceptanceExample;
import cn.belrilia.core.model.reform.RefReformacceptanceWithBLOBs;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RefReformacceptanceMapper {
    int countByExample(RefReformacceptanceExample example);

    int deleteByExample(RefReformacceptanceExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(RefReformacceptance record);

    int insertSelective(RefReformacceptance record);

    List<RefReformacceptanceWithBLOBs> selectByExampleWithBLOBs(RefReformacceptanceExample example);

    /**
     * Returns the plain type rather than RefReformacceptanceWithBLOBs; callers that need the
     * WithBLOBs type must call selectByExampleWithBLOBs instead.
     */
    List<RefReformacceptance> selectByExample(RefReformacceptanceExample example);

    RefReformacceptanceWithBLOBs selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") RefReformacceptance record, @Param("example") RefReformacceptanceExample example);

    int updateByExampleWithBLOBs(@Param("record") RefReformacceptance record, @Param("example") RefReformacceptanceExample example);

    int updateByExample(@Param("record") RefReformacceptance record, @Param("example") RefReformacceptanceExample example);

    int updateByPrimaryKeySelective(RefReformacceptance record);

    int updateByPrimaryKeyWithBLOBs(RefReformacceptance record);

    int updateByPrimaryKey(RefReformacceptance record);
}
