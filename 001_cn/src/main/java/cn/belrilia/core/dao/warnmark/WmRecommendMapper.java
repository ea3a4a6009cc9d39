/*
 * Declares MyBatis count, insert, select, update and delete operations for WmRecommend records, by
 * Integer id or by a WmRecommendExample.
 */
package cn.belrilia.core.dao.warnmark;

import cn.belrilia.core.model.warnmark.WmRecommend;
import cn.belrilia.core.model.warnmark.WmRecommendExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WmRecommendMapper {
    int countByExample(WmRecommendExample example);

    int deleteByExample(WmRecommendExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(WmRecommend record);

    int insertSelective(WmRecommend record);

    /**
     * Returns an empty list, not null, when nothing matches, as MyBatis does for list results.
     */
    List<WmRecommend> selectByExample(WmRecommendExample example);

    WmRecommend selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") WmRecommend record, @Param("example") WmRecommendExample example);

    /**
     * Returns the number of rows the example matched and updated.
     */
    int updateByExample(@Param("record") WmRecommend record, @Param("example") WmRecommendExample example);

    int updateByPrimaryKeySelective(WmRecommend record);

    int updateByPrimaryKey(WmRecommend record);
}
