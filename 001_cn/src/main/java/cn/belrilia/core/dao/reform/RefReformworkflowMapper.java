/*
 * MyBatis mapper for RefReformworkflow rows. Methods take either an Integer primary key or a
 * RefReformworkflowExample filter, and the two-argument updates name their arguments with @Param
 * so the statements can reach record and example.
 */
package cn.belrilia.core.dao.reform;

import cn.belrilia.core.model.reform.RefReformworkflow;
import cn.belrilia.core.model.reform.RefReformworkflowExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RefReformworkflowMapper {
    int countByExample(RefReformworkflowExample example);

    int deleteByExample(RefReformworkflowExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(RefReformworkflow record);

    int insertSelective(RefReformworkflow record);

    List<RefReformworkflow> selectByExample(RefReformworkflowExample example);

    /**
     * Returns null when no row carries the given id, so callers must check before use.
     */
    RefReformworkflow selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") RefReformworkflow record, @Param("example") RefReformworkflowExample example);

    int updateByExample(@Param("record") RefReformworkflow record, @Param("example") RefReformworkflowExample example);

    int updateByPrimaryKeySelective(RefReformworkflow record);

    int updateByPrimaryKey(RefReformworkflow record);
}
