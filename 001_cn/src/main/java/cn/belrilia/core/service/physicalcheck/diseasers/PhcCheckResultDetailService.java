/*
 * Stores and reads check-result detail rows for suspected occupational disease cases, each with
 * manager rows linked to it by resultId. Reads load a detail and then attach its managers. Writes
 * save the detail first and then replace its managers, so the detail id must be set before the
 * manager step. Staff ids chosen by a mapper query feed listDiseasers and getDiseasersGroup, which
 * nest details by staff, check department and work role. updateInfo copies staff fields from a
 * parent result onto new details and saves them through the same insert-or-update path.
 */
package cn.belrilia.core.service.physicalcheck.diseasers;

import cn.belrilia.core.dao.PhysicalCheck.diseasers.PhcCheckResultDetailMapper;
import cn.belrilia.core.dao.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResultManagerMapper;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedCheckResultVO;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcCheckResult;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcCheckResultDetail;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcCheckResultDetailDeptGroup;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcCheckResultDetailExample;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcCheckResultDetailStaffGroup;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcCheckResultDetailWorkRoleGroup;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResultManager;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResultManagerExample;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 职业病疑似人员检查结果
 */
@Service
public class PhcCheckResultDetailService {

    
    @Autowired
    PhcCheckResultDetailMapper mapper;
    @Autowired
    PhcSuspectedOccupationalDiseasersResultManagerMapper managerMapper;

    /**
     * Builds an AND query from whichever of checkResultId and staffId are non-null; with both null
     * no condition is added and every detail row comes back.
     */
    public List<PhcCheckResultDetail> list(PhcCheckResultDetail info) {
        PhcCheckResultDetailExample example = new PhcCheckResultDetailExample();
        PhcCheckResultDetailExample.Criteria criteria = example.createCriteria();
        if (info.getCheckResultId() != null) {
            criteria.andCheckResultIdEqualTo(info.getCheckResultId());
        }
        if (info.getStaffId() != null) {
            criteria.andStaffIdEqualTo(info.getStaffId());
        }
        return mapper.selectByExample(example);
    }

    /**
     * Returns the first detail matching the check result id, with managers attached; when nothing
     * matches it returns a fresh detail holding only that id and no managers, so callers never get
     * null. A null id adds no filter, so the first of all rows is taken.
     */
    public PhcCheckResultDetail getByCheckResultId(Integer checkResultId) {
        PhcCheckResultDetail info = new PhcCheckResultDetail();
        info.setCheckResultId(checkResultId);
        List<PhcCheckResultDetail> details = list(info);
        if (details == null || details.size() == 0) {
            return info;
        }
        info = details.get(0);
        info.setResultManagers(getResultManagers(info.getId()));
        return info;
    }

    /**
     * A set id picks update, otherwise insert. The manager step then uses whatever id the detail
     * holds after the write, so an inserted detail needs its id filled by the insert for its
     * managers to link to it.
     */
    public void insertOrUpdate(PhcCheckResultDetail detail) {
        if (detail.getId() != null) {
            mapper.updateByPrimaryKey(detail);
        } else {
            mapper.insert(detail);
        }
        updateManagers(detail.getId(), detail.getResultManagers());
    }

    /**
     * Managers point to their owning detail through the resultId column.
     */
    private List<PhcSuspectedOccupationalDiseasersResultManager> getResultManagers(Integer pid) {
        PhcSuspectedOccupationalDiseasersResultManagerExample example = new PhcSuspectedOccupationalDiseasersResultManagerExample();
        example.createCriteria().andResultIdEqualTo(pid);
        return managerMapper.selectByExample(example);
    }

    /**
     * A null list leaves stored managers untouched, while an empty list deletes them all.
     * Otherwise every manager for pid is deleted and the list is reinserted, so the list replaces
     * rather than merges. Example: [A with managerId 4, B with null managerId] deletes the old
     * rows and inserts only A, with its resultId set to pid; the passed objects are changed in
     * place.
     */
    private void updateManagers(Integer pid,List<PhcSuspectedOccupationalDiseasersResultManager> managers){
        if (managers == null) {
            return ;
        }
        PhcSuspectedOccupationalDiseasersResultManagerExample example = new PhcSuspectedOccupationalDiseasersResultManagerExample();
        example.createCriteria().andResultIdEqualTo(pid);
        managerMapper.deleteByExample(example);

        for (PhcSuspectedOccupationalDiseasersResultManager manager : managers) {
            if (manager.getManagerId() == null) {
                continue;
            }
            manager.setResultId(pid);
            managerMapper.insert(manager);
        }

    }

    /**
     * 根据条件查询疑似职业病对应的员工id
     * @param vo
     * @return
     */
    public List<Integer> selectDiseasers(PhcSuspectedCheckResultVO vo){
        // The selection rules live in the mapper query; the VO is passed through unchanged.
        return mapper.selectDiseasers(vo);
    }

    /**
     * 根据员工id,查询所有检查的详情
     * @param diseasers
     * @return
     */
    public List<PhcCheckResultDetail> listDiseasers(List<Integer> diseasers){
        PhcCheckResultDetailExample example = new PhcCheckResultDetailExample();
        PhcCheckResultDetailExample.Criteria criteria = example.createCriteria();
        // A null or empty list adds no condition, so every detail row is returned, not none.
        if (diseasers != null && diseasers.size() > 0) {//所有为疑似
            criteria.andStaffIdIn(diseasers);
        }
        return mapper.selectByExample(example);
    }

    /***查询疑似职业病的员工 -》部门 -》岗位 》所有检查数据
     * @param diseasers
     * @return
     */
    public Map<Integer,PhcCheckResultDetailStaffGroup> getDiseasersGroup(List<Integer> diseasers){
        // Keyed by staff id; each staff group maps dept id to a dept group, which maps work role
        // id to a group holding the detail rows.
        Map<Integer,PhcCheckResultDetailStaffGroup> staffMap = new HashMap<>();

        List<PhcCheckResultDetail> details = listDiseasers(diseasers);
        // No details gives an empty map, never null.
        if (details == null || details.size() == 0) {
            return staffMap;
        }

        for (PhcCheckResultDetail detail : details) {
            Integer staffId = detail.getStaffId();
            Integer deptId = detail.getCheckDeptId();
            Integer workRoleId = detail.getCheckWorkRoleId();

            // Each level is fetched by its id or created on first sight, so one staff id always
            // maps to one group across all its details.
            PhcCheckResultDetailStaffGroup staff = staffMap.get(detail.getStaffId());
            if (staff == null) {
                staff = new PhcCheckResultDetailStaffGroup();
                staff.setStaffId(staffId);
                staff.setStaffName(detail.getStaffName());
                staff.setStaffWorkNo(detail.getStaffWorkNo());

                staff.setCheckDepts(new HashMap<Integer, PhcCheckResultDetailDeptGroup>());
            }
            PhcCheckResultDetailDeptGroup staffDept = staff.getCheckDepts().get(deptId);
            if (staffDept == null) {
                staffDept = new PhcCheckResultDetailDeptGroup();
                staffDept.setDeptId(detail.getCheckDeptId());
                staffDept.setDeptName(detail.getCheckDeptName());
                staffDept.setWorkRoles(new HashMap<Integer, PhcCheckResultDetailWorkRoleGroup>());
            }
            PhcCheckResultDetailWorkRoleGroup deptGroup = staffDept.getWorkRoles().get(workRoleId);
            if (deptGroup == null) {
                deptGroup = new PhcCheckResultDetailWorkRoleGroup();
                deptGroup.setCheckDetail(new ArrayList<PhcCheckResultDetail>());
                deptGroup.setWorkRoleId(detail.getCheckWorkRoleId());
                deptGroup.setWorkRoleName(detail.getCheckWorkRoleName());
            }

            // Example: three details for staff 7, two in dept 3 role 5 and one in dept 3 role 6,
            // give one staff entry with one dept entry holding role 5 with two details and role 6
            // with one.
            deptGroup.getCheckDetail().add(detail);

            // Putting each level back registers newly created groups; for existing groups it
            // stores the same object again. Details with a null dept or role id are grouped under
            // a null key.
            staffDept.getWorkRoles().put(workRoleId,deptGroup);
            staff.getCheckDepts().put(deptId,staffDept);
            staffMap.put(staffId,staff);
        }
        return staffMap;
    }

    /**
     * Loads by primary key and attaches the managers whose resultId equals this id.
     */
    public PhcCheckResultDetail get(Integer id) {
        PhcCheckResultDetail detail = mapper.selectByPrimaryKey(id);
        detail.setResultManagers(getResultManagers(id));
        return detail;
    }

    /**
     * Only the detail row is deleted; its manager rows are left as they are.
     */
    public void delete(Integer id) {
        mapper.deleteByPrimaryKey(id);
    }


    /**
     * 更新除了科室和岗位外的其他值到备份
     * @param data
     */
    public void updateInfo(PhcCheckResult data) {
        // Null input or an empty detail list does nothing.
        if (data == null) {
            return;
        }
        List<PhcCheckResultDetail> details = data.getDetails();
        if (details == null || details.size() == 0) {
            return ;
        }

        for (PhcCheckResultDetail detail : details) {
            // Only details with no checkResultId and a non-null checkType are saved; all others
            // are skipped untouched.
            if (!(detail.getCheckResultId() == null) || detail.getCheckType() == null) {
                continue;
            }
            // Staff fields from the parent and isDisease "1" are set before the save, so they are
            // stored with the detail.
            detail.setStaffId(data.getStaffId());
            detail.setStaffName(data.getStaffName());
            detail.setStaffWorkNo(data.getStaffWorkNo());
            detail.setIsDisease("1");
            this.insertOrUpdate(detail);
        }
    }

}
