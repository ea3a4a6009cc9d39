/*
 * Lists, inserts and deletes training file types, building the list query from whichever filter
 * fields are present.
 */
package cn.belrilia.core.service.train;

import cn.belrilia.core.dao.train.TrainfiletypeMapper;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.model.train.Trainfiletype;
import cn.belrilia.core.model.train.TrainfiletypeExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrainFileTypeService {

	@Autowired
	TrainfiletypeMapper mapper;

	/**
	 * Both filters are optional and combine with AND, so with neither set every type is returned.
	 * The name is matched as a substring, so ab matches cab and abc, and any % or _ in it act as
	 * LIKE wildcards.
	 */
	public List<Trainfiletype> list(Trainfiletype type) {
		TrainfiletypeExample example=new TrainfiletypeExample();
		TrainfiletypeExample.Criteria criteria = example.createCriteria();
		if(type.getType()!=null){
			criteria.andTypeEqualTo(type.getType());
		}
		if(StringUtils.isNotEmpty(type.getName())){
			criteria.andNameLike("%"+type.getName()+"%") ;
		}
		
		return mapper.selectByExample(example);
	}

	public int insert(Trainfiletype info) {
		return mapper.insert(info);
	}

	public int delete(Integer id) {
		return mapper.deleteByPrimaryKey(id);
	}

}
