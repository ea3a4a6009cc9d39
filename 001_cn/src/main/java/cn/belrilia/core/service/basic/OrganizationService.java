/*
 * Reads and writes a company's organization units, which form a tree through pid, with 0 marking a
 * root. Single rows are handled by id through the mapper. deleteAll retires every valid unit of a
 * company at once by flag, and getAll returns the valid units ordered by pid. Tree views with
 * attached people come directly from two mapper queries, each guarded against a missing company
 * id. generateTree walks a list using the private helpers getOrgFromList and haveChild.
 */
package cn.belrilia.core.service.basic;

import cn.belrilia.core.dao.basic.OrganizationMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.Organization;
import cn.belrilia.core.model.basic.OrganizationExample;
import cn.belrilia.core.model.vo.TreeNodeVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrganizationService {
    
    @Autowired
    private OrganizationMapper organizationMapper;
    
    public Organization get(int id) {
        return organizationMapper.selectByPrimaryKey(id);
    }
    
    public int insert(Organization record) {
        return organizationMapper.insertSelective(record);
    }
    
    public int update(Organization record) {
        return organizationMapper.updateByPrimaryKeySelective(record);
    }
    
    public int delete(int id) {
        return organizationMapper.deleteByPrimaryKey(id);
    }
    
    /**
     * 删除组织机构
     */
    
    public int deleteAll(Integer cid) {
        // One bulk update: every valid row of the company gets isvalid ACTIVE_NO and a deletion
        // time. The selective update writes only those two fields. Returns the rows changed, 0
        // when none were valid.
        OrganizationExample e = new OrganizationExample();
        e.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
        
        Organization record = new Organization();
        record.setIsvalid(Constant.ACTIVE_NO);
        record.setDeletetime(new Date());
        return organizationMapper.updateByExampleSelective(record, e);
    }
    
    
    /**
     * 获取组织结构图
     *
     * @param cid
     * @return
     */
    public List<Organization> getAll(Integer cid) {
        OrganizationExample e = new OrganizationExample();
        e.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
        // Ordering by pid puts roots with pid 0 ahead of every unit with a positive pid.
        e.setOrderByClause("pid");
        
        List<Organization> list = organizationMapper.selectByExample(e);
        
        return list;
    }
    
    /**
     * * 根据机构列表生成对应的树形结构 * @param list * @return
     */
    
    public String generateTree(List<Organization> list) {
        StringBuffer tree = new StringBuffer();
        Map<Organization, List<Organization>> map = new HashMap<Organization, List<Organization>>();
        // 筛选 pid =0 的
        for (Organization organization : list) {
            Boolean have = haveChild(organization.getId(), list);
            if (organization.getPid() == 0 && map.get(organization) == null) {
                map.put(organization, new ArrayList<Organization>());
            }
            if (organization.getPid() > 0) {
                Organization p = this.getOrgFromList(organization.getPid(), list);
                List<Organization> child = map.get(p);
            }
        }
        
        return tree.toString();
    }
    
    /**
     * Linear scan returning the first unit with this id, or null when the list holds none.
     */
    private Organization getOrgFromList(int id, List<Organization> list) {
        for (Organization organization : list) {
            if (organization.getId() == id) return organization;
        }
        return null;
    }
    
    /*
     * 判断 organization id为 id 的是否有子节点
     * */
    private Boolean haveChild(int id, List<Organization> list) {
        // Stops at the first unit whose pid equals id. Returns false when no unit names id as its
        // parent, as for a leaf.
        Boolean result = false;
        for (Organization organization : list) {
            if (organization.getPid() == id) {
                return true;
            }
        }
        return result;
    }
    
    /**
     * * 获取包括人员信息的 树结构 * @param cid * @return
     */
    public List<TreeNodeVO> getOrganizationTreeWithUsers(Integer cid) {
        // A null or 0 company id yields an empty list without a database query.
        if (cid == null || cid == 0) return Collections.emptyList();
        return organizationMapper.selectOrganizationTreeWithUsers(cid);
    }
    
    /**
     * * 获取包括HSE人员信息的 树结构 * @param cid * @return
     */
    public List<TreeNodeVO> getOrganizationTreeWithStaff(Integer cid) {
        if (cid == null || cid == 0) return Collections.emptyList();
        return organizationMapper.selectOrganizationTreeWithStaff(cid);
    }
    
    /**
     * 根据名称查询
     * @param cid
     * @param name
     * @return
     */
    public Organization getByName(Integer cid,String name) {
	    // Exact match on fullname among the company's valid units. The first row is returned when
	    // names repeat, and null when nothing matches.
	    OrganizationExample e = new OrganizationExample();
	    e.createCriteria().andCidEqualTo(cid).andfullnameEqualTo(name).andIsvalidEqualTo(Constant.ACTIVE_YES);
	    List<Organization> list = organizationMapper.selectByExample(e);
	    if(list.size()>0) {
		    return list.get(0);
	    }
	    return null;
    }
}
