/*
 * Handles SysUsermessages rows via MyBatis with Integer ids. It adds an entity-loading select and
 * three bulk inserts that copy rows from a select for a given message and channel. The three
 * inserts differ only in which recipient lists they take: both lists, user ids only, or staff ids
 * only.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.SysUsermessages;
import cn.belrilia.core.model.sys.SysUsermessagesExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysUsermessagesMapper {
    int countByExample(SysUsermessagesExample example);

    int deleteByExample(SysUsermessagesExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SysUsermessages record);

    int insertSelective(SysUsermessages record);

    List<SysUsermessages> selectByExample(SysUsermessagesExample example);

    List<SysUsermessages> selectByExampleWithEntity(SysUsermessagesExample example);

    SysUsermessages selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SysUsermessages record, @Param("example") SysUsermessagesExample example);

    int updateByExample(@Param("record") SysUsermessages record, @Param("example") SysUsermessagesExample example);

    int updateByPrimaryKeySelective(SysUsermessages record);

    int updateByPrimaryKey(SysUsermessages record);

    /**
     * All integer arguments are primitive and cannot be null. ids and staffids are each one String
     * whose format the statement defines. Returns the count of inserted rows.
     */
    int insertintoSelect(@Param("cid") int cid, @Param("messageID") int messageID, @Param("channelType") int channelType, @Param("ids") String ids, @Param("staffids") String staffids);

    int insertintoUserSelect(@Param("cid") int cid, @Param("messageID") int messageID, @Param("channelType") int channelType, @Param("ids") String ids);

    int insertintoStaffSelect(@Param("cid") int cid, @Param("messageID") int messageID, @Param("channelType") int channelType, @Param("staffids") String staffids);
}
