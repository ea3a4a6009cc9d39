/*
 * MyBatis mapper for training attendees, keyed by training-plan id.
 */
package cn.belrilia.core.dao.train;

import cn.belrilia.core.model.train.Trainattend;

import java.util.List;

public interface TrainattendMapper {
    // 根据培训计划id获取参加人员
    List<Trainattend> listByTid(Integer tid);

    // 根据培训计划id删除参加人员
    int deleteByTid(Integer tid);

    // 批量新增参加人员
    int addBatch(List<Trainattend> records);
}
