package cn.belrilia.core.service.emergency;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.emergency.EmeRescuedeptpersonMapper;
import cn.belrilia.core.model.emergency.EmeRescuedeptperson;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 职能部门人员Service
 **/
@SYSLOG(desc = "应急职能部门人员模块")
@Service("erdps")
public class EmeRescuedeptpersonService {
    /**
     * The bean is registered under the explicit name "erdps", so anything that resolves it by name
     * depends on that string.
     */
    @Autowired
    private EmeRescuedeptpersonMapper emerescuedeptpersonMapper;

    /**
     * 根据id查询部门人员信息
     * @param id
     * @return EmeRescuedeptperson
     */
    public EmeRescuedeptperson getEmeRescuedeptpersonByID(Integer id){
        return this.emerescuedeptpersonMapper.selectEmeRescuedeptpersonByID(id);
    }

    /**
     * 根据cid查询部门人员信息
     * @param cid
     * @return List<EmeRescuedeptperson>
     */
    public List<EmeRescuedeptperson> getEmeRescuedeptperson(Integer cid){
        return this.emerescuedeptpersonMapper.selectEmeRescuedeptperson(cid);
    }

    /**
     * 通过Id查询全路径
     * @param id
     * @return String FullName
     */
    public String getFullName(Integer id){
        return this.emerescuedeptpersonMapper.selectFullName(id);
    }

    /**
     * 通过Id查询用户基础ID
     * @param id
     * @return int Userbasicid
     */
    public int getUserbasicid(Integer id){
        // The int return type unboxes the mapper result. If no row matches and the mapper yields a
        // boxed null, this throws NullPointerException instead of returning.
        return this.emerescuedeptpersonMapper.selectUserbasicid(id);
    }

    /**
     * 通过Id查询用户角色ID
     * @param staffId
     * @return
     */
    public int getRId(Integer staffId){
        // The same unboxing rule as getUserbasicid applies: a missing row cannot come back as a
        // value.
        return this.emerescuedeptpersonMapper.selectRId(staffId);
    }

    /**
     * 通过Id查询用户岗位名称
     * @return String
     */
    public String getWorkName(Integer id){
        return this.emerescuedeptpersonMapper.selectWorkName(id);
    }

    public String getRealname(Integer id){
        return this.emerescuedeptpersonMapper.selectRealname(id);
    }

    public String getPhone(Integer id){
        return this.emerescuedeptpersonMapper.selectPhone(id);
    }
    /**
     * 添加部门人员信息
     * @param record
     * @return int 影响行数
     */
    public int insert(EmeRescuedeptperson record){
        return this.emerescuedeptpersonMapper.insert(record);
    }

    /**
     * 修改部门人员信息
     * @param record
     * @return int 影响行数
     */
    public int updateByPrimaryKey(EmeRescuedeptperson record){
        return this.emerescuedeptpersonMapper.updateByPrimaryKey(record);
    }

    /**
     * 删除部门人员信息
     * @param id
     * @return int 影响行数
     */
    public int deleteByPrimaryKey(Integer id){
        return this.emerescuedeptpersonMapper.deleteByPrimaryKey(id);
    }

    /**
     * 获取负责人列表
     * @return List<EmeRescuedeptperson>
     */
    public List<EmeRescuedeptperson> getRealnameList(){
        return this.emerescuedeptpersonMapper.selectRealnameList();
    }

    /**
     * 通过useID查询staffID
     * @param userbasicid
     * @return staffID
     */
    public int getStaffID(Integer userbasicid){
        // The same unboxing rule applies: this returns a staff id only when one exists for
        // userbasicid.
        return this.emerescuedeptpersonMapper.selectStaffID(userbasicid);
    }

    /**
     * 通过全路径查询机构id
     * @param fullName
     * @return 机构id
     */
    public int getOrganizationID(String fullName) {
        // fullName must match the stored full path exactly for an id to be found; the int return
        // type unboxes as above.
        return this.emerescuedeptpersonMapper.selectOrganizationID(fullName);
    }

    /**
     * 通过机构ID查询下级人员
     * @param orgID
     * @return
     */
    public List<Integer> getStaffUserbasicid(Integer orgID) {
        return this.emerescuedeptpersonMapper.selectStaffUserbasicid(orgID);
    }

    /**
     * 通过职务ID查询职务名称
     * @param orgChargeStaffID
     * @return
     */
    public String getJobTitle(int orgChargeStaffID){
        // This takes a primitive int, so a caller holding a null Integer fails while unboxing at
        // the call site.
        return this.emerescuedeptpersonMapper.selectJobTitle(orgChargeStaffID);
    }
}
