/*
 * Holds the working data for a staff import: three lists for staff records, basic user info and
 * work-role rows, three string-to-string lookup maps for departments, roles and companies, and a
 * company id. Callers fill these collections through the getters, because the getters hand back
 * the live objects, or replace them whole through the setters. Nothing here links the lists to one
 * another or to the maps, so callers must keep them consistent.
 */
package cn.belrilia.core.model.init;

import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.Staffworkrole;
import cn.belrilia.core.model.basic.Userbasicinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用于初始化员工数据
 */
public class StaffInit {

    /**
     * Stays 0 until setCompanyId is called.
     */
    private int companyId = 0;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    /**
     * 员工列表
     */
    private List<Staff> staffList = new ArrayList<>() ;

    /**
     * 员工基本信息
     */
    private List<Userbasicinfo> basicList = new ArrayList<>() ;

    /**
     * 员工岗位信息
     */
    private List<Staffworkrole> workroleList = new ArrayList<>() ;

    /**
     * 部门信息
     */
    private Map<String, String> deptMap = new HashMap<>() ;

    /**
     * 岗位信息
     */
    private Map<String, String> workroleMap = new HashMap<>() ;

    /**
     * 企业信息
     */
    private Map<String, String> comMap = new HashMap<>() ;

    /**
     * Returns the map itself, so entries a caller adds are kept in this object.
     */
    public Map<String, String> getComMap() {
        return comMap;
    }

    public void setComMap(Map<String, String> comMap) {
        this.comMap = comMap;
    }

    public List<Staff> getStaffList() {
        return staffList;
    }

    /**
     * Stores the given reference as is; after passing null, getStaffList returns null and callers
     * that add to it will fail.
     */
    public void setStaffList(List<Staff> staffList) {
        this.staffList = staffList;
    }

    public List<Userbasicinfo> getBasicList() {
        return basicList;
    }

    public void setBasicList(List<Userbasicinfo> basicList) {
        this.basicList = basicList;
    }

    public List<Staffworkrole> getWorkroleList() {
        return workroleList;
    }

    public void setWorkroleList(List<Staffworkrole> workroleList) {
        this.workroleList = workroleList;
    }

    public Map<String, String> getDeptMap() {
        return deptMap;
    }

    public void setDeptMap(Map<String, String> deptMap) {
        this.deptMap = deptMap;
    }

    public Map<String, String> getWorkroleMap() {
        return workroleMap;
    }

    public void setWorkroleMap(Map<String, String> workroleMap) {
        this.workroleMap = workroleMap;
    }
}
