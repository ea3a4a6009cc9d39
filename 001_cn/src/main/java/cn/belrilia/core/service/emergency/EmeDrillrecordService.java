/*
 * Keeps one implementation record per drill, keyed by drillid. Its three file groups (sign-in,
 * media, other) are attached to the record's own id rather than the drill id.
 */
package cn.belrilia.core.service.emergency;

import cn.belrilia.core.dao.emergency.EmeDrillrecordMapper;
import cn.belrilia.core.model.emergency.EmeDrillrecordExample;
import cn.belrilia.core.model.emergency.EmeDrillrecordWithBLOBs;
import cn.belrilia.core.service.filegroup.FileGroupService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmeDrillrecordService {
	@Autowired
	EmeDrillrecordMapper mapper;
	
	@Autowired
	FileGroupService fileGroupService;
	
	/**
	 * These group names separate the record's three attachment lists in the file-group store, and
	 * loading must use the same names as saving.
	 */
	private String emeDrillRecordSign="emeDrillRecordSign";
	private String emeDrillRecordMedia="emeDrillRecordMedia";
	private String emeDrillRecordOtherFile="emeDrillRecordOtherFile";
	
	/**
	 * Returns null when the drill has no record yet; file lists are loaded only for an existing
	 * record.
	 */
	public EmeDrillrecordWithBLOBs getDetailByPid(Integer pid) {
		EmeDrillrecordWithBLOBs detail = mapper.getDetailByPid(pid);
		if(detail!=null){
			detail.setSignFiles(fileGroupService.listByPidAndGroup(detail.getId(),emeDrillRecordSign));
			detail.setMediaFiles(fileGroupService.listByPidAndGroup(detail.getId(),emeDrillRecordMedia));
			detail.setOtherFiles(fileGroupService.listByPidAndGroup(detail.getId(),emeDrillRecordOtherFile));
		}
		return detail;
	}
	
	public void deleteByPid(Integer pid){
		EmeDrillrecordExample example = new EmeDrillrecordExample();
		example.createCriteria().andDrillidEqualTo(pid);
		mapper.deleteByExample(example);
	}
	
	/**
	 * A record without an id replaces any existing ones: the drill's rows are deleted before the
	 * insert, which keeps a single record per drill. info must be non-null. The file groups rely
	 * on the insert having set info's id.
	 */
	public void updateOrInsert(EmeDrillrecordWithBLOBs info,Integer pid){
		if(pid!=null && info.getId()==null){
			deleteByPid(pid);
		}
		info.setDrillid(pid);
		if(info.getId()==null){
			mapper.insert(info);
		}else{
			mapper.updateByPrimaryKeyWithBLOBs(info);
		}
		fileGroupService.updateFileGroup(info.getId(), emeDrillRecordSign, info.getSignFiles());
		fileGroupService.updateFileGroup(info.getId(), emeDrillRecordMedia, info.getMediaFiles());
		fileGroupService.updateFileGroup(info.getId(), emeDrillRecordOtherFile, info.getOtherFiles());
	}
	
	public void insert(EmeDrillrecordWithBLOBs info){
		mapper.insert(info);
	}
	
	public void update(EmeDrillrecordWithBLOBs info){
		mapper.updateByPrimaryKeyWithBLOBs(info);
	}
}
