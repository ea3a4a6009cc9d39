/*
 * Stores and reads attachment records through a MyBatis mapper, and keeps a per-id cache in the
 * OccupationHealthInspectionOtherAttachment namespace. Reads by id go through that cache. Deletes
 * and both updates evict the entry for the id, so the next read by id reloads from the database.
 * Deletion is soft: the row stays and its record state becomes invalid. Each write passes the
 * record through EntityUtil first, so the create and update info is filled in.
 */
package cn.belrilia.core.dao.sceneInspection.impl;

import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionOtherAttachmentDao;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionOtherAttachmentMapper;
import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionOtherAttachment;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionOtherAttachmentExample;
import cn.belrilia.core.util.EntityUtil;

import com.google.code.ssm.api.InvalidateSingleCache;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.google.code.ssm.api.ReadThroughSingleCache;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("OccupationHealthInspectionOtherAttachmentDaoImpl")
public class OccupationHealthInspectionOtherAttachmentDaoImpl implements OccupationHealthInspectionOtherAttachmentDao {
    /**
     * 除公共项以外附件信息Mapper
     */
    @Autowired
    private OccupationHealthInspectionOtherAttachmentMapper otherAttachementMapper;

    /**
     * Counts whatever the example matches. Soft-deleted rows are counted too, unless the caller
     * adds a record-state criterion.
     */
    @Override
    public int countByExample(OccupationHealthInspectionOtherAttachmentExample example) {
        return this.otherAttachementMapper.countByExample(example);
    }

    /**
     * Soft delete. The new record holds only the id, the invalid state and what EntityUtil sets,
     * and it goes through the selective update, so the other columns keep their values. The
     * annotation evicts the cached entry for id.
     */
    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionOtherAttachment")
    public int deleteByPrimaryKey(@ParameterValueKeyProvider Integer id) {
        OccupationHealthInspectionOtherAttachment record = new OccupationHealthInspectionOtherAttachment();
        record.setId(id);
        record.setRecordState(RecordState.invalid.getValue());
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return this.otherAttachementMapper.updateByPrimaryKeySelective(record);
    }

    @Override
    public int insert(OccupationHealthInspectionOtherAttachment record) {
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return this.otherAttachementMapper.insert(record);
    }

    @Override
    public int insertSelective(OccupationHealthInspectionOtherAttachment record) {
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return this.otherAttachementMapper.insertSelective(record);
    }

    @Override
    public List<OccupationHealthInspectionOtherAttachment> selectByInspectionIdAndStageId(
            Integer inspectionId, Byte stageId) {
        OccupationHealthInspectionOtherAttachmentExample example = new OccupationHealthInspectionOtherAttachmentExample();
        OccupationHealthInspectionOtherAttachmentExample.Criteria criteria = example.createCriteria();
        // Drops soft-deleted rows by keeping only those whose record state is above the invalid
        // value.
        criteria.andInspectionIdEqualTo(inspectionId)
                .andInspectionStageIdEqualTo(stageId)
                .andRecordStateGreaterThan(RecordState.invalid.getValue());

        return this.otherAttachementMapper.selectByExample(example);
    }

    /**
     * On a cache hit the mapper is not called; on a miss, the row loaded by the mapper is cached
     * under id. Record state is not checked, so a soft-deleted row can still be returned here.
     */
    @Override
    @ReadThroughSingleCache(namespace = "OccupationHealthInspectionOtherAttachment")
    public OccupationHealthInspectionOtherAttachment selectByPrimaryKey(@ParameterValueKeyProvider Integer id) {
        return this.otherAttachementMapper.selectByPrimaryKey(id);
    }

    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionOtherAttachment")
    public int updateByPrimaryKeySelective(OccupationHealthInspectionOtherAttachment record,
                                           @ParameterValueKeyProvider Integer primaryKey) {
        // The cache key and the updated row must agree. For example, a record with id 7 and key 7
        // is written, but a record with id 8 and key 7, a null key, or a record with a null id
        // returns 0 and writes nothing.
        if (primaryKey == null || !primaryKey.equals(record.getId())) {
            return 0;
        }
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return this.otherAttachementMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Unlike the selective variant, this writes every column, so fields left null on the record
     * overwrite stored values.
     */
    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionOtherAttachment")
    public int updateByPrimaryKey(OccupationHealthInspectionOtherAttachment record,
                                  @ParameterValueKeyProvider Integer primaryKey) {
        if (primaryKey == null || !primaryKey.equals(record.getId())) {
            return 0;
        }
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return this.otherAttachementMapper.updateByPrimaryKey(record);
    }

	@Override
	public List<OccupationHealthInspectionOtherAttachment> selectByExample(
			OccupationHealthInspectionOtherAttachmentExample example) {
		// The example is passed unchanged, so soft-deleted rows come back unless the caller
		// filters them.
		return this.otherAttachementMapper.selectByExample(example);
	}

}
