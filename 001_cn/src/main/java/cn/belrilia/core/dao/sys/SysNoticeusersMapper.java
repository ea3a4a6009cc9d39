/*
 * Handles SysNoticeusers rows via MyBatis with Integer ids. It adds lookups by row id and by
 * notice id, and a bulk insert that copies rows from a select.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.SysNoticeusers;
import cn.belrilia.core.model.sys.SysNoticeusersExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysNoticeusersMapper {
    int countByExample(SysNoticeusersExample example);

    int deleteByExample(SysNoticeusersExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SysNoticeusers record);

    int insertSelective(SysNoticeusers record);

    List<SysNoticeusers> selectByExample(SysNoticeusersExample example);

    SysNoticeusers selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SysNoticeusers record, @Param("example") SysNoticeusersExample example);

    int updateByExample(@Param("record") SysNoticeusers record, @Param("example") SysNoticeusersExample example);

    int updateByPrimaryKeySelective(SysNoticeusers record);

    int updateByPrimaryKey(SysNoticeusers record);

    SysNoticeusers selectByIdWithEntity(@Param("id") Integer id);

    List<SysNoticeusers> selectBynoticeId(@Param("noticeID") Integer noticeID);

    /**
     * cid and noticeID are primitive ints, so they can never be null. The ids are passed as a
     * single String whose format the mapped statement defines. Returns the number of rows
     * inserted.
     */
    int insertintoSelect(@Param("cid") int cid, @Param("noticeID") int noticeID, @Param("ids") String ids);
}
