/*
 * Keeps a drill's archive entry, a row keyed by drillid, along with its stored-file group attached
 * to that row's own id.
 */
package cn.belrilia.core.service.emergency;

import cn.belrilia.core.dao.emergency.EmeDrillstorefileMapper;
import cn.belrilia.core.model.emergency.EmeDrillstorefile;
import cn.belrilia.core.model.emergency.EmeDrillstorefileExample;
import cn.belrilia.core.service.filegroup.FileGroupService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmeDrillstorefileService {
	@Autowired
	EmeDrillstorefileMapper mapper;
	
	@Autowired
	FileGroupService fileGroupService;
	
	private String emeDrillstorefiles="emeDrillstorefiles";
	
	/**
	 * Only the first matching row is used; when there is none, it returns null and no files are
	 * loaded.
	 */
	public EmeDrillstorefile getDetailByPid(Integer pid) {
		EmeDrillstorefileExample example = new EmeDrillstorefileExample();
		EmeDrillstorefileExample.Criteria criteria = example.createCriteria();
		criteria.andDrillidEqualTo(pid);
		List<EmeDrillstorefile> details = mapper.selectByExampleWithBLOBs(example);
		EmeDrillstorefile detail = null;
		if(details!=null&&details.size()>0){
			detail = details.get(0);
		}
		if(detail!=null){
			detail.setStorefiles(fileGroupService.listByPidAndGroup(detail.getId(),emeDrillstorefiles));
		}
		return detail;
	}
	
	/**
	 * Inserts when info has no id and otherwise overwrites by key. Older rows are not deleted
	 * first, and getDetailByPid reads only the first match.
	 */
	public void updateOrInsert(EmeDrillstorefile info,Integer pid){
		info.setDrillid(pid);
		if(info.getId()==null){
			mapper.insert(info);
		}else{
			mapper.updateByPrimaryKeyWithBLOBs(info);
		}
		fileGroupService.updateFileGroup(info.getId(), emeDrillstorefiles, info.getStorefiles());
	}
}
