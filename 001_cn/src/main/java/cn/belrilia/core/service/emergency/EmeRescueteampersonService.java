package cn.belrilia.core.service.emergency;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.emergency.EmeRescueteampersonMapper;
import cn.belrilia.core.model.emergency.EmeRescueteamperson;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 科创辅助增强型应急预案应急组織队伍人员信息
 **/
@SYSLOG(desc = "应急救援队伍人员模块")
@Service("ertps")
public class EmeRescueteampersonService {
    /**
     * The bean is registered under the explicit name "ertps", so lookups by name depend on that
     * string.
     */
    @Autowired
    private EmeRescueteampersonMapper emeRescueteampersonMapper;

    /**
     *根据teamid查询
     *@param id
     * @return List<EmeRescueteamperson>
     */
    public List<EmeRescueteamperson> getByTeamID(Integer id){
        // Here id is the team id, and every member row of that team is returned.
        return this.emeRescueteampersonMapper.selectByTeamID(id);
    }

    /**
     *根据id查询
     *@param id
     * @return EmeRescueteamperson
     */
    public EmeRescueteamperson getById(Integer id){
        return this.emeRescueteampersonMapper.selectByPrimaryKey(id);
    }

    /**
     *根据队伍人员ID查询人员所在部门
     *@param id
     * @return
     */
    public String getPersonorg(Integer id){
        // This and the single-field getters below take the team-person record id, not a staff or
        // user id. Each returns one column as a String.
        return this.emeRescueteampersonMapper.selectPersonorg(id);
    }

    /**
     *根据队伍人员ID查询人员电话
     *@param id
     * @return
     */
    public String getPersontel(Integer id){
        return this.emeRescueteampersonMapper.selectPersontel(id);
    }

    /**
     *根据队伍人员ID查询人员在队伍中的角色
     *@param id
     * @return
     */
    public String getPersonworkrole(Integer id){
        return this.emeRescueteampersonMapper.selectPersonworkrole(id);
    }
    /**
     *根据队伍人员ID查询人员职务
     *@param id
     * @return
     */
    public String getPersonjob(Integer id){
        return this.emeRescueteampersonMapper.selectPersonjob(id);
    }
    /**
     * 添加队伍人员信息
     * @param record
     * @return int 影响行数
     */
    public int insertEmeRescueteamperson(EmeRescueteamperson record){
        return this.emeRescueteampersonMapper.insert(record);
    }

    /**
     * 修改队伍人员信息
     * @param record
     * @return int 影响行数
     */
    public int uptateEmeRescueteamperson(EmeRescueteamperson record){
        // This updates by primary key, so record must carry its id. It returns the affected row
        // count, which is 0 when no row has that id.
        return this.emeRescueteampersonMapper.updateByPrimaryKey(record);
    }

    /**
     * 删除队伍人员信息
     * @param id
     * @return int 影响行数
     */
    public int deleteEmeRescueteamperson(Integer id){
        return this.emeRescueteampersonMapper.deleteByPrimaryKey(id);
    }
}
