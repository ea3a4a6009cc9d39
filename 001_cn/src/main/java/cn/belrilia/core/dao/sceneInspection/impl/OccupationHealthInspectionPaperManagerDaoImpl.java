/*
 * Manages paper-manager records over a MyBatis mapper, with a per-id cache in the
 * OccupationHealthInspectionPaperManager namespace. Lookups by id are read-through. Deletes and
 * updates invalidate that id so stale entries are not served. A delete only marks the record state
 * invalid. Inserts, deletes and updates all stamp create and update info through EntityUtil before
 * reaching the mapper.
 */
package cn.belrilia.core.dao.sceneInspection.impl;

import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionPaperManagerDao;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionPaperManagerMapper;
import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionPaperManager;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionPaperManagerExample;
import cn.belrilia.core.util.EntityUtil;

import com.google.code.ssm.api.InvalidateSingleCache;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.google.code.ssm.api.ReadThroughSingleCache;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("OccupationHealthInspectionPaperManagerDaoImpl")
public class OccupationHealthInspectionPaperManagerDaoImpl implements OccupationHealthInspectionPaperManagerDao {
    @Autowired
    private OccupationHealthInspectionPaperManagerMapper paperManagerMapper;

    @Override
    public int countByExample(OccupationHealthInspectionPaperManagerExample example) {
        // Passes the example straight through, so invalid rows are counted unless the example
        // excludes them.
        return this.paperManagerMapper.countByExample(example);
    }

    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionPaperManager")
    public int deleteByPrimaryKey(@ParameterValueKeyProvider Integer id) {
        // Only the id and the invalid record state are set here, plus EntityUtil's info. The
        // selective update then changes just those columns and leaves the row in place.
        OccupationHealthInspectionPaperManager record = new OccupationHealthInspectionPaperManager();
        record.setId(id);
        record.setRecordState(RecordState.invalid.getValue());
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return this.paperManagerMapper.updateByPrimaryKeySelective(record);
    }

    @Override
    public int insert(OccupationHealthInspectionPaperManager record) {
        // Inserts do not touch the cache, because there is no entry for a new id to evict.
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return this.paperManagerMapper.insert(record);
    }

    @Override
    public int insertSelective(OccupationHealthInspectionPaperManager record) {
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return this.paperManagerMapper.insertSelective(record);
    }

    @Override
    @ReadThroughSingleCache(namespace = "OccupationHealthInspectionPaperManager")
    public OccupationHealthInspectionPaperManager selectByPrimaryKey(@ParameterValueKeyProvider Integer id) {
        // The cache answers repeat calls with the same id. The row is not filtered by record
        // state.
        return this.paperManagerMapper.selectByPrimaryKey(id);
    }

    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionPaperManager")
    public int updateByPrimaryKeySelective(OccupationHealthInspectionPaperManager record,
                                           @ParameterValueKeyProvider Integer primaryKey) {
        // The key parameter drives cache eviction, so it must match the record's id. For example,
        // key 5 with record id 5 updates, but key 5 with record id 6, or a null key, returns 0
        // without writing.
        if (primaryKey == null || !primaryKey.equals(record.getId())) {
            return 0;
        }
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        return this.paperManagerMapper.updateByPrimaryKeySelective(record);
    }

    @Override
    @InvalidateSingleCache(namespace = "OccupationHealthInspectionPaperManager")
    public int updateByPrimaryKey(OccupationHealthInspectionPaperManager record,
                                  @ParameterValueKeyProvider Integer primaryKey) {
        if (primaryKey == null || !primaryKey.equals(record.getId())) {
            return 0;
        }
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        // Writes all columns, nulls included. This differs from updateByPrimaryKeySelective, which
        // skips null fields.
        return this.paperManagerMapper.updateByPrimaryKey(record);
    }

	@Override
	public List<OccupationHealthInspectionPaperManager> selectByExample(
			OccupationHealthInspectionPaperManagerExample example) {
		return this.paperManagerMapper.selectByExample(example);
	}

}
