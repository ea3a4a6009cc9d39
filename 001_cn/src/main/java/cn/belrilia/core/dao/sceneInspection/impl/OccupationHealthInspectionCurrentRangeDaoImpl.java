/*
 * Backs the current-range DAO with a MyBatis mapper, layering soft deletion, a record-state filter
 * on the stage query, and single-entry memcached caching keyed by id on top. Lookups by key read
 * through the OccupationHealthInspectionCurrentRange namespace; delete and both update methods
 * evict the entry for the key argument. Before any mapper write, the entity goes through
 * EntityUtil.setCreateAndUpdateInfo.
 */
package cn.belrilia.core.dao.sceneInspection.impl;

import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionCurrentRangeDao;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionCurrentRangeMapper;
import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRange;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRangeExample;
import cn.belrilia.core.util.EntityUtil;

import com.google.code.ssm.api.InvalidateSingleCache;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.google.code.ssm.api.ReadThroughSingleCache;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The bean name is set explicitly, so any qualifier or by-name lookup has to match this string.
 */
@Component(value = "OccupationHealthInspectionCurrentRangeDaoImpl")
public class OccupationHealthInspectionCurrentRangeDaoImpl implements OccupationHealthInspectionCurrentRangeDao {

    @Autowired
    private OccupationHealthInspectionCurrentRangeMapper currentRangeMapper;

    @Override
    public int countByExample(OccupationHealthInspectionCurrentRangeExample example) {
        return currentRangeMapper.countByExample(example);
    }

    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionCurrentRange")
    public int deleteByPrimaryKey(@ParameterValueKeyProvider Integer id) {
        // Delete is logical: a new entity holding only the id and the invalid state is written
        // selectively, so other columns keep their values and the row remains.
        OccupationHealthInspectionCurrentRange range = new OccupationHealthInspectionCurrentRange();
        range.setId(id);
        range.setRecordState(RecordState.invalid.getValue());
        EntityUtil.getInstance().setCreateAndUpdateInfo(range);
        return currentRangeMapper.updateByPrimaryKeySelective(range);
    }

    /**
     * Plain insert uses the mapper's full-column insert, while insertSelective below uses the
     * variant that skips null properties.
     */
    @Override
    public int insert(OccupationHealthInspectionCurrentRange record) {
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return currentRangeMapper.insert(record);
    }

    @Override
    public int insertSelective(OccupationHealthInspectionCurrentRange record) {
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return currentRangeMapper.insertSelective(record);
    }

    @Override
    public List<OccupationHealthInspectionCurrentRange> selectByInspectionIdAndStageId(Integer inspectionId, Byte stageId) {
        OccupationHealthInspectionCurrentRangeExample example = new OccupationHealthInspectionCurrentRangeExample();
        // All three conditions share one criteria group and are ANDed; rows whose state equals
        // invalid, as written by deleteByPrimaryKey, are excluded.
        example.createCriteria().andInspectionIdEqualTo(inspectionId).andStageIdEqualTo(stageId)
                .andRecordStateGreaterThan(RecordState.invalid.getValue());
        return currentRangeMapper.selectByExample(example);
    }

    /**
     * A cache hit returns the stored entity without touching the mapper; a miss queries by id and
     * caches the result, whatever its record state.
     */
    @Override
    @ReadThroughSingleCache(namespace = "OccupationHealthInspectionCurrentRange")
    public OccupationHealthInspectionCurrentRange selectByPrimaryKey(@ParameterValueKeyProvider Integer id) {
        return currentRangeMapper.selectByPrimaryKey(id);
    }

    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionCurrentRange")
    public int updateByPrimaryKeySelective(OccupationHealthInspectionCurrentRange record, @ParameterValueKeyProvider Integer primaryKey) {
        // A null key or one that differs from the record's id skips both the EntityUtil call and
        // the write and returns 0; a null record throws NullPointerException once the key is
        // non-null.
        if (primaryKey != null && primaryKey.equals(record.getId())) {
            EntityUtil.getInstance().setCreateAndUpdateInfo(record);
            return currentRangeMapper.updateByPrimaryKeySelective(record);
        }
        return 0;
    }

    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionCurrentRange")
    public int updateByPrimaryKey(OccupationHealthInspectionCurrentRange record, @ParameterValueKeyProvider Integer primaryKey) {
        if (primaryKey != null && primaryKey.equals(record.getId())) {
            EntityUtil.getInstance().setCreateAndUpdateInfo(record);
            return currentRangeMapper.updateByPrimaryKey(record);
        }
        return 0;
    }

    @Override
    public List<OccupationHealthInspectionCurrentRange> selectByExample(
            OccupationHealthInspectionCurrentRangeExample example) {
        return currentRangeMapper.selectByExample(example);
    }
}
