/*
 * Reads and writes template-table records through a MyBatis mapper, caching single records by id
 * in the OccupationHealthInspectionTemplateTable namespace. selectByPrimaryKey is served from that
 * cache after the first load. Delete and both updates evict the id so the cache follows the
 * database. Delete is a soft delete that sets the record state to invalid. Each write runs the
 * record through EntityUtil before the mapper call.
 */
package cn.belrilia.core.dao.sceneInspection.impl;

import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionTemplateTableDao;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionTemplateTableMapper;
import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTableExample;
import cn.belrilia.core.util.EntityUtil;

import com.google.code.ssm.api.InvalidateSingleCache;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.google.code.ssm.api.ReadThroughSingleCache;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("OccupationHealthInspectionTemplateTableDaoImpl")
public class OccupationHealthInspectionTemplateTableDaoImpl implements OccupationHealthInspectionTemplateTableDao {
    @Autowired
    private OccupationHealthInspectionTemplateTableMapper inspectionTemplateTableMapper;

    @Override
    @ReadThroughSingleCache(namespace = "OccupationHealthInspectionTemplateTable")
    public OccupationHealthInspectionTemplateTable selectByPrimaryKey(@ParameterValueKeyProvider Integer primaryKey) {
        // On a miss the mapper row is stored under primaryKey. The result ignores record state, so
        // soft-deleted rows are still found by id.
        return this.inspectionTemplateTableMapper.selectByPrimaryKey(primaryKey);
    }

    @Override
    public int countByExample(OccupationHealthInspectionTemplateTableExample example) {
        // No record-state condition is added here, so invalid rows count unless the example
        // filters them.
        return this.inspectionTemplateTableMapper.countByExample(example);
    }

    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionTemplateTable")
    public int deleteByPrimaryKey(@ParameterValueKeyProvider Integer primaryKey) {
        // A near-empty record is used so that the selective update changes only the state and
        // EntityUtil's fields, not the rest of the row.
        OccupationHealthInspectionTemplateTable occ = new OccupationHealthInspectionTemplateTable();
        occ.setId(primaryKey);
        occ.setRecordState(RecordState.invalid.getValue());
        EntityUtil.getInstance().setCreateAndUpdateInfo(occ);
        return this.inspectionTemplateTableMapper.updateByPrimaryKeySelective(occ);
    }

    @Override
    public int insert(OccupationHealthInspectionTemplateTable record) {
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        // No cache annotation is needed, since nothing is cached yet for a new id.
        return this.inspectionTemplateTableMapper.insert(record);
    }

    @Override
    public int insertSelective(OccupationHealthInspectionTemplateTable record) {
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return this.inspectionTemplateTableMapper.insertSelective(record);
    }

    @Override
    public List<OccupationHealthInspectionTemplateTable> selectByExample(OccupationHealthInspectionTemplateTableExample example) {
        // Returns whatever the example matches, soft-deleted rows included.
        return this.inspectionTemplateTableMapper.selectByExample(example);
    }

    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionTemplateTable")
    public int updateByPrimaryKeySelective(OccupationHealthInspectionTemplateTable record,
                                           @ParameterValueKeyProvider Integer primaryKey) {
        // The key must equal the record's id, or eviction and the update would target different
        // rows. For example, key 3 with record id 3 proceeds, but key 3 with id 4, or a null key,
        // returns 0.
        if (primaryKey == null || !primaryKey.equals(record.getId())) {
            return 0;
        }
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return this.inspectionTemplateTableMapper.updateByPrimaryKeySelective(record);
    }

    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionTemplateTable")
    public int updateByPrimaryKey(OccupationHealthInspectionTemplateTable record,
                                  @ParameterValueKeyProvider Integer primaryKey) {
        if (primaryKey == null || !primaryKey.equals(record.getId())) {
            return 0;
        }
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        // Full update: every column is written, so null fields clear stored values, unlike the
        // selective path.
        return this.inspectionTemplateTableMapper.updateByPrimaryKey(record);
    }

}
