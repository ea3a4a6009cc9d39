/*
 * Reads, deletes and batch-inserts attendee rows by the plan id tid; TrainPlanService replaces a
 * plan's attendees by calling deleteByTid and then addBatch.
 */
package cn.belrilia.core.service.train;

import cn.belrilia.core.dao.train.TrainattendMapper;
import cn.belrilia.core.model.train.Trainattend;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrainattendService {

	@Autowired
	TrainattendMapper mapper;

	public List<Trainattend> listByTid(Integer tid) {
		return mapper.listByTid(tid);
	}
	
	public void deleteByTid(Integer tid){
		mapper.deleteByTid(tid);
	}

	/**
	 * Skips the mapper call for a null or empty list.
	 */
	public void addBatch(List<Trainattend> attends) {
		if(attends==null || attends.size()==0){
			return;
		}
		mapper.addBatch(attends);
	}
	
}
