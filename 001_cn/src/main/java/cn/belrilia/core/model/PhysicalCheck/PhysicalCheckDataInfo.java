/*
 * Plain bean for one employee's check record with hand-written accessors; setting the numeric
 * check type also fills in its display label, so checkTypeName normally follows checkType rather
 * than being set on its own.
 */
package cn.belrilia.core.model.PhysicalCheck;

public class PhysicalCheckDataInfo {

    private Integer id;

    private String userName;

    private String workNo;

    private Integer orgID;

    private String orgName;

    private Integer workRoleID;

    private String workRoleName;

    private String harmSource;

    private String specialWork;

    /**
     * Numeric check-type code; only the values 1 to 5 get a label in setCheckType.
     */
    private Integer checkType;

    /**
     * Derived label written by setCheckType; a later direct call to setCheckTypeName can replace
     * it.
     */
    private String checkTypeName;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getWorkNo() {
        return workNo;
    }

    public void setWorkNo(String workNo) {
        this.workNo = workNo;
    }

    public Integer getOrgID() {
        return orgID;
    }

    public void setOrgID(Integer orgID) {
        this.orgID = orgID;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Integer getWorkRoleID() {
        return workRoleID;
    }

    public void setWorkRoleID(Integer workRoleID) {
        this.workRoleID = workRoleID;
    }

    public String getWorkRoleName() {
        return workRoleName;
    }

    public void setWorkRoleName(String workRoleName) {
        this.workRoleName = workRoleName;
    }

    public String getHarmSource() {
        return harmSource;
    }

    public void setHarmSource(String harmSource) {
        this.harmSource = harmSource;
    }

    public String getSpecialWork() {
        return specialWork;
    }

    public void setSpecialWork(String specialWork) {
        this.specialWork = specialWork;
    }


    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
        // A null code is stored, but the label is left as it was, so a label from an earlier code
        // stays.
        if (checkType == null) {
            return;
        }
        // Codes 1 to 5 each map to a fixed label; for example, setCheckType(3) stores 3 and sets
        // the label from case 3. Any other code matches no case, so the previous label is kept.
        switch (checkType){
            case 1:
                this.setCheckTypeName("在岗期间职业健康检查");
                break;
            case 2:
                this.setCheckTypeName("离岗时职业健康检查");
                break;
            case 3:
                this.setCheckTypeName("复查");
                break;
            case 4:
                this.setCheckTypeName("应急健康检查");
                break;
            case 5:
                this.setCheckTypeName("离岗后健康检查");
                break;
        }
    }

    public String getCheckTypeName() {
        return checkTypeName;
    }

    /**
     * Also called from setCheckType; a value set here is overwritten by the next setCheckType call
     * with a code from 1 to 5.
     */
    public void setCheckTypeName(String checkTypeName) {
        this.checkTypeName = checkTypeName;
    }
}
