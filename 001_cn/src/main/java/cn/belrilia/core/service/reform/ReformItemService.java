/*
 * Keeps reform items and their regular checks in the database through two mappers, and saves an
 * item's uploaded files, phase and solution through the other reform services. Items are never
 * removed: deleteItem clears the isvalid flag, and the item and check lookups here return only
 * rows still marked active, except the lookups by id. updateItem works in one of two modes. If any
 * attached file carries content, it saves only those files. Otherwise it inserts or updates the
 * item row, then saves the item's phase and solution under the item's id.
 */
package cn.belrilia.core.service.reform;

import cn.belrilia.core.dao.reform.RefReformitemMapper;
import cn.belrilia.core.dao.reform.RefReformregularcheckMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.framework.common.generator.SerialTool;
import cn.belrilia.core.model.reform.RefReformfile;
import cn.belrilia.core.model.reform.RefReformitem;
import cn.belrilia.core.model.reform.RefReformitemExample;
import cn.belrilia.core.model.reform.RefReformitemWithBLOBs;
import cn.belrilia.core.model.reform.RefReformphase;
import cn.belrilia.core.model.reform.RefReformregularcheck;
import cn.belrilia.core.model.reform.RefReformregularcheckExample;
import cn.belrilia.core.model.reform.RefReformsolutionWithBLOBs;
import cn.belrilia.core.model.vo.QueryReformParam;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReformItemService {

	@Autowired
	private RefReformitemMapper RefReformitemMapper;

	@Autowired
	private ReformService ReformService;

	@Autowired
	private ReformPhaseService ReformPhaseService;

	@Autowired
	private ReformSolutionService ReformSolutionService;

	@Autowired
	private RefReformregularcheckMapper RefReformregularcheckMapper;

	/**
	 * 获取潜在风险列表
	 * 
	 * @param {QueryReformParam} param 查询参数
	 * @return {List}
	 */
	public List<RefReformitem> queryList(QueryReformParam param) {
		return RefReformitemMapper.queryItemList(param);
	}

	/**
	 * 获取制订改造方案对应项目
	 * 
	 * @param {Integer} cid 公司id
	 * @param {Integer} status 项目状态
	 * @return {List}
	 */
	public List<RefReformitem> getItemList(Integer cid, Integer status) {
		RefReformitemExample example = new RefReformitemExample();
		// All three conditions are ANDed, so a matching item from another company, or one that was
		// soft-deleted, is left out.
		example.createCriteria().andCidEqualTo(cid).andItemstatusEqualTo(status).andIsvalidEqualTo(Constant.ACTIVE_YES);
		return RefReformitemMapper.selectByExample(example);
	}

	public int createItem(RefReformitemWithBLOBs record) {
		// The caller's own object is marked active and inserted. The returned id is then read back
		// from that object, so the insert has to write the generated key into it.
		record.setIsvalid(Constant.ACTIVE_YES);
		RefReformitemMapper.insertSelective(record);
		int id = record.getId();
		return id;
	}

	/**
	 * Soft delete. Only id and isvalid are set, and the selective update writes only non-null
	 * fields, so every other column of the row keeps its value.
	 */
	public int deleteItem(Integer id) {
		RefReformitemWithBLOBs item = new RefReformitemWithBLOBs();
		item.setId(id);
		item.setIsvalid(Constant.ACTIVE_NO);
		return RefReformitemMapper.updateByPrimaryKeySelective(item);
	}

	public int updateItem(RefReformitemWithBLOBs record) {
		List<RefReformfile> list = record.getFileList();

		boolean isFileUpload = false;

		// A null file list counts the same as a list with no uploaded content, and leads to the
		// item save branch below.
		if (list != null) {

			for (RefReformfile file : list) {
				if (file.getFile() != null) {
					isFileUpload = true;
					break;
				}
			}
		}

		// The upload branch saves only entries whose file is non-null and ties each one to this
		// item. It does not touch the item row, the phase or the solution, and returns the id the
		// caller passed in.
		if (isFileUpload) {
			int count = list.size();
			for (int i = 0; i < count; i++) {
				RefReformfile file = list.get(i);

				if (file.getFile() != null) {
					file.setItemid(record.getId());
					file.setIsvalid(Constant.ACTIVE_YES);
					ReformService.updateFile(file);
				}
			}

			return record.getId();
		} else {
			// With no id the item is new: it gets a serial number from SerialTool, is marked
			// active and starts in status -2 before insert. With an id, only its non-null fields
			// are written.
			if (record.getId() == null) {
				record.setItemno(SerialTool.ReformNo());
				record.setIsvalid(Constant.ACTIVE_YES);
				record.setItemstatus(-2);
				RefReformitemMapper.insertSelective(record);
			} else {
				RefReformitemMapper.updateByPrimaryKeySelective(record);
			}

			// The phase and solution are saved after the item row, so a new item's id can be set
			// on them first. This relies on the insert filling in that id.
			RefReformphase phase = record.getPhase();
			if (phase != null) {
				phase.setItemid(record.getId());
				phase.setUpdatetime(new Date());
				ReformPhaseService.update(phase);
			}

			RefReformsolutionWithBLOBs solution = record.getSolution();
			if (solution != null) {
				solution.setCid(record.getCid());
				solution.setItemid(record.getId());
				ReformSolutionService.updateSolution(solution);
			}
			return record.getId();
		}

	}

	/**
	 * Each string is parsed with Integer.valueOf, so a non-numeric id throws
	 * NumberFormatException. Results keep the input order, and each lookup result is added as is.
	 */
	public List<RefReformitemWithBLOBs> getItemList(List<String> idlist) {
		List<RefReformitemWithBLOBs> list = new ArrayList<RefReformitemWithBLOBs>();
		for (String id : idlist) {
			RefReformitemWithBLOBs item = this.getItem(Integer.valueOf(id));
			list.add(item);
		}
		return list;
	}

	public RefReformitemWithBLOBs getItem(int id) {
		return RefReformitemMapper.selectDetail(id);
	}

	public List<RefReformregularcheck> getRegularCheckByItem(Integer itemId) {
		RefReformregularcheckExample example = new RefReformregularcheckExample();
		example.createCriteria().andItemidEqualTo(itemId).andIsvalidEqualTo(Constant.ACTIVE_YES);
		return RefReformregularcheckMapper.selectByExample(example);
	}

	/**
	 * Matches on the exact update time. Zero matches or more than one both give null, so callers
	 * cannot tell "none" from "ambiguous".
	 */
	public RefReformregularcheck getRegularCheckByItem(Integer itemId, Date date) {
		RefReformregularcheckExample example = new RefReformregularcheckExample();
		example.createCriteria().andItemidEqualTo(itemId).andUpdatetimeEqualTo(date).andIsvalidEqualTo(Constant.ACTIVE_YES);
		List<RefReformregularcheck> list = RefReformregularcheckMapper.selectByExample(example);
		if (list != null && list.size() == 1)
			return list.get(0);
		else
			return null;
	}

	public RefReformregularcheck getRegularCheck(int id) {
		return RefReformregularcheckMapper.selectByPrimaryKey(id);
	}

	public int updateRegularCheck(RefReformregularcheck record) {
		return RefReformregularcheckMapper.updateByPrimaryKeySelective(record);
	}

	public int insertRegularCheck(RefReformregularcheck record) {
		return RefReformregularcheckMapper.insertSelective(record);
	}

}
