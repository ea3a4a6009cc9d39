/*
 * Data access contract for Worktypeinfo records, implemented at runtime by MyBatis, which binds
 * each method by name to a mapped SQL statement. Callers build a WorktypeinfoExample to say which
 * rows to count, read, update or delete, and int results carry the affected row count.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Worktypeinfo;
import cn.belrilia.core.model.basic.WorktypeinfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WorktypeinfoMapper {
    int countByExample(WorktypeinfoExample example);

    int deleteByExample(WorktypeinfoExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Worktypeinfo record);

    int insertSelective(Worktypeinfo record);

    List<Worktypeinfo> selectByExampleWithBLOBs(WorktypeinfoExample example);

    List<Worktypeinfo> selectByExample(WorktypeinfoExample example);

    Worktypeinfo selectByPrimaryKey(Integer id);

    /**
     * The record and example names are what the mapped SQL refers to, so they must stay in step
     * with it.
     */
    int updateByExampleSelective(@Param("record") Worktypeinfo record, @Param("example") WorktypeinfoExample example);

    int updateByExampleWithBLOBs(@Param("record") Worktypeinfo record, @Param("example") WorktypeinfoExample example);

    int updateByExample(@Param("record") Worktypeinfo record, @Param("example") WorktypeinfoExample example);

    int updateByPrimaryKeySelective(Worktypeinfo record);

    int updateByPrimaryKeyWithBLOBs(Worktypeinfo record);

    int updateByPrimaryKey(Worktypeinfo record);
}
