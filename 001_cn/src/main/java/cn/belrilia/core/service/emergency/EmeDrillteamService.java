/*
 * Passes drill team rows straight to the mapper; listByPid supplies the leaders shown by
 * EmeDrillService.get.
 */
package cn.belrilia.core.service.emergency;

import cn.belrilia.core.dao.emergency.EmeDrillteamMapper;
import cn.belrilia.core.model.emergency.EmeDrillteam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmeDrillteamService {
	@Autowired
	EmeDrillteamMapper mapper;
	
	public int delete(Integer id) {
		int result = mapper.deleteByPrimaryKey(id);
		return result;
	}
	
	public int insert(EmeDrillteam info) {
		return mapper.insert(info);
	}
	
	/**
	 * A full-row update, so any null field in info is written as null.
	 */
	public int update(EmeDrillteam info) {
		return mapper.updateByPrimaryKey(info);
	}
	
	public List<EmeDrillteam> listByPid(Integer pid) {
		return mapper.listByPid(pid);
	}
	
	public EmeDrillteam selectDetailById(Integer id) {
		return mapper.selectDetailById(id);
	}
}
