/*
 * MyBatis mapper for training paper rows keyed by plan id. updateByPrimaryKeyWithBLOBs also writes
 * the large text columns.
 */
package cn.belrilia.core.dao.train;

import cn.belrilia.core.model.train.Trainpapers;

public interface TrainpapersMapper {
    int insert(Trainpapers record);

    int updateByPrimaryKeyWithBLOBs(Trainpapers record);

    // 根据培训计划id获取培训资料
    Trainpapers getByPid(Integer planid);

    // 根据培训计划id删除培训资料
    int deleteByPid(Integer planid);
}
