/*
 * Implements the collaborator DAO over a MyBatis mapper, adding soft deletion, a record-state
 * filter on the stage query, and memcached caching by id. selectByPrimaryKey reads through the
 * OccupationHealthInspectionCollaborator cache namespace, while delete and both updates invalidate
 * the entry for the key they receive. Each write that reaches the mapper first passes its entity
 * through EntityUtil.setCreateAndUpdateInfo.
 */
package cn.belrilia.core.dao.sceneInspection.impl;

import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionCollaboratorDao;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionCollaboratorMapper;
import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCollaborator;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCollaboratorExample;
import cn.belrilia.core.util.EntityUtil;

import com.google.code.ssm.api.InvalidateSingleCache;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.google.code.ssm.api.ReadThroughSingleCache;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Registered under an explicit bean name, so injection by name must use this exact string.
 */
@Component(value = "OccupationHealthInspectionCollaboratorDaoImpl")
public class OccupationHealthInspectionCollaboratorDaoImpl implements OccupationHealthInspectionCollaboratorDao {

    @Autowired
    private OccupationHealthInspectionCollaboratorMapper collaboratorMapper;

    @Override
    public int countByExample(OccupationHealthInspectionCollaboratorExample example) {
        return collaboratorMapper.countByExample(example);
    }

    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionCollaborator")
    public int deleteByPrimaryKey(@ParameterValueKeyProvider Integer id) {
        // Builds a bare entity carrying only the id and the invalid record state, so the selective
        // update changes just those columns plus whatever EntityUtil fills in, and the row itself
        // stays in the table.
        OccupationHealthInspectionCollaborator collaborator = new OccupationHealthInspectionCollaborator();
        collaborator.setId(id);
        collaborator.setRecordState(RecordState.invalid.getValue());
        EntityUtil.getInstance().setCreateAndUpdateInfo(collaborator);
        // The result is the mapper's update count, so it is 0 when no row has this id.
        return collaboratorMapper.updateByPrimaryKeySelective(collaborator);
    }

    @Override
    public int insert(OccupationHealthInspectionCollaborator record) {
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return collaboratorMapper.insert(record);
    }

    @Override
    public int insertSelective(OccupationHealthInspectionCollaborator record) {
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return collaboratorMapper.insertSelective(record);
    }

    /**
     * Requiring record state greater than invalid leaves out rows soft-deleted by
     * deleteByPrimaryKey; all three conditions are ANDed in one criteria group.
     */
    @Override
    public List<OccupationHealthInspectionCollaborator> selectByInspectionIdAndStageId(Integer inspectionId, Byte stageId) {
        OccupationHealthInspectionCollaboratorExample example = new OccupationHealthInspectionCollaboratorExample();
        example.createCriteria().andInspectionIdEqualTo(inspectionId).andStageIdEqualTo(stageId)
                .andRecordStateGreaterThan(RecordState.invalid.getValue());
        return collaboratorMapper.selectByExample(example);
    }

    /**
     * Read-through cache keyed by id: a hit returns the cached entity without calling the mapper,
     * and a miss queries and stores the result.
     */
    @Override
    @ReadThroughSingleCache(namespace = "OccupationHealthInspectionCollaborator")
    public OccupationHealthInspectionCollaborator selectByPrimaryKey(@ParameterValueKeyProvider Integer id) {
        return collaboratorMapper.selectByPrimaryKey(id);
    }

    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionCollaborator")
    public int updateByPrimaryKeySelective(OccupationHealthInspectionCollaborator record, @ParameterValueKeyProvider Integer primaryKey) {
        // The update runs only when primaryKey is non-null and equals the record's id: record id 7
        // with key 7 writes, while id 7 with key 8, or a null key, returns 0 and touches nothing.
        if (primaryKey != null && primaryKey.equals(record.getId())) {
            EntityUtil.getInstance().setCreateAndUpdateInfo(record);
            return collaboratorMapper.updateByPrimaryKeySelective(record);
        }
        return 0;
    }

    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionCollaborator")
    public int updateByPrimaryKey(OccupationHealthInspectionCollaborator record, @ParameterValueKeyProvider Integer primaryKey) {
        if (primaryKey != null && primaryKey.equals(record.getId())) {
            EntityUtil.getInstance().setCreateAndUpdateInfo(record);
            return collaboratorMapper.updateByPrimaryKey(record);
        }
        return 0;
    }

    @Override
    public List<OccupationHealthInspectionCollaborator> selectByExample(
            OccupationHealthInspectionCollaboratorExample example) {
        return collaboratorMapper.selectByExample(example);
    }
}
