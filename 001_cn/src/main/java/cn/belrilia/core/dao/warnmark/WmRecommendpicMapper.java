/*
 * Declares MyBatis operations for WmRecommendpic records, addressed by Integer id or by a
 * WmRecommendpicExample built by the caller.
 */
package cn.belrilia.core.dao.warnmark;

import cn.belrilia.core.model.warnmark.WmRecommendpic;
import cn.belrilia.core.model.warnmark.WmRecommendpicExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WmRecommendpicMapper {
    /**
     * Takes the same example type as the select, update and delete forms, so one built filter can
     * be passed to each.
     */
    int countByExample(WmRecommendpicExample example);

    int deleteByExample(WmRecommendpicExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(WmRecommendpic record);

    int insertSelective(WmRecommendpic record);

    List<WmRecommendpic> selectByExample(WmRecommendpicExample example);

    WmRecommendpic selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") WmRecommendpic record, @Param("example") WmRecommendpicExample example);

    int updateByExample(@Param("record") WmRecommendpic record, @Param("example") WmRecommendpicExample example);

    int updateByPrimaryKeySelective(WmRecommendpic record);

    /**
     * Returns the updated row count; 0 means no row matched.
     */
    int updateByPrimaryKey(WmRecommendpic record);
}
