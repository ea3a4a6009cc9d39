/*
 * Maps Syslog rows through MyBatis with Integer keys, with no methods beyond the standard
 * example-driven and primary-key forms.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.Syslog;
import cn.belrilia.core.model.sys.SyslogExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SyslogMapper {
    /**
     * Counts the rows the example matches, using the same criteria that selectByExample would
     * apply.
     */
    int countByExample(SyslogExample example);

    int deleteByExample(SyslogExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Syslog record);

    int insertSelective(Syslog record);

    List<Syslog> selectByExample(SyslogExample example);

    Syslog selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Syslog record, @Param("example") SyslogExample example);

    int updateByExample(@Param("record") Syslog record, @Param("example") SyslogExample example);

    int updateByPrimaryKeySelective(Syslog record);

    int updateByPrimaryKey(Syslog record);
}
