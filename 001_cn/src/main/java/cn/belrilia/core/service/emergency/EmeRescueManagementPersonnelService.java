/*
 * Forwards every call to one FunctiondeptmemberMapper statement and returns the result unchanged.
 * It covers lookup, insert, update and delete of functional-department members, plus single-column
 * lookups of duty, department name and phone. Registered under the bean name ermps and tagged with
 * a SYSLOG description.
 */
package cn.belrilia.core.service.emergency;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.basic.FunctiondeptmemberMapper;
import cn.belrilia.core.model.basic.Functiondeptmember;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@SYSLOG(desc = "应急救援管理机构人员模块")
@Service(value = "ermps")
public class EmeRescueManagementPersonnelService {
   @Autowired
    private FunctiondeptmemberMapper functiondeptmemberMapper;
   //通过功能部门获取成员信息
    public List<Functiondeptmember> getBydeptId(Integer deptID){
        // Returns the member list exactly as the mapper gives it, with no filtering here.
        return functiondeptmemberMapper.selectBydeptId(deptID);
    }

    //通过父部门id和类型判断是否有成员
    public List<Functiondeptmember> getBydeptIdAndPid(Integer deptID,Integer pid){
        return functiondeptmemberMapper.selectBydeptIdAndPid(deptID,pid);
    }

    /**
     * Calls selectByDeptIdAndPid, a different mapper statement from the selectBydeptIdAndPid used
     * just above, so the two methods are separate queries despite their near-identical names.
     */
    public List<Functiondeptmember> getByDeptIdAndPid(Integer deptId,Integer pid){
        return functiondeptmemberMapper.selectByDeptIdAndPid(deptId,pid);
    }
    //通过功能部门獲取Personnelid
    public List<Integer> getId(Integer deptID){
        return functiondeptmemberMapper.selectId(deptID);
    }
    //通过人员id获取人员信息
    public Functiondeptmember getById(Integer Id){
        return functiondeptmemberMapper.selectById(Id);
    }
    //增加人员信息
    public int insertFunctiondeptmember(Functiondeptmember record){
        return functiondeptmemberMapper.insert(record);
    }
    //修改人员信息
    public int updateFunctiondeptmember(Functiondeptmember record){
        // A full-row update, so null fields in record overwrite the stored values.
        return functiondeptmemberMapper.updateByPrimaryKey(record);
    }
    //删除人员信息
    public int deleteEmeRescueteamperson(int id){
        // Takes a primitive int, so callers cannot pass a null id.
        return functiondeptmemberMapper.deleteByPrimaryKey(id);
    }
    //通过Personnelid获取专业职责id
    public int getWorkId(Integer id){
        return functiondeptmemberMapper.selectWorkId(id);
    }
    //通过专业职责id获取职责id
    public String getWork(Integer id){
        return functiondeptmemberMapper.selectWork(id);
    }
    //通过personnelId获取deptId
    public int getDeptId(Integer id){
        return functiondeptmemberMapper.selectDeptId(id);
    }
    //通过部门id获取部门名称
    public String getDept(Integer id){
        return functiondeptmemberMapper.selectDept(id);
    }
    //通过id获取联系电话
    public String getTel(Integer id){
        return functiondeptmemberMapper.selectTel(id);
    }
    //获取队长人员信息
    public List<Functiondeptmember> getBydeptIdAndDuty(Integer id,String duty){
        // Filters by department id together with the duty string passed in.
        return functiondeptmemberMapper.selectBydeptIdAndDuty(id,duty);
    }
}
