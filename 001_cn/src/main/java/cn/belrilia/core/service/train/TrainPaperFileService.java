/*
 * Thin service over the paper file mapper. selectByPid and deleteByPid pass their argument to the
 * mapper's Tid-keyed methods, and addBatch guards against empty input.
 */
package cn.belrilia.core.service.train;

import cn.belrilia.core.dao.train.TrainPaperFileMapper;
import cn.belrilia.core.model.train.TrainPaperFile;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrainPaperFileService {

	@Autowired
	TrainPaperFileMapper mapper;

	public List<TrainPaperFile> selectByPid(Integer id) {
		return mapper.selectByTid(id);
	}

	public List<TrainPaperFile> selectByInfo(TrainPaperFile info) {
		return mapper.selectByInfo(info);
	}

	public int deleteByPid(Integer id) {
		return mapper.deleteByTid(id);
	}

	/**
	 * Returns 0 for a null or empty list without calling the mapper, so callers may pass an empty
	 * batch.
	 */
	public int addBatch(List<TrainPaperFile> papers) {
		if (papers == null || papers.size() == 0) {
			return 0;
		}
		return mapper.addBatch(papers);
	}

	public int deleteByInfo(TrainPaperFile info) {
		return mapper.deleteByInfo(info);
	}

}
