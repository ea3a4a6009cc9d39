/*
 * Reads staff work items and per-order tasks through WfTaskMapper; getDayworkItem groups work
 * items by their creation day and sorts the groups newest first.
 */
package cn.belrilia.core.service.workflow;

import cn.belrilia.core.dao.flow.WfTaskMapper;
import cn.belrilia.core.model.flow.WfTask;
import cn.belrilia.core.model.flow.vo.DayWorkitemVO;
import cn.belrilia.core.model.flow.vo.WorkTaskItem;
import cn.belrilia.core.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WfTaskService {
    
    @Autowired
    WfTaskMapper wfTaskMapper; 

    public List<DayWorkitemVO> getDayworkItem(Integer staffId) {
        // A null or zero staff ID skips the query and yields an immutable empty list.
        if(staffId==null||staffId==0){
            return Collections.emptyList();
        }
        List<DayWorkitemVO> result = new ArrayList<>();
        List<WorkTaskItem> list = wfTaskMapper.selectWorkItemByStaffId(staffId);
        
        Map<String,List<WorkTaskItem>> map = new HashMap<>();
        for(WorkTaskItem item : list){
            // Items without a creation time are dropped. The rest are keyed by the "yyyy-M-dd" day
            // string, the same pattern used to parse the keys when sorting, and initTaskMap runs
            // on each one before grouping.
            if(!StringUtils.isEmpty(item.getTaskCreateTime())){
                String day = DateUtil.parseDate(item.getTaskCreateTime(), "yyyy-M-dd");
                List<WorkTaskItem> items = map.get(day);
                items=items==null?new ArrayList<WorkTaskItem>():items;
                item.initTaskMap();
                items.add(item);
                map.put(day,items);
            }
        }
        // HashMap iteration has no day order, so one DayWorkitemVO per day is built here and
        // sorted below.
        Iterator<Map.Entry<String, List<WorkTaskItem>>> entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, List<WorkTaskItem>> entry = entries.next();
            result.add(new DayWorkitemVO(entry.getKey(), entry.getValue()));
        }
        //排序
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-M-dd");
        // Orders days latest first. When s1's day is not after s2's it returns 1, otherwise the
        // negated comparison, which is negative; a key that fails to parse compares as 0.
        Collections.sort(result,new Comparator<DayWorkitemVO>() {  
            @Override  
            public int compare(DayWorkitemVO s1, DayWorkitemVO s2) {  
                int compareTo;
                try {
                    compareTo = dayFormat.parse(s1.getDay()).compareTo(dayFormat.parse(s2.getDay()));
                    System.out.println(s1.getDay()+" 在  "+s2.getDay()+"前="+compareTo);
                    if (compareTo <= 0) {
                        return 1;
                    }
                } catch (Exception e){
                    return 0;
                }
                return 0 - compareTo;
            }  
        });  
        return result;
    }

    /**  
     * 按工作流实例和员工查询任务列表
     */  
    public List<WfTask> getTaskListByOrderId(Integer orderId, Integer staffId) {
        return wfTaskMapper.selectTaskListByOrderStaff(orderId,staffId);
    }

    
}
