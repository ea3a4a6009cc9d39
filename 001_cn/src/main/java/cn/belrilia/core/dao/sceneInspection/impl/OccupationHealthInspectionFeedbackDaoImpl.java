/*
 * Data access for inspection inform feedback records, built on one MyBatis mapper. Reads by
 * primary key go through the "OccupationHealthInspectionInformFeedback" memcached namespace, and
 * deletes and key-checked updates evict that entry. Deletes are soft: they set the record state to
 * invalid.
 */
package cn.belrilia.core.dao.sceneInspection.impl;

import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionInformFeedbackDao;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionInformFeedbackMapper;
import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionInformFeedback;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionInformFeedbackExample;
import cn.belrilia.core.util.EntityUtil;

import com.google.code.ssm.api.InvalidateSingleCache;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.google.code.ssm.api.ReadThroughSingleCache;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("OccupationHealthInspectionFeedbackDaoImpl")
public class OccupationHealthInspectionFeedbackDaoImpl implements OccupationHealthInspectionInformFeedbackDao {

	@Autowired
	private OccupationHealthInspectionInformFeedbackMapper inspectionTemplateTableMapper;
	
	/**
	 * Read-through: a cache miss queries the mapper and stores the result under primaryKey.
	 */
	@Override
	@ReadThroughSingleCache(namespace="OccupationHealthInspectionInformFeedback")
	public OccupationHealthInspectionInformFeedback selectByPrimaryKey(@ParameterValueKeyProvider Integer primaryKey) {
		return inspectionTemplateTableMapper.selectByPrimaryKey(primaryKey);
	}

	@Override
	public int countByExample(OccupationHealthInspectionInformFeedbackExample example) {
		return inspectionTemplateTableMapper.countByExample(example);
	}

	/**
	 * Soft delete. Only id and the invalid state are written, and the selective update leaves
	 * every other column as it was.
	 */
	@Override
	@InvalidateSingleCache(namespace="OccupationHealthInspectionInformFeedback")
	public int deleteByPrimaryKey(@ParameterValueKeyProvider Integer primaryKey) {
		OccupationHealthInspectionInformFeedback occ = new OccupationHealthInspectionInformFeedback();
		occ.setId(primaryKey);
		occ.setRecordState(RecordState.invalid.getValue());
		EntityUtil.getInstance().setCreateAndUpdateInfo(occ);
		return inspectionTemplateTableMapper.updateByPrimaryKeySelective(occ);
	}

	/**
	 * Inserts leave the cache untouched. Example queries and counts also skip it.
	 */
	@Override
	public int insert(OccupationHealthInspectionInformFeedback record) {
		EntityUtil.getInstance().setCreateAndUpdateInfo(record);
		return inspectionTemplateTableMapper.insert(record);
	}

	@Override
	public int insertSelective(OccupationHealthInspectionInformFeedback record) {
		EntityUtil.getInstance().setCreateAndUpdateInfo(record);
		return inspectionTemplateTableMapper.insertSelective(record);
	}

	@Override
	public List<OccupationHealthInspectionInformFeedback> selectByExample(
			OccupationHealthInspectionInformFeedbackExample example) {
		return inspectionTemplateTableMapper.selectByExample(example);
	}

	/**
	 * The record is written only when primaryKey is non-null and equals record.getId(). Otherwise
	 * nothing is written and 0 is returned. The guard keeps the evicted key and the changed row
	 * the same.
	 */
	@Override
	@InvalidateSingleCache(namespace="OccupationHealthInspectionInformFeedback")
	public int updateByPrimaryKeySelective(
			OccupationHealthInspectionInformFeedback record, @ParameterValueKeyProvider Integer primaryKey) {
		if(primaryKey!=null&&primaryKey.equals(record.getId())){
			EntityUtil.getInstance().setCreateAndUpdateInfo(record);
			return inspectionTemplateTableMapper.updateByPrimaryKeySelective(record);
		}
		else
			return 0;

	}

	/**
	 * Full update, so null fields overwrite columns. It uses the same key check and eviction as
	 * the selective update.
	 */
	@Override
	@InvalidateSingleCache(namespace="OccupationHealthInspectionInformFeedback")
	public int updateByPrimaryKey(OccupationHealthInspectionInformFeedback record, @ParameterValueKeyProvider Integer primaryKey) {
		if(primaryKey!=null&&primaryKey.equals(record.getId())){
			EntityUtil.getInstance().setCreateAndUpdateInfo(record);
			return inspectionTemplateTableMapper.updateByPrimaryKey(record);
		}
		else
			return 0;
	}
}
