/*
 * Holds one rescue-team member record together with display values that are filled in from related
 * team, user and job data. Lombok supplies the setters, equals, hashCode and toString, while the
 * getters are written by hand below.
 */
package cn.belrilia.core.model.emergency;

import java.util.Date;

import lombok.Data;

/**
 * Lombok builds equals, hashCode and toString from every field, the joined display fields
 * included, so two rows with equal keys but different names are not equal.
 */
@Data
public class EmeRescuedeptperson {

    private Integer ID;               //'主键ID', 
    private Integer cid;              //'企业ID',
    private Integer deptID;           //'应急救援队伍表主键ID',
    private String duty;                //'职务',
    private Integer orgId;            //外委单位ID
    private Integer orgChargeStaffID; //外委单位负责人ID
    private Integer editor;           //'编辑用户ID',
    private Date editTime;          //'编辑时间',
    private Byte isValid;           //'0:不可用,1:可用'
    
    
    //---------关联救援队伍表
    private String fullName;        //队伍名称
    //---------关联救援队伍人员表/用户基本信息表
    private int rid;                     //关联ID                  
    private String workName;             //负责人的岗位名称
    /**
     * Like rid, this is a primitive int, so it reads 0 rather than null when never set, unlike the
     * Integer fields above.
     */
    private int userbasicid;             //用户ID
    private String realName;             //用户真实姓名
    private String phone;                //联系电话
  //-----------扩展岗位表------------
    private String jobTitle;   						//岗位
    
    
    /**
     * Lombok skips generating any getter that already exists by name, so these hand-written ones
     * are used as they stand.
     */
    public Integer getID() {
        return ID;
    }

    public Integer getCid() {
        return cid;
    }

    public Integer getDeptID() {
        return deptID;
    }

    public String getDuty() {
        return duty;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public Integer getOrgChargeStaffID() {
        return orgChargeStaffID;
    }

    public Integer getEditor() {
        return editor;
    }

    public Date getEditTime() {
        return editTime;
    }

    public Byte getIsValid() {
        return isValid;
    }

    public String getFullName() {
        return fullName;
    }

    public int getRid() {
        return rid;
    }

    public String getWorkName() {
        return workName;
    }

    public int getUserbasicid() {
        return userbasicid;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhone() {
        return phone;
    }

    public String getJobTitle() {
        return jobTitle;
    }
    
    
}
