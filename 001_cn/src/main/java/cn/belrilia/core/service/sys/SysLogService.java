/*
 * Plain CRUD over system log rows through SyslogMapper.
 */
package cn.belrilia.core.service.sys;

import cn.belrilia.core.dao.sys.SyslogMapper;
import cn.belrilia.core.model.sys.Syslog;
import cn.belrilia.core.model.sys.SyslogExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysLogService {

    @Autowired
    SyslogMapper sysLogMapper;

    public Syslog addSysLog(Syslog record) {
        sysLogMapper.insertSelective(record);
        return record;
    }

    public Syslog getById(int id) {
        return sysLogMapper.selectByPrimaryKey(id);
    }

    public int updateSysLog(Syslog record) {
        return sysLogMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Only the record's id is used. A null record throws before the mapper is called.
     */
    public int deleteSysLog(Syslog record) {
        return sysLogMapper.deleteByPrimaryKey(record.getId());
    }

    public List<Syslog> getSysLogListByExample(SyslogExample example) {
        return sysLogMapper.selectByExample(example);

    }


}
