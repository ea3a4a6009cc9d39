/*
 * Spring service that stores file attachments grouped under a parent id (pid) and a group name,
 * handing each call to FilegroupMapper. updateFileGroup replaces a whole group: it deletes every
 * row for the pid and group first, then inserts the new entries in one batch.
 */
package cn.belrilia.core.service.filegroup;

import cn.belrilia.core.dao.file.FilegroupMapper;
import cn.belrilia.core.model.file.Filegroup;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FileGroupService {
	@Autowired
	FilegroupMapper mapper;

	public int deleteByPidAndGroup(Filegroup record) {
		return mapper.deleteByPidAndGroup(record);
	}

	public int deleteByPidAndGroup(Integer pid, String filegroup) {
		Filegroup record = new Filegroup();
		record.setPid(pid);
		record.setFilegroup(filegroup);
		return mapper.deleteByPidAndGroup(record);
	}

	/**
	 * A null or empty list returns 0 without reaching the mapper, so the batch insert is never
	 * called with nothing to insert.
	 */
	public int addBatch(List<Filegroup> record) {
		if (record == null || record.size() == 0) {
			return 0;
		}
		
		return mapper.addBatch(record);
	}

	public List<Filegroup> listByPidAndGroup(Filegroup record) {
		return mapper.listByPidAndGroup(record);
	}

	public List<Filegroup> listByPidAndGroup(Integer pid, String filegroup) {
		Filegroup record = new Filegroup();
		record.setPid(pid);
		record.setFilegroup(filegroup);
		return listByPidAndGroup(record);
	}
	
	/**
	 * A null or empty list, or one where every item lacks a file URL, leaves the group empty after
	 * the delete.
	 */
	public void updateFileGroup(Integer pid, String groupName, List<Filegroup> fileGroupList) {
		// 清除原来的fileGroupList
		deleteByPidAndGroup(pid, groupName);
		
		if (fileGroupList == null || fileGroupList.size() == 0) {
			return;
		}
		
		//重新设置新的fileGroupList
		List<Filegroup> insertArray = new ArrayList<Filegroup>();
		for(Filegroup item : fileGroupList) {
			if (StringUtils.isEmpty(item.getFileurl())) {
				continue;
			}
			
			// The pid and group name from the arguments overwrite whatever each item carried, so
			// the caller's objects are changed in place.
			item.setPid(pid);
			item.setFilegroup(groupName);
			insertArray.add(item);
		}
		
		addBatch(insertArray);
	}
}
