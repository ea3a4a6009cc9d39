/*
 * Thin service over the monitor-user mapper. Each method forwards exactly one call to the injected
 * mapper and returns its result, and the service holds no state beyond that mapper.
 */
package cn.belrilia.core.service.basic.pdmonitor;

import cn.belrilia.core.dao.basic.pdmonitor.PdMonitorUserMapper;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUser;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUserExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PdMonitorUserService {

	@Autowired
	PdMonitorUserMapper pdMonitorUserMapper;
	
	/**
	 * Returns the argument itself rather than the insert count, so the result does not show
	 * whether a row was written.
	 */
	public PdMonitorUser addPdMonitorUser(PdMonitorUser pdMonitorUser){
		pdMonitorUserMapper.insertSelective(pdMonitorUser);
		return pdMonitorUser;
	}
	
	public PdMonitorUser getPdMonitorUserById(int pdMuId){
		return pdMonitorUserMapper.selectByPrimaryKey(pdMuId);
	}
	
	public int updatePdMonitorUser(PdMonitorUser pdMonitorUser){
		return pdMonitorUserMapper.updateByPrimaryKeySelective(pdMonitorUser);
	}
	
	public int deletePdMonitorUser(PdMonitorUser pdMonitorUser){
		// Only the id of the given object is used, and a null object throws NullPointerException
		// here.
		return pdMonitorUserMapper.deleteByPrimaryKey(pdMonitorUser.getId());
	}
	
	public List<PdMonitorUser> getPdMonitorUserListByExample(PdMonitorUserExample pdMonitorUserExample){
		return pdMonitorUserMapper.selectByExample(pdMonitorUserExample);
	}
	
	public int countByExample(PdMonitorUserExample pdMonitorUserExample){
		return pdMonitorUserMapper.countByExample(pdMonitorUserExample);
	}
	
}
