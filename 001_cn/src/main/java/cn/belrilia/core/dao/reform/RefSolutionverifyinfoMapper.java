/*
 * MyBatis mapper for RefSolutionverifyinfo rows, selecting, counting, inserting, updating and
 * deleting them by Integer id or by RefSolutionverifyinfoExample criteria; the int results are the
 * row counts MyBatis reports.
 */
package cn.belrilia.core.dao.reform;

import cn.belrilia.core.model.reform.RefSolutionverifyinfo;
import cn.belrilia.core.model.reform.RefSolutionverifyinfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RefSolutionverifyinfoMapper {
    int countByExample(RefSolutionverifyinfoExample example);

    int deleteByExample(RefSolutionverifyinfoExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(RefSolutionverifyinfo record);

    int insertSelective(RefSolutionverifyinfo record);

    List<RefSolutionverifyinfo> selectByExample(RefSolutionverifyinfoExample example);

    RefSolutionverifyinfo selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") RefSolutionverifyinfo record, @Param("example") RefSolutionverifyinfoExample example);

    int updateByExample(@Param("record") RefSolutionverifyinfo record, @Param("example") RefSolutionverifyinfoExample example);

    int updateByPrimaryKeySelective(RefSolutionverifyinfo record);

    int updateByPrimaryKey(RefSolutionverifyinfo record);
}
