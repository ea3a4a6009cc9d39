/*
 * MyBatis mapper for training evaluations, offering insert, example query, key lookup, and full or
 * example-matched updates.
 */
package cn.belrilia.core.dao.train;

import cn.belrilia.core.model.train.Trainevaluation;
import cn.belrilia.core.model.train.TrainevaluationExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TrainevaluationMapper {
    int insert(Trainevaluation record);

    List<Trainevaluation> selectByExample(TrainevaluationExample example);

    Trainevaluation selectByPrimaryKey(Integer id);

    /**
     * The arguments reach the statement as record and example.
     */
    int updateByExampleSelective(@Param("record") Trainevaluation record, @Param("example") TrainevaluationExample example);

    int updateByPrimaryKey(Trainevaluation record);
}
