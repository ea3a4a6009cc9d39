/*
 * Passes training file list, insert, update and delete calls to the mapper, and builds a
 * single-file lookup on top of the list query.
 */
package cn.belrilia.core.service.train;

import cn.belrilia.core.dao.train.TrainfileMapper;
import cn.belrilia.core.model.train.Trainfile;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrainFileService {

	@Autowired
	TrainfileMapper mapper;

	public List<Trainfile> list(Trainfile file) {
		return mapper.list(file);
	}

	public int insert(Trainfile file) {
		return mapper.insert(file);
	}

	public int update(Trainfile file) {
		return mapper.update(file);
	}

	public int delete(Integer id) {
		return mapper.deleteByPrimaryKey(id);
	}

	/**
	 * Runs the list query with only the id set and returns the first match; when nothing matches
	 * it returns that probe object, which holds just the id, rather than null.
	 */
	public Trainfile get(Integer id) {
		Trainfile file=new Trainfile();
		file.setId(id);
		List<Trainfile> files=mapper.list(file);
		if(files!=null && files.size()>0){
			return files.get(0);
		}
		return file;
	}

	public void delete(String[] idArray) {

		mapper.deleteByIds(idArray);
	}

}
