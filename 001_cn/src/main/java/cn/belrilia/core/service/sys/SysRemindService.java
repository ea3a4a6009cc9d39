/*
 * Stores reminders and turns due ones into push messages. A scheduled caller first takes the
 * pending list from getNoRemindListByJob, then passes each row to processRemind. processRemind
 * marks the row as reminded and, if its data is complete, adds a push message for the single staff
 * member named on it. @Transactional on the class runs each public method in a transaction.
 */
package cn.belrilia.core.service.sys;

import cn.belrilia.core.dao.sys.SysRemindMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.sys.SysPushmessage;
import cn.belrilia.core.model.sys.SysRemind;
import cn.belrilia.core.model.sys.SysRemindExample;
import cn.belrilia.core.service.SysPushmessageService;
import cn.belrilia.core.util.DateUtil;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class SysRemindService {

    @Autowired
    SysRemindMapper sysRemindMapper;


    @Autowired
    SysPushmessageService sysPushmessageService;



    public SysRemind addSysRemind(SysRemind record) {
        sysRemindMapper.insertSelective(record);
        return record;
    }

    public SysRemind getSysRemindById(int id) {
        return sysRemindMapper.selectByPrimaryKey(id);
    }

    public int updateSysRemind(SysRemind record) {
        // This is the full-row update, not the selective one.
        return sysRemindMapper.updateByPrimaryKey(record);
    }

    public int deleteSysRemindByID(int id) {
        return sysRemindMapper.deleteByPrimaryKey(id);
    }

    public List<SysRemind> getSysRemindListByExample(SysRemindExample example) {
        return sysRemindMapper.selectByExample(example);
    }


    //----定时任务---

    /**
     * 获取 未提醒的任务
     *
     * @return 列表
     */
    public List<SysRemind> getNoRemindListByJob() {

        SysRemindExample example = new SysRemindExample();
        //获取指定时间内未处理
        example.createCriteria().andIsremindEqualTo((byte) 0).andIsactiveEqualTo((byte) 1).andReminddatetimeBetween(
                DateUtil.addMinutes(new Date(), -1),
                DateUtil.addMinutes(new Date(), 1));
        // Rows come back earliest-due first.
        example.setOrderByClause(" reminddatetime asc");
        return sysRemindMapper.selectByExample(example);

    }

    /**
     * 处理 一条数据
     *
     * @param n
     * @return
     */
    @Transactional
    public int  processRemind(SysRemind n) {
        //更新
        n.setIsremind((byte) 1);
        // The row is marked before validation, so a row that fails the check below is still
        // flagged and is not picked up again.
        sysRemindMapper.updateByPrimaryKey(n);
        //增加 推送消息
        if (n.getCid() == null ||
                n.getCid() == 0 ||
                StringUtils.isEmpty(n.getTitle()) ||
                n.getRemindstaffid() == null ||
                n.getRemindstaffid() == 0)
            return 0;   //不符合数据条件，不处理。返回0

        SysPushmessage pushmessage = new SysPushmessage();
        pushmessage.setCid(n.getCid());
        pushmessage.setIsactive(Constant.ACTIVE_YES);
        pushmessage.setTitle(n.getTitle());
        pushmessage.setMessageno(n.getBusinessno());
        pushmessage.setProcessname(n.getBusinessname());
        pushmessage.setMessagetype(2);
        pushmessage.setProcessurl(n.getRemindurl());
        pushmessage.setSenderdatetime(new Date());
        pushmessage.setSenderuserid(n.getCreateuserid());
        // The single staff id is written as a string: 37 becomes "37".
        pushmessage.setTostaffids(String.valueOf(n.getRemindstaffid()));
        sysPushmessageService.addSysPushmessage(pushmessage);

        // Callers can sum the results to count the messages pushed.
        return 1;   //返回1表示处理的数据
    }

}
