/*
 * Declares MyBatis operations on WmBase records, list and edit-view queries that return
 * WarnMarkItemVO, and bulk deletes keyed by an ids string.
 */
package cn.belrilia.core.dao.warnmark;

import cn.belrilia.core.model.vo.QueryWarnmarkParam;
import cn.belrilia.core.model.warnmark.VO.WarnMarkItemVO;
import cn.belrilia.core.model.warnmark.WmBase;
import cn.belrilia.core.model.warnmark.WmBaseExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WmBaseMapper {
    int countByExample(WmBaseExample example);

    int deleteByExample(WmBaseExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(WmBase record);

    int insertSelective(WmBase record);

    List<WmBase> selectByExample(WmBaseExample example);

    WmBase selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") WmBase record, @Param("example") WmBaseExample example);

    int updateByExample(@Param("record") WmBase record, @Param("example") WmBaseExample example);

    int updateByPrimaryKeySelective(WmBase record);

    int updateByPrimaryKey(WmBase record);

    List<WarnMarkItemVO> selectWarnItemList(QueryWarnmarkParam warnmarkParamVO);

    List<WarnMarkItemVO> selectNoticeItemList(QueryWarnmarkParam warnmarkParamVO);

    /**
     * Takes a primitive int, so no null step can reach the query; MyBatis returns null when no row
     * matches.
     */
    WarnMarkItemVO selectWmForEdit(int step);

    //临时修改回显
    WarnMarkItemVO selectNoticeForEdit(int step);

    /**
     * The ids arrive as one String, so the mapped SQL sets the format callers must use.
     */
    int delWarnMarks(String ids);

    int delWMBaseContentsByWarnMarks(String ids);

    int delwmbaseHarmsByWarnMarks(String ids);

    int delwmbaseFilesByWarnMarks(String ids);
}
