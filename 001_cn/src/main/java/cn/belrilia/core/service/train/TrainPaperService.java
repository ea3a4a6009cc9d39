/*
 * Saves and loads a training paper together with its attached files. The files are stored as one
 * list keyed by the paper's own id and are split into sign, media and other groups by type when
 * read. Both write paths replace the full file set: existing files are deleted, then those with a
 * file URL are added again.
 */
package cn.belrilia.core.service.train;

import cn.belrilia.core.dao.train.TrainpapersMapper;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.model.train.TrainPaperFile;
import cn.belrilia.core.model.train.Trainpapers;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrainPaperService {

	@Autowired
	TrainpapersMapper mapper;

	@Autowired
	TrainPaperFileService fileService;

	/**
	 * Returns null when the plan has no paper; otherwise files are fetched by the paper's id and
	 * sorted into the three lists by types 1, 2 and 3.
	 */
	public Trainpapers getByPid(Integer pid) {
		Trainpapers paper = mapper.getByPid(pid);
		if (paper == null) {
			return paper;
		}
		List<TrainPaperFile> paperFiles = fileService.selectByPid(paper.getId());
		paper.setSignfiles(getFilesByType(1, paperFiles));
		paper.setMedias(getFilesByType(2, paperFiles));
		paper.setOtherfiles(getFilesByType(3, paperFiles));
		return paper;
	}

	/**
	 * A null id means a new paper, so it is inserted; otherwise it is updated with its large
	 * fields. Either way the file set is then rebuilt and 1 is returned.
	 */
	public int updatePaper(Trainpapers paper) {
		if (paper == null) {
			return 0;
		}
		if (paper.getId() == null) {
			mapper.insert(paper);
		} else {
			mapper.updateByPrimaryKeyWithBLOBs(paper);
		}
		List<TrainPaperFile> paperFiles = getAllFiles(paper);
		updatePapers(paper.getId(), paperFiles);
		return 1;
	}

	public int insert(Trainpapers paper) {
		if (paper == null) {
			return 0;
		}
		mapper.insert(paper);
		List<TrainPaperFile> paperFiles = getAllFiles(paper);
		updatePapers(paper.getId(), paperFiles);
		return 1;
	}

	public int deleteByPid(Integer pid) {
		mapper.deleteByPid(pid);
		return 1;
	}

	private List<TrainPaperFile> getAllFiles(Trainpapers paper) {
		List<TrainPaperFile> allPapers = new ArrayList<TrainPaperFile>();
		if (paper == null) {
			return allPapers;
		}
		if (paper.getSignfiles() != null && paper.getSignfiles().size() > 0) {
			allPapers.addAll(paper.getSignfiles());
		}
		if (paper.getMedias() != null && paper.getMedias().size() > 0) {
			allPapers.addAll(paper.getMedias());
		}
		if (paper.getOtherfiles() != null && paper.getOtherfiles().size() > 0) {
			allPapers.addAll(paper.getOtherfiles());
		}
		return allPapers;
	}

	/**
	 * Files without a file URL are dropped, so a list holding only blank entries leaves the paper
	 * with no files after the delete.
	 */
	private void updatePapers(Integer pid, List<TrainPaperFile> files) {
		fileService.deleteByPid(pid);
		if (files == null || files.size() == 0) {
			return;
		}
		List<TrainPaperFile> addPapers = new ArrayList<TrainPaperFile>();
		for (TrainPaperFile paper : files) {
			if (StringUtils.isNotEmpty(paper.getFileurl())) {
				paper.setPid(pid);
				addPapers.add(paper);
			}
		}
		fileService.addBatch(addPapers);
	}

	private List<TrainPaperFile> getFilesByType(Integer type, List<TrainPaperFile> files) {
		List<TrainPaperFile> papers = new ArrayList<TrainPaperFile>();
		for (TrainPaperFile paper : files) {
			if (type == paper.getType()) {
				papers.add(paper);
			}
		}
		return papers;
	}

}
