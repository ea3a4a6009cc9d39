/*
 * Reads and saves the single description row attached to an accident record, keyed by the accident
 * id.
 */
package cn.belrilia.core.service.emergency.accident;

import cn.belrilia.core.dao.emergency.accident.EmeAccidentinfodescribeMapper;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfodescribeExample;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfodescribeWithBLOBs;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmeAccidentinfodescribeService {
	@Autowired
	EmeAccidentinfodescribeMapper mapper;
	
	/**
	 * Takes the first row matching the accident id; with no match it returns a new empty object,
	 * so the result is never null.
	 */
	public EmeAccidentinfodescribeWithBLOBs getByPid(Integer pid){
		EmeAccidentinfodescribeWithBLOBs desc = null;
		EmeAccidentinfodescribeExample example = new EmeAccidentinfodescribeExample();
		EmeAccidentinfodescribeExample.Criteria criteria = example.createCriteria();
		criteria.andAccidentinfoidEqualTo(pid);
		List<EmeAccidentinfodescribeWithBLOBs> descs = mapper.selectByExampleWithBLOBs(example);
		
		if (descs != null && descs.size() > 0) {
			desc = descs.get(0);
		} else {
			desc = new EmeAccidentinfodescribeWithBLOBs();
		}
		
		return desc;
	}
	
	/**
	 * A null description writes nothing and returns 0; otherwise the accident id is set on it, its
	 * own id picks update or insert, and the result is 1.
	 */
	public int insertOrUpdate(Integer pid, EmeAccidentinfodescribeWithBLOBs desc) {
		if (desc == null) {
			return 0;
		}
		desc.setAccidentinfoid(pid);
    	if (desc.getId() != null) {
			mapper.updateByPrimaryKeyWithBLOBs(desc);
		} else {
			mapper.insert(desc);
		}
    	
    	return 1;
    }
}
