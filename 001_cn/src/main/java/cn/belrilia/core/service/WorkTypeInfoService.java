/*
 * Thin layer over the work-type mapper: each method makes a single mapper call and adds no checks
 * or transaction of its own.
 */
package cn.belrilia.core.service;

import cn.belrilia.core.dao.basic.WorktypeinfoMapper;
import cn.belrilia.core.model.basic.Worktypeinfo;
import cn.belrilia.core.model.basic.WorktypeinfoExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 工种信息管理业务逻辑层。
 */
@Service
public class WorkTypeInfoService {

    @Autowired
    WorktypeinfoMapper workTypeInfoMapper;

    /**
     * <p>存储工种信息</p>
     *
     * @param record
     * @return
     */
    public Worktypeinfo addWorkTypeInfo(Worktypeinfo record) {
        // Returns the passed-in object, not a reloaded row.
        workTypeInfoMapper.insertSelective(record);
        return record;
    }

    /**
     * <p>根据工种信息ID获取工种信息</p>
     *
     * @param id
     * @return
     */
    public Worktypeinfo getById(int id) {
        return workTypeInfoMapper.selectByPrimaryKey(id);
    }

    /**
     * <p>根据工种信息ID更新工种信息</p>
     *
     * @param record
     * @return
     */
    public int updateWorkTypeInfo(Worktypeinfo record) {
        // Selective update by primary key: fields left null in the record keep their stored
        // values.
        return this.workTypeInfoMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * <p>根据工种信息ID删除工种信息</p>
     *
     * @param record
     * @return
     */
    public int deleteWorkTypeInfo(Worktypeinfo record) {
        // Only the record's id is read to choose the row to delete.
        return workTypeInfoMapper.deleteByPrimaryKey(record.getId());
    }

    /**
     * <p>根据条件获取工种信息列表</p>
     *
     * @param example
     * @return
     */
    public List<Worktypeinfo> getWorkTypeInfoListByExample(WorktypeinfoExample example) {
        return workTypeInfoMapper.selectByExample(example);
    }
}
