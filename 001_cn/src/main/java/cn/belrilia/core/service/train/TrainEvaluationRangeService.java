/*
 * Stores evaluation range rows under a parent evaluation id. addBatch tags and inserts them and
 * deleteByPid removes every row for a parent, so callers run delete then add to replace the whole
 * set.
 */
package cn.belrilia.core.service.train;

import cn.belrilia.core.dao.train.TrainevaluationrangeMapper;
import cn.belrilia.core.model.train.Trainevaluationrange;
import cn.belrilia.core.model.train.TrainevaluationrangeExample;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 培训评价
 */
@Service
public class TrainEvaluationRangeService {

	@Autowired
	TrainevaluationrangeMapper mapper;
	
	/**
	 * Keeps only entries with a non-null planid and stamps each one with pid; for example, three
	 * entries with one planid missing give two inserted rows. The mapper is not called when
	 * nothing passes the filter.
	 */
	public void addBatch(List<Trainevaluationrange> list,Integer pid){
		if(list==null || list.size()==0){
			return;
		}
		List<Trainevaluationrange> addList=new ArrayList<Trainevaluationrange>();
		for(Trainevaluationrange l:list){
			if(l.getPlanid()!=null){
				l.setPid(pid);
				addList.add(l);
			}
		}
		if(addList==null || addList.size()==0){
			return;
		}
		mapper.addBatch(addList);
	}

	public void deleteByPid(Integer pid) {
		TrainevaluationrangeExample example=new TrainevaluationrangeExample();
		TrainevaluationrangeExample.Criteria criteria=example.createCriteria();
		criteria.andPidEqualTo(pid);
		mapper.deleteByExample(example);
	}
}
