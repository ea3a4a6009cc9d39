/*
 * Gives MyBatis access to SysRemind rows keyed by Integer ids through the standard example-based
 * and primary-key forms.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.SysRemind;
import cn.belrilia.core.model.sys.SysRemindExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysRemindMapper {
    int countByExample(SysRemindExample example);

    int deleteByExample(SysRemindExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SysRemind record);

    int insertSelective(SysRemind record);

    List<SysRemind> selectByExample(SysRemindExample example);

    SysRemind selectByPrimaryKey(Integer id);

    /**
     * Applies the values in record to every row the example matches and returns how many rows
     * changed.
     */
    int updateByExampleSelective(@Param("record") SysRemind record, @Param("example") SysRemindExample example);

    int updateByExample(@Param("record") SysRemind record, @Param("example") SysRemindExample example);

    int updateByPrimaryKeySelective(SysRemind record);

    int updateByPrimaryKey(SysRemind record);
}
