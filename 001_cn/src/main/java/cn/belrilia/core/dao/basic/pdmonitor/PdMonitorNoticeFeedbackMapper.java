/*
 * MyBatis mapper for PdMonitorNoticeFeedback records: standard insert, select, update and delete
 * by id or by PdMonitorNoticeFeedbackExample criteria, plus one custom lookup keyed by pdId.
 */
package cn.belrilia.core.dao.basic.pdmonitor;

import cn.belrilia.core.model.basic.pdmonitor.PdMonitorNoticeFeedback;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorNoticeFeedbackExample;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface PdMonitorNoticeFeedbackMapper {
    int countByExample(PdMonitorNoticeFeedbackExample example);

    int deleteByExample(PdMonitorNoticeFeedbackExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PdMonitorNoticeFeedback record);

    int insertSelective(PdMonitorNoticeFeedback record);

    List<PdMonitorNoticeFeedback> selectByExample(PdMonitorNoticeFeedbackExample example);

    /**
     * Null is returned for an id with no row.
     */
    PdMonitorNoticeFeedback selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PdMonitorNoticeFeedback record, @Param("example") PdMonitorNoticeFeedbackExample example);

    int updateByExample(@Param("record") PdMonitorNoticeFeedback record, @Param("example") PdMonitorNoticeFeedbackExample example);

    int updateByPrimaryKeySelective(PdMonitorNoticeFeedback record);

    int updateByPrimaryKey(PdMonitorNoticeFeedback record);

    /**
     * Takes a single unannotated Integer, which the mapped SQL can reference directly; each result
     * row comes back as a column-keyed Map, and no match gives an empty list.
     */
    List<Map<String,Object>> getFeedBackInfo(Integer pdId);
}
