/*
 * Maps SysNoticeattafiles rows through MyBatis with Integer keys, offering only the standard
 * forms. These are criteria-driven count, select, update and delete through
 * SysNoticeattafilesExample, and insert, fetch and update by primary key.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.SysNoticeattafiles;
import cn.belrilia.core.model.sys.SysNoticeattafilesExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysNoticeattafilesMapper {
    int countByExample(SysNoticeattafilesExample example);

    /**
     * Deletes every row the example matches and returns how many were removed; what an example
     * without criteria does is decided by the mapped statement.
     */
    int deleteByExample(SysNoticeattafilesExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SysNoticeattafiles record);

    int insertSelective(SysNoticeattafiles record);

    List<SysNoticeattafiles> selectByExample(SysNoticeattafilesExample example);

    SysNoticeattafiles selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SysNoticeattafiles record, @Param("example") SysNoticeattafilesExample example);

    int updateByExample(@Param("record") SysNoticeattafiles record, @Param("example") SysNoticeattafilesExample example);

    int updateByPrimaryKeySelective(SysNoticeattafiles record);

    int updateByPrimaryKey(SysNoticeattafiles record);
}
