/*
 * Reads and writes the Spec* profile tables for one user through a set of Example/Criteria
 * mappers: base info, certificate files, company messages, contacts, education, service areas,
 * service cases, tags, work records and domains. Most record types have the same set of methods:
 * add, get by id, update, delete, list by example, and list a user's rows where isvalid is
 * ACTIVE_YES. Most deletes are soft deletes that load the row and set isvalid to ACTIVE_NO, but
 * work records are deleted outright. executeSpecBaseinfoAuth writes a base-info row and a
 * user-role row in one transaction. Two grouping methods turn a user's service areas and domains
 * into two-level trees for display.
 */
package cn.belrilia.core.service;

import cn.belrilia.core.dao.platform.zhuanjia.SpecBaseinfoMapper;
import cn.belrilia.core.dao.platform.zhuanjia.SpecCertifilesMapper;
import cn.belrilia.core.dao.platform.zhuanjia.SpecCompanymessageMapper;
import cn.belrilia.core.dao.platform.zhuanjia.SpecContactMapper;
import cn.belrilia.core.dao.platform.zhuanjia.SpecDomainMapper;
import cn.belrilia.core.dao.platform.zhuanjia.SpecEducationMapper;
import cn.belrilia.core.dao.platform.zhuanjia.SpecServiceareaMapper;
import cn.belrilia.core.dao.platform.zhuanjia.SpecServicecaseMapper;
import cn.belrilia.core.dao.platform.zhuanjia.SpecTagMapper;
import cn.belrilia.core.dao.platform.zhuanjia.SpecWorkrecordMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.platform.zhuanjia.SpecBaseinfo;
import cn.belrilia.core.model.platform.zhuanjia.SpecBaseinfoExample;
import cn.belrilia.core.model.platform.zhuanjia.SpecCertifiles;
import cn.belrilia.core.model.platform.zhuanjia.SpecCertifilesExample;
import cn.belrilia.core.model.platform.zhuanjia.SpecCompanymessage;
import cn.belrilia.core.model.platform.zhuanjia.SpecCompanymessageExample;
import cn.belrilia.core.model.platform.zhuanjia.SpecContact;
import cn.belrilia.core.model.platform.zhuanjia.SpecContactExample;
import cn.belrilia.core.model.platform.zhuanjia.SpecDomain;
import cn.belrilia.core.model.platform.zhuanjia.SpecDomainExample;
import cn.belrilia.core.model.platform.zhuanjia.SpecEducation;
import cn.belrilia.core.model.platform.zhuanjia.SpecEducationExample;
import cn.belrilia.core.model.platform.zhuanjia.SpecServicearea;
import cn.belrilia.core.model.platform.zhuanjia.SpecServiceareaExample;
import cn.belrilia.core.model.platform.zhuanjia.SpecServicecase;
import cn.belrilia.core.model.platform.zhuanjia.SpecServicecaseExample;
import cn.belrilia.core.model.platform.zhuanjia.SpecTag;
import cn.belrilia.core.model.platform.zhuanjia.SpecTagExample;
import cn.belrilia.core.model.platform.zhuanjia.SpecWorkrecord;
import cn.belrilia.core.model.platform.zhuanjia.SpecWorkrecordExample;
import cn.belrilia.core.model.security.SecUserrole;
import cn.belrilia.core.model.vo.NodeVO;
import cn.belrilia.core.model.vo.ServiceAreaProvinceVO;
import cn.belrilia.core.service.security.RoleManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class ZhuanJiaService {

    @Autowired
    SpecBaseinfoMapper specBaseinfoMapper;
    /**
     * Used only by executeSpecBaseinfoAuth, to grant a role alongside the new base-info row.
     */
    @Autowired
    RoleManager roleManager;

    @Autowired
    SpecCertifilesMapper specCertifilesMapper;

    @Autowired
    SpecCompanymessageMapper specCompanymessageMapper;

    @Autowired
    SpecContactMapper specContactMapper;

    @Autowired
    SpecEducationMapper specEducationMapper;

    @Autowired
    SpecServiceareaMapper specServiceareaMapper;

    @Autowired
    SpecServicecaseMapper specServicecaseMapper;

    @Autowired
    SpecTagMapper specTagMapper;

    @Autowired
    SpecWorkrecordMapper specWorkrecordMapper;

    @Autowired
    SpecDomainMapper specDomainMapper;

    /**
     * Returns the same object it was given. Whether the generated id is copied back into it
     * depends on the mapper's key configuration.
     */
    public SpecBaseinfo addSpecBaseinfo(SpecBaseinfo record){
        this.specBaseinfoMapper.insertSelective(record);
        return record;
    }

    public SpecBaseinfo getSpecBaseinfoById(int id){
        return this.specBaseinfoMapper.selectByPrimaryKey(id);
    }

    public int updateSpecBaseinfo(SpecBaseinfo record){
        return this.specBaseinfoMapper.updateByPrimaryKeySelective(record);
    }

    public List<SpecBaseinfo> getSpecBaseinfoListByExample(SpecBaseinfoExample example){
        return this.specBaseinfoMapper.selectByExample(example);
    }

    /**
     * Returns the first row the query yields, or null if none match. No order clause is set, so if
     * several rows share a uid, which one comes first is up to the database.
     */
    public SpecBaseinfo getSpecBaseinfoByUserId(int userId){
        SpecBaseinfoExample example = new SpecBaseinfoExample();
        SpecBaseinfoExample.Criteria c= example.createCriteria();
        c.andUidEqualTo(userId);
        List<SpecBaseinfo> list = this.specBaseinfoMapper.selectByExample(example);
        if(list.size()>0){
            return list.get(0);
        }else{
            return  null;
        }
    }

    /**
     * Runs only when the user has no base-info row yet; otherwise nothing is written and 0 is
     * returned. A new user gets a base-info row and a user-role row, so the count is normally 1 +
     * 1 = 2. An unchecked exception from either write rolls both back.
     */
    @Transactional
    public int executeSpecBaseinfoAuth(SpecBaseinfo infoForm, int userId) {
        int count = 0;
        SpecBaseinfo specinfo = this.getSpecBaseinfoByUserId(userId);
        if(specinfo==null) {
            // Only area, certificate and name fields are copied from the form. The type id and
            // state are fixed here, and uid comes from the userId argument rather than the form.
            specinfo = new SpecBaseinfo();
            specinfo.setAreaid(infoForm.getAreaid());
            specinfo.setAreaname(infoForm.getAreaname());
            specinfo.setCertino(infoForm.getCertino());
            specinfo.setCertitype(infoForm.getCertitype());
            specinfo.setName(infoForm.getName());
            specinfo.setSpectypeid(1);
            specinfo.setState(Constant.ACTIVE_YES);
            specinfo.setUid(userId);
            count += this.specBaseinfoMapper.insertSelective(specinfo);

            // The role row is added after the base-info insert. count is raised by one without
            // checking, because addSecUserRole's result is not read.
            SecUserrole userrole = new SecUserrole();
            userrole.setCreatetime(new Date());
            userrole.setIsactive(Constant.ACTIVE_YES);
            userrole.setRid(53);
            userrole.setUid(userId);
            userrole.setUpdatetime(new Date());
            this.roleManager.addSecUserRole(userrole);
            count++;
        }
        return count;
    }

    public SpecCertifiles addSpecCertifiles(SpecCertifiles record){
        this.specCertifilesMapper.insertSelective(record);
        return record;
    }

    public SpecCertifiles getSpecCertifilesById(int id){
        return this.specCertifilesMapper.selectByPrimaryKey(id);
    }

    public int updateSpecCertifiles(SpecCertifiles record){

        return this.specCertifilesMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Soft delete: the row stays and only isvalid changes. If no row has this id, record is null
     * and the setter throws NullPointerException, which rolls back the transaction.
     */
    public int deleteSpecCertifilesByID(int id){
        SpecCertifiles record  = this.specCertifilesMapper.selectByPrimaryKey(id);
        record.setIsvalid(Constant.ACTIVE_NO);

        return this.specCertifilesMapper.updateByPrimaryKeySelective(record);
    }

    public List<SpecCertifiles> getSpecCertifilesListByExample(SpecCertifilesExample example){

        return this.specCertifilesMapper.selectByExample(example);
    }

    /**
     * Only rows still marked ACTIVE_YES are returned, so soft-deleted certificate files drop out
     * of the list.
     */
    public List<SpecCertifiles> getSpecCertifilesListByUserId(int userId){
        SpecCertifilesExample example = new SpecCertifilesExample();
        SpecCertifilesExample.Criteria c  = example.createCriteria();
        c.andUidEqualTo(userId);
        c.andIsvalidEqualTo(Constant.ACTIVE_YES);
        return this.specCertifilesMapper.selectByExample(example);
    }

    public SpecCompanymessage addSpecCompanymessage(SpecCompanymessage record){
        this.specCompanymessageMapper.insertSelective(record);
        return record;
    }

    public SpecCompanymessage getSpecCompanymessageById(int id){
        return this.specCompanymessageMapper.selectByPrimaryKey(id);
    }

    public int updateSpecCompanymessage(SpecCompanymessage record){
        return this.specCompanymessageMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Same soft-delete pattern as certificate files; a missing id throws NullPointerException at
     * the setter.
     */
    public int deleteSpecCompanymessageByID(int id){
        SpecCompanymessage record = this.specCompanymessageMapper.selectByPrimaryKey(id);
        record.setIsvalid(Constant.ACTIVE_NO);
        return this.specCompanymessageMapper.updateByPrimaryKeySelective(record);
    }

    public List<SpecCompanymessage> getSpecCompanymessageListByExample(SpecCompanymessageExample example){
        return this.specCompanymessageMapper.selectByExample(example);
    }

    /**
     * Rows are sorted by isread ascending first, then by updatedate with the newest first within
     * each isread value.
     */
    public List<SpecCompanymessage> getSpecCompanymessageListByUserId(int userId){
        SpecCompanymessageExample example = new SpecCompanymessageExample();
        SpecCompanymessageExample.Criteria c = example.createCriteria();
        c.andUidEqualTo(userId);
        c.andIsvalidEqualTo(Constant.ACTIVE_YES);
        example.setOrderByClause("isread asc, updatedate desc");
        return this.specCompanymessageMapper.selectByExample(example);
    }

    /**
     * Counts rows whose isread is ACTIVE_NO. isvalid is not filtered here, so soft-deleted unread
     * messages are still counted, unlike in the list above.
     */
    public int countSpecCompanymessageNew(int userId){
        SpecCompanymessageExample example = new SpecCompanymessageExample();
        SpecCompanymessageExample.Criteria c = example.createCriteria();
        c.andUidEqualTo(userId);
        c.andIsreadEqualTo(Constant.ACTIVE_NO);
        return this.specCompanymessageMapper.countByExample(example);
    }

    public SpecContact addSpecContact(SpecContact record){
        this.specContactMapper.insertSelective(record);
        return record;
    }

    public SpecContact getSpecContactById(int id){
        return this.specContactMapper.selectByPrimaryKey(id);
    }

    public int updateSpecContact(SpecContact record){
        return this.specContactMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Uses the full updateByPrimaryKey rather than the selective variant. Because the row was just
     * loaded, every column is written back with its current value except isvalid.
     */
    public int deleteSpecContactByID(int id){
        SpecContact record = this.specContactMapper.selectByPrimaryKey(id);
        record.setIsvalid(Constant.ACTIVE_NO);
        return this.specContactMapper.updateByPrimaryKey(record);
    }

    /**
     * Takes a boxed Integer, unlike the other list-by-user methods, which take int.
     */
    public List<SpecContact> getSpecContactListByUserId(Integer uid){
        SpecContactExample example = new SpecContactExample();
        SpecContactExample.Criteria c = example.createCriteria();
        c.andUidEqualTo(uid);
        c.andIsvalidEqualTo(Constant.ACTIVE_YES);
        return this.specContactMapper.selectByExample(example);
    }

    public SpecEducation addSpecEducation(SpecEducation record){
        this.specEducationMapper.insertSelective(record);
        return record;
    }

    public SpecEducation getSpecEducationById(int id){
        return this.specEducationMapper.selectByPrimaryKey(id);
    }

    public int updateSpecEducation(SpecEducation record){
        return this.specEducationMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Soft delete of an education row; the same null behaviour applies for an unknown id.
     */
    public int deleteSpecEducationByID(int id){
        SpecEducation record = this.specEducationMapper.selectByPrimaryKey(id);
        record.setIsvalid(Constant.ACTIVE_NO);
        return this.specEducationMapper.updateByPrimaryKeySelective(record);
    }

    public List<SpecEducation> getSpecEducationListByExample(SpecEducationExample example){
        return this.specEducationMapper.selectByExample(example);
    }

    public List<SpecEducation> getSpecEducationListByUserId(int userId){
        SpecEducationExample example = new SpecEducationExample();
        SpecEducationExample.Criteria c = example.createCriteria();
        c.andUidEqualTo(userId);
        c.andIsvalidEqualTo(Constant.ACTIVE_YES);
        return this.specEducationMapper.selectByExample(example);
    }

    public SpecServicearea addSpecServicearea(SpecServicearea record){
        this.specServiceareaMapper.insertSelective(record);
        return record;
    }

    public SpecServicearea getSpecServiceareaById(int id){
        return this.specServiceareaMapper.selectByPrimaryKey(id);
    }

    /**
     * Service areas have no update method; this soft delete is the only way to change one after
     * insert.
     */
    public int deleteSpecServiceareaByID(int id){
        SpecServicearea record = this.specServiceareaMapper.selectByPrimaryKey(id);
        record.setIsvalid(Constant.ACTIVE_NO);
        return this.specServiceareaMapper.updateByPrimaryKeySelective(record);
    }

    public List<SpecServicearea> getSpecServiceareaListByExample(SpecServiceareaExample example){
        return this.specServiceareaMapper.selectByExample(example);
    }

    /**
     * Uses selectByExampleWithEntity. The grouping method below reads getSysarea() from each row
     * this returns.
     */
    public List<SpecServicearea> getSpecServiceareaListByUserId(int userId){
        SpecServiceareaExample example = new SpecServiceareaExample();
        SpecServiceareaExample.Criteria c = example.createCriteria();
        c.andUidEqualTo(userId);
        c.andIsvalidEqualTo(Constant.ACTIVE_YES);
        return this.specServiceareaMapper.selectByExampleWithEntity(example);
    }

    /**
     * Groups a user's valid service areas by province, with one VO per province in the order each
     * province is first seen. Example: rows A (level 1, region id 11), B (level 2, provinceid 11)
     * and C (level 2, provinceid 12) give two VOs: province 11 holding A and B, and province 12
     * holding C.
     */
    public List<ServiceAreaProvinceVO> getSpecServiceareaListByUserIdGroupByProvince(int userId){
        List<SpecServicearea> areaList = getSpecServiceareaListByUserId(userId);
        List<ServiceAreaProvinceVO> volist = new ArrayList<ServiceAreaProvinceVO>();
        Map<String, ServiceAreaProvinceVO> vomap = new HashMap<String, ServiceAreaProvinceVO>();
        for(SpecServicearea sysarea : areaList){
            ServiceAreaProvinceVO vo = null;
            // A row with no linked region is left out of the result entirely.
            if(sysarea.getSysarea()==null) {
                // areas without a linked region are skipped
            }else if(sysarea.getSysarea().getLevel()==1){
                // A level-1 region is keyed by its own id, while lower levels are keyed by their
                // provinceid. Both use the same "Province_" prefix, so a province row and its
                // sub-regions land in the same VO.
                String key = String.format("Province_%s", sysarea.getSysarea().getId());
                vo = vomap.get(key);
                if(vo==null) {
                    vo = new ServiceAreaProvinceVO(sysarea.getSysarea());
                    volist.add(vo);
                }
                // The level-1 row is added as a sub-entry of its own province VO as well as
                // serving as its header.
                vo.addSub(sysarea.getId(), sysarea.getSysarea());
                // The put is needed only when the VO was just created; for an existing VO it
                // stores the same reference again.
                vomap.put(key, vo);
            }else{
                String key = String.format("Province_%s", sysarea.getSysarea().getProvinceid());
                vo = vomap.get(key);
                if(vo==null){
                    // When a sub-region arrives before its province row, the header is built from
                    // the sub-region's provinceid and provincename. A later level-1 row for that
                    // province finds this VO and only adds itself as a sub-entry.
                    vo = new ServiceAreaProvinceVO();
                    vo.setAreaid(sysarea.getSysarea().getProvinceid());
                    vo.setFullname(sysarea.getSysarea().getProvincename());
                    volist.add(vo);
                }
                vo.addSub(sysarea.getId(), sysarea.getSysarea());
                vomap.put(key, vo);
           }
        }
        vomap = null;
        return volist;
    }

    public SpecServicecase addSpecServicecase(SpecServicecase record){
        this.specServicecaseMapper.insertSelective(record);
        return record;
    }

    public SpecServicecase getSpecServicecaseById(int id){
        return this.specServicecaseMapper.selectByPrimaryKey(id);
    }

    public int updateSpecServicecase(SpecServicecase record){
        return this.specServicecaseMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Soft delete; an unknown id makes scase null and the setter throws.
     */
    public int deleteSpecServicecaseByID(int id){
        SpecServicecase scase = this.specServicecaseMapper.selectByPrimaryKey(id);
        scase.setIsvalid(Constant.ACTIVE_NO);
        return this.specServicecaseMapper.updateByPrimaryKeySelective(scase);
    }

    public List<SpecServicecase> getSpecServicecaseListByExample(SpecServicecaseExample example){
        return this.specServicecaseMapper.selectByExample(example);
    }

    /**
     * Goes through getSpecServicecaseListByExample instead of calling the mapper directly; the
     * query is the same.
     */
    public List<SpecServicecase> getSpecServicecaseListByUserId(int userId){
        SpecServicecaseExample example = new SpecServicecaseExample();
        SpecServicecaseExample.Criteria c = example.createCriteria();
        c.andUidEqualTo(userId);
        c.andIsvalidEqualTo(Constant.ACTIVE_YES);
        return this.getSpecServicecaseListByExample(example);
    }

    public SpecTag addSpecTag(SpecTag record){
        this.specTagMapper.insertSelective(record);
        return record;
    }

    public SpecTag getSpecTagById(int id){
        return this.specTagMapper.selectByPrimaryKey(id);
    }

    public int updateSpecTag(SpecTag record){
        return this.specTagMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Like contacts, writes the whole row back with updateByPrimaryKey after flagging it invalid.
     */
    public int deleteSpecTagByID(int id){
        SpecTag record = this.specTagMapper.selectByPrimaryKey(id);
        record.setIsvalid(Constant.ACTIVE_NO);
        return this.specTagMapper.updateByPrimaryKey(record);
    }

    public List<SpecTag> getSpecTagListByExample(SpecTagExample example){
        return this.specTagMapper.selectByExample(example);
    }

    public List<SpecTag> getSpecTagListByUserId(int userId){
        SpecTagExample example = new SpecTagExample();
        SpecTagExample.Criteria c = example.createCriteria();
        c.andUidEqualTo(userId);
        c.andIsvalidEqualTo(Constant.ACTIVE_YES);
        return this.specTagMapper.selectByExample(example);
    }

    public SpecWorkrecord addSpecWorkrecord(SpecWorkrecord record){
        this.specWorkrecordMapper.insertSelective(record);
        return record;
    }

    public SpecWorkrecord getSpecWorkrecordById(int id){
        return this.specWorkrecordMapper.selectByPrimaryKey(id);
    }

    public int updateSpecWorkrecord(SpecWorkrecord record){
        return this.specWorkrecordMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Unlike the other deletes, this removes the row. The user list below still filters on
     * isvalid, so rows marked invalid elsewhere are hidden as well.
     */
    public int deleteSpecWorkrecordByID(int id){

        return this.specWorkrecordMapper.deleteByPrimaryKey(id);
    }

    public List<SpecWorkrecord> getSpecWorkrecordListByExample(SpecWorkrecordExample example){
        return this.specWorkrecordMapper.selectByExample(example);
    }

    public List<SpecWorkrecord> getSpecWorkrecordListByUserId(int userId){
        SpecWorkrecordExample example = new SpecWorkrecordExample();
        SpecWorkrecordExample.Criteria c = example.createCriteria();
        c.andUidEqualTo(userId);
        c.andIsvalidEqualTo(Constant.ACTIVE_YES);
        return this.specWorkrecordMapper.selectByExample(example);
    }

    public SpecDomain addSpecDomain(SpecDomain record){
        this.specDomainMapper.insertSelective(record);
        return record;
    }

    public SpecDomain getSpecDomainById(int id){
        return this.specDomainMapper.selectByPrimaryKey(id);
    }

    public int updateSpecDomain(SpecDomain record){
        return this.specDomainMapper.updateByPrimaryKeySelective(record);
    }

    public int deleteSpecDomainByID(int id) {
        SpecDomain record = this.specDomainMapper.selectByPrimaryKey(id);
        record.setIsvalid(Constant.ACTIVE_NO);
        return this.specDomainMapper.updateByPrimaryKeySelective(record);
    }

    public List<SpecDomain> getSpecDomainListByExample(SpecDomainExample example){
        return this.specDomainMapper.selectByExample(example);
    }

    public List<SpecDomain> getSpecDomainListByUserId(int userId){
        SpecDomainExample example = new SpecDomainExample();
        // Chained criteria are ANDed, the same as the separate calls used in the other list
        // methods.
        example.createCriteria().andUidEqualTo(userId).andIsvalidEqualTo(Constant.ACTIVE_YES);
        return this.specDomainMapper.selectByExampleWithEntity(example);
    }

    /**
     * Groups a user's valid domains by their parameter type's pid. Rows with pid 2690 share one
     * node with an empty label. Rows with a larger pid are grouped per pid and labelled with the
     * parent type's typevalue. Rows with a smaller pid, or with no parameter type, are dropped.
     * Example: pids 2690, 2701, 2701 and 2650 give two nodes, 2690 with one child and 2701 with
     * two children, and the 2650 row is dropped.
     */
    public List<NodeVO> getSpecDomainListByUserIdByGroup(int userId){
        List<SpecDomain> list = getSpecDomainListByUserId(userId);
        List<NodeVO> volist = new ArrayList<NodeVO>();
        Map<String, NodeVO> vomap = new HashMap<String, NodeVO>();
        for(SpecDomain domain : list){
            NodeVO vo = null;
            if(domain.getSysparamtype()==null){
                // domains without a parameter type are skipped
            }else if(domain.getSysparamtype().getPid()==2690) {
                String key = String.format("SpecDomain_%s", domain.getSysparamtype().getPid());
                vo = vomap.get(key);
                if(vo==null) {
                    // The group node takes its first argument from the first row seen for this
                    // pid, so later rows in the group do not change it.
                    vo = new NodeVO(domain.getId(), domain.getSysparamtype().getPid(),"");
                    volist.add(vo);
                }
                // Each child node carries that row's id, domainid and domainname.
                vo.addSub(new NodeVO(domain.getId(), domain.getDomainid(),domain.getDomainname()));
                vomap.put(key, vo);
            }else if(domain.getSysparamtype().getPid()>2690) {
                // A row whose parameter type has no parent is skipped, because the group label is
                // read from the parent.
                if(domain.getSysparamtype().getParent()!=null) {
                    String key = String.format("SpecDomain_%s", domain.getSysparamtype().getPid());
                    vo = vomap.get(key);
                    if (vo == null) {
                        // The label is the parent type's typevalue. Every row with this pid reuses
                        // the node created for the first one.
                        vo = new NodeVO(domain.getId(), domain.getSysparamtype().getPid(),domain.getSysparamtype().getParent().getTypevalue());
                        volist.add(vo);
                    }
                    vo.addSub(new NodeVO(domain.getId(), domain.getDomainid(),domain.getDomainname()));
                    vomap.put(key, vo);
                }
            }

        }
        vomap = null;
        return volist;
    }
}
