/*
 * MyBatis mapper for training plans. TrainplanWithBLOBs is used wherever large text columns are
 * written or read, and plain Trainplan is used for lists and status updates.
 */
package cn.belrilia.core.dao.train;

import cn.belrilia.core.model.train.Trainplan;
import cn.belrilia.core.model.train.TrainplanExample;
import cn.belrilia.core.model.train.TrainplanWithBLOBs;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TrainplanMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(TrainplanWithBLOBs record);

    TrainplanWithBLOBs selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(TrainplanWithBLOBs record);

    int updateByPrimaryKeyWithBLOBs(TrainplanWithBLOBs record);

    // 按条件查询培训计划
    List<Trainplan> list(Trainplan record);

    // 评分
    int score(TrainplanWithBLOBs record);

    // 完成培训
    int finish(TrainplanWithBLOBs record);

    // 按条件更新状态
    int updateStatus(@Param("record") Trainplan record, @Param("example") TrainplanExample example);
}
