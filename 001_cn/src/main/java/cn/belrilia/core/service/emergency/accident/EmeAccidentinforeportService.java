/*
 * Keeps the report entries of an accident record, replacing the whole set for a parent by
 * delete-then-insert.
 */
package cn.belrilia.core.service.emergency.accident;

import cn.belrilia.core.dao.emergency.accident.EmeAccidentinforeportMapper;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinforeport;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinforeportExample;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmeAccidentinforeportService {
	@Autowired
	EmeAccidentinforeportMapper  mapper;
	
	/**
	 * A null accident id adds no criteria and returns all rows; this uses selectByExample rather
	 * than a WithBLOBs variant.
	 */
	public List<EmeAccidentinforeport> list(EmeAccidentinforeport item) {
		EmeAccidentinforeportExample example = new EmeAccidentinforeportExample();
		EmeAccidentinforeportExample.Criteria criteria = example.createCriteria();
		if (item.getAccidentinfoid() != null) {
			criteria.andAccidentinfoidEqualTo(item.getAccidentinfoid());
		}
		
		return mapper.selectByExample(example);
	}
	
	/**
	 * Null or empty input returns 0 without calling the mapper.
	 */
	public int addBatch(List<EmeAccidentinforeport> array) {
		if (array == null || array.size() == 0) {
			return 0;
		}
		
		return mapper.addBatch(array);
	}
	
	public int deleteByPid(Integer pid) {
		EmeAccidentinforeportExample example = new EmeAccidentinforeportExample();
		EmeAccidentinforeportExample.Criteria criteria = example.createCriteria();
		criteria.andAccidentinfoidEqualTo(pid);
		return mapper.deleteByExample(example);
	}
	
	/**
	 * Deletes all rows for pid first, so a null or empty list clears them. Entries with no report
	 * staff id are skipped; each kept one gets pid and isvalid 0 on the caller's object. For
	 * example, staff ids 5, null and 8 insert two rows.
	 */
	public void updateBatch(Integer pid, List<EmeAccidentinforeport> array) {
		deleteByPid(pid);
		if (array == null || array.size() == 0) {
			return ;
		}
		List<EmeAccidentinforeport> list = new ArrayList<EmeAccidentinforeport>();
		for (EmeAccidentinforeport r : array) {
			if (r.getReportstaffid() == null) {
				continue;
			}
			r.setAccidentinfoid(pid);
			r.setIsvalid(Byte.parseByte("0"));
			list.add(r);
		}
		
		addBatch(list);
	}
}
