/*
 * MyBatis mapper for evaluation ranges. It deletes rows matched by an example and batch-inserts
 * new ones, which can be paired to replace a range set.
 */
package cn.belrilia.core.dao.train;

import cn.belrilia.core.model.train.Trainevaluationrange;
import cn.belrilia.core.model.train.TrainevaluationrangeExample;

import java.util.List;

public interface TrainevaluationrangeMapper {
    int deleteByExample(TrainevaluationrangeExample example);

    // 批量新增评价范围
    int addBatch(List<Trainevaluationrange> records);
}
