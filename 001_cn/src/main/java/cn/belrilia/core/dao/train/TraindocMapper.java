/*
 * MyBatis mapper for training documents, with key-based CRUD and list operations by plan id.
 */
package cn.belrilia.core.dao.train;

import cn.belrilia.core.model.train.Traindoc;

import java.util.List;

public interface TraindocMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(Traindoc record);

    /**
     * Returns null when no row has the given id.
     */
    Traindoc selectByPrimaryKey(Integer id);

    int updateByPrimaryKey(Traindoc record);

    // 根据培训计划id获取预案资料
    List<Traindoc> selectByTid(Integer tid);

    // 根据培训计划id删除预案资料
    int deleteByTid(Integer tid);

    // 批量新增预案资料
    int addBatch(List<Traindoc> records);
}
