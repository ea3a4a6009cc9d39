/*
 * Keeps the occurrence entries of an accident record, listing them by accident id and replacing
 * the whole set by delete-then-insert.
 */
package cn.belrilia.core.service.emergency.accident;

import cn.belrilia.core.dao.emergency.accident.EmeAccidentinfohappensMapper;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfohappens;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfohappensExample;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmeAccidentinfohappensService {
	@Autowired
	EmeAccidentinfohappensMapper mapper;
	
	/**
	 * A null accident id adds no criteria, so all rows are returned, read with BLOB columns.
	 */
	public List<EmeAccidentinfohappens> list(EmeAccidentinfohappens item) {
		EmeAccidentinfohappensExample example = new EmeAccidentinfohappensExample();
		EmeAccidentinfohappensExample.Criteria criteria = example.createCriteria();
		if (item.getAccidentinfoid() != null) {
			criteria.andAccidentinfoidEqualTo(item.getAccidentinfoid());
		}
		
		return mapper.selectByExampleWithBLOBs(example);
	}
	
	/**
	 * Null or empty input returns 0 without calling the mapper; otherwise the whole list goes in
	 * one mapper call.
	 */
	public int addBatch(List<EmeAccidentinfohappens> array) {
		if (array == null || array.size() == 0) {
			return 0;
		}
		
		return mapper.addBatch(array);
	}
	
	public int deleteByPid(Integer pid) {
		EmeAccidentinfohappensExample example = new EmeAccidentinfohappensExample();
		EmeAccidentinfohappensExample.Criteria criteria = example.createCriteria();
		criteria.andAccidentinfoidEqualTo(pid);
		return mapper.deleteByExample(example);
	}
	
	/**
	 * Existing rows for pid are deleted first, so a null or empty list leaves none. Entries
	 * without an org name are dropped; the rest get pid and isvalid 0 set on the caller's objects.
	 * For example, three entries with one null org name insert two rows.
	 */
	public void updateBatch(Integer pid, List<EmeAccidentinfohappens> array) {
		deleteByPid(pid);
		if (array == null || array.size() == 0) {
			return ;
		}
		

		List<EmeAccidentinfohappens> insertArray = new ArrayList<EmeAccidentinfohappens>();
		for (EmeAccidentinfohappens a : array) {
			if (a.getOrgname() == null) {
				continue;
			}
			a.setAccidentinfoid(pid);
			a.setIsvalid(Byte.parseByte("0"));
			insertArray.add(a);
		}
		
		addBatch(insertArray);
	}
}
