/*
 * Keeps a drill's summary, a row keyed by drillid, along with one file group attached to the
 * summary row's own id.
 */
package cn.belrilia.core.service.emergency;

import cn.belrilia.core.dao.emergency.EmeDrillsumMapper;
import cn.belrilia.core.model.emergency.EmeDrillsumExample;
import cn.belrilia.core.model.emergency.EmeDrillsumWithBLOBs;
import cn.belrilia.core.service.filegroup.FileGroupService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmeDrillsumService {
	@Autowired
	EmeDrillsumMapper mapper;
	
	@Autowired
	FileGroupService fileGroupService;
	
	private String emeDrillsumFiles="emeDrillsumFiles";
	
	/**
	 * Takes the first summary row for the drill, or null when there is none, and loads files only
	 * when a row is found.
	 */
	public EmeDrillsumWithBLOBs getDetailByPid(Integer pid) {
		EmeDrillsumExample example = new EmeDrillsumExample();
		EmeDrillsumExample.Criteria criteria = example.createCriteria();
		criteria.andDrillidEqualTo(pid);
		List<EmeDrillsumWithBLOBs> details = mapper.selectByExampleWithBLOBs(example);
		EmeDrillsumWithBLOBs detail = null;
		if(details!=null&&details.size()>0){
			detail = details.get(0);
		}
		if(detail!=null){
			detail.setFiles(fileGroupService.listByPidAndGroup(detail.getId(),emeDrillsumFiles));
		}
		return detail;
	}
	
	/**
	 * The file group is saved after the upsert and relies on info having an id by then. Unlike the
	 * record service, this does not delete earlier rows before inserting.
	 */
	public void updateOrInsert(EmeDrillsumWithBLOBs info,Integer pid){
		info.setDrillid(pid);
		if(info.getId()==null){
			mapper.insert(info);
		}else{
			mapper.updateByPrimaryKeyWithBLOBs(info);
		}
		fileGroupService.updateFileGroup(info.getId(), emeDrillsumFiles, info.getFiles());
	}
}
