/*
 * Passes training result reads, updates, deletes and inserts to the mapper, keyed either by result
 * id or by the plan id tid.
 */
package cn.belrilia.core.service.train;

import cn.belrilia.core.dao.train.TrainresultMapper;
import cn.belrilia.core.model.train.Trainresult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrainResultService {

	@Autowired
	TrainresultMapper mapper;
	
	public Trainresult get(Integer id){
		return mapper.selectByPrimaryKey(id);
	}

	/**
	 * TrainPlanService.get calls this with the plan id to fill in a plan's results.
	 */
	public List<Trainresult> selectByTid(Integer tid) {
		return mapper.selectByTid(tid);
	}

	public int update(Trainresult result) {
		return mapper.updateByPrimaryKey(result);
	}

	public int delete(Integer id) {
		return mapper.deleteByPrimaryKey(id);
	}

	public int deleteByTid(Integer tid) {
		return mapper.deleteByTid(tid);
	}
	
	/**
	 * A null or empty list returns 0 without calling the mapper.
	 */
	public int addBatch(List<Trainresult> results){
		if(results==null || results.size()==0){
			return 0;
		}
		return mapper.addBatch(results);
	}

	public void insert(Trainresult result) {
		mapper.insert(result);
	}
	
}
