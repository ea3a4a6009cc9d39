/*
 * Manages the people attached to an emergency drill, keyed by the drill id pid. Calling
 * deleteByPid and then addBatch replaces a drill's whole participant list.
 */
package cn.belrilia.core.service.emergency;

import cn.belrilia.core.dao.emergency.EmeDrillpeopleMapper;
import cn.belrilia.core.model.emergency.EmeDrillpeople;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmeDrillPeopleService {
	
	@Autowired
	EmeDrillpeopleMapper mapper;

	public int deleteByPid(Integer pid) {
		return mapper.deleteByPid(pid);
	}

	/**
	 * Entries with a null staffid are skipped; each remaining entry gets drillid set to pid and
	 * isvalid set to 1, which changes the caller's objects. For example, 3 entries with one null
	 * staffid send 2 rows to the mapper. An empty or fully filtered list returns 0 without calling
	 * the mapper.
	 */
	public int addBatch(List<EmeDrillpeople> list,Integer pid) {

		if( list == null || list.size() == 0 ){
		    return 0;
        }

        List<EmeDrillpeople> array = new ArrayList<>();
        for (EmeDrillpeople l : list) {
            if( l.getStaffid() == null ){
                continue;
            }
            l.setDrillid( pid );
            l.setIsvalid( Byte.parseByte( "1" ) );
            array.add( l );
        }

        if( array.size() == 0 ){
            return 0;
        }

		return mapper.addBatch(array);
	}

	public List<EmeDrillpeople> listByPid(Integer pid) {
		return mapper.listByPid(pid);
	}
}
