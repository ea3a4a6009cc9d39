/*
 * MyBatis mapper for training results, with key-based CRUD and list operations by plan id.
 */
package cn.belrilia.core.dao.train;

import cn.belrilia.core.model.train.Trainresult;

import java.util.List;

public interface TrainresultMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(Trainresult record);

    Trainresult selectByPrimaryKey(Integer id);

    int updateByPrimaryKey(Trainresult record);

    // 根据培训计划id获取培训结果
    List<Trainresult> selectByTid(Integer tid);

    // 根据培训计划id删除培训结果
    int deleteByTid(Integer tid);

    // 批量新增培训结果
    int addBatch(List<Trainresult> records);
}
