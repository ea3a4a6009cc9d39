/*
 * Loads and saves materials together with three child collections: material files, extend data,
 * and other files kept by FileGroupService under the group name "emeMaterial". get reads the
 * material row and then fills each collection by the material id. insert and update write the
 * material row first and then hand every collection to updateChildren, which replaces each stored
 * set with the one on the object. getListByCompanyId and delete work on material rows only.
 */
package cn.belrilia.core.service.emergency.material;

import cn.belrilia.core.dao.emergency.material.EmeMaterialMapper;
import cn.belrilia.core.model.emergency.material.EmeMaterial;
import cn.belrilia.core.model.emergency.material.EmeMaterialExample;
import cn.belrilia.core.service.filegroup.FileGroupService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 物资
 */
@Service
public class EmeMaterialService {

    @Autowired
    EmeMaterialMapper mapper;

    @Autowired
    EmeMaterialFileService emeMaterialFileService;

    @Autowired
    FileGroupService fileGroupService;

    @Autowired
    EmeMaterialExtendDataService emeMaterialExtendDataService;

    /**
     * Group tag that keeps this module's files apart from other groups in FileGroupService; get
     * and updateChildren must use the same value.
     */
    private String groupName = "emeMaterial";

    public EmeMaterial get(Integer id) {
        // The three child lists are loaded by the id passed in, not by a field of the loaded row.
        EmeMaterial detail = mapper.selectByPrimaryKey(id);
        detail.setMaterialfiles(emeMaterialFileService.listByPid(id));
        detail.setOtherfiles(fileGroupService.listByPidAndGroup(id,groupName));
        detail.setExtenddatas(emeMaterialExtendDataService.listByPid(id));
        return detail;
    }

    public List<EmeMaterial> list(EmeMaterial info) {
        return mapper.list(info);
    }

    public void update(EmeMaterial info) {
        mapper.updateByPrimaryKey(info);
        // The child sets are rebuilt from info, so a material saved with a null file or
        // extend-data list loses those rows.
        updateChildren(info);
    }

    public void insert(EmeMaterial info) {
        mapper.insert(info);
        // updateChildren keys every child row by info.getId(), so info must carry its id by the
        // time this runs.
        updateChildren(info);
    }

    /**
     * Each call deletes and reinserts the material files and extend data, and passes the other
     * files to the file group service for the same material id.
     */
    public void updateChildren(EmeMaterial info) {
        emeMaterialFileService.updateBatch(info.getId(), info.getMaterialfiles());
        fileGroupService.updateFileGroup(info.getId(), groupName, info.getOtherfiles());
        emeMaterialExtendDataService.updateBatch(info.getId(), info.getExtenddatas());
    }

    /**
     * 根据公司id 获得物资
     * @param companyId
     * @return
     */
    public List<EmeMaterial> getListByCompanyId(Integer companyId){
        EmeMaterialExample example=new EmeMaterialExample();
        EmeMaterialExample.Criteria criteria=example.createCriteria();
        criteria.andCidEqualTo(companyId);

        // Returns bare material rows filtered by cid; unlike get, no child lists are filled in.
        List<EmeMaterial> list=mapper.selectByExample(example);
        return list;
    }

    /**
     * 批量删除
     * @param idList
     */
    public void delete(List<Integer> idList){
        // A null or empty list returns before any query.
        if(idList==null ||idList.size()==0)return;
        EmeMaterialExample example=new EmeMaterialExample();
        EmeMaterialExample.Criteria criteria=example.createCriteria();
        criteria.andIdIn(idList);
        // Removes only material rows whose id is in the list; child rows are not touched here.
        mapper.deleteByExample(example);
    }

}
