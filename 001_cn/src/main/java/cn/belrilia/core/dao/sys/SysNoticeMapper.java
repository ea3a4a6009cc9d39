/*
 * Provides MyBatis access to SysNotice rows keyed by Integer ids. Reads and writes come in forms
 * with and without the large-object columns, and callers pick the WithBLOBs variants when those
 * columns must be read or written. Two added lookups load related entities and filter by
 * recipient.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.SysNotice;
import cn.belrilia.core.model.sys.SysNoticeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysNoticeMapper {
    int countByExample(SysNoticeExample example);

    int deleteByExample(SysNoticeExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SysNotice record);

    int insertSelective(SysNotice record);

    List<SysNotice> selectByExampleWithBLOBs(SysNoticeExample example);

    List<SysNotice> selectByExample(SysNoticeExample example);

    SysNotice selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SysNotice record, @Param("example") SysNoticeExample example);

    int updateByExampleWithBLOBs(@Param("record") SysNotice record, @Param("example") SysNoticeExample example);

    int updateByExample(@Param("record") SysNotice record, @Param("example") SysNoticeExample example);

    int updateByPrimaryKeySelective(SysNotice record);

    int updateByPrimaryKeyWithBLOBs(SysNotice record);

    int updateByPrimaryKey(SysNotice record);

    /**
     * Returns one notice rather than a list, so the statement must match at most one row for the
     * given id and touserid; MyBatis throws if it finds more.
     */
    SysNotice selectByExampleWithEntity(@Param("id") Integer id, @Param("touserid") Integer touserid);

    /**
     * All four arguments are named so the statement can test each one, and their Integer and
     * String types allow null to be passed.
     */
    List<SysNotice> selectByMapWithEntity(@Param("cid") Integer cid, @Param("createorstaffid") Integer createorstaffid, @Param("keyword") String keyword, @Param("touserid") Integer touserid);
}
