/*
 * Declares MyBatis count, insert, select, update and delete operations for WmBaseharm records,
 * addressed by Integer id or a WmBaseharmExample.
 */
package cn.belrilia.core.dao.warnmark;

import cn.belrilia.core.model.warnmark.WmBaseharm;
import cn.belrilia.core.model.warnmark.WmBaseharmExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WmBaseharmMapper {
    int countByExample(WmBaseharmExample example);

    int deleteByExample(WmBaseharmExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(WmBaseharm record);

    int insertSelective(WmBaseharm record);

    List<WmBaseharm> selectByExample(WmBaseharmExample example);

    /**
     * MyBatis yields null if no row matches and throws if more than one does.
     */
    WmBaseharm selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") WmBaseharm record, @Param("example") WmBaseharmExample example);

    int updateByExample(@Param("record") WmBaseharm record, @Param("example") WmBaseharmExample example);

    int updateByPrimaryKeySelective(WmBaseharm record);

    /**
     * Returns the updated row count, so 0 means nothing matched.
     */
    int updateByPrimaryKey(WmBaseharm record);
}
