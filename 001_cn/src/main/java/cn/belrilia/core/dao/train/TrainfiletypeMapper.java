/*
 * MyBatis mapper for training file types, offering key-based delete, insert and example query.
 */
package cn.belrilia.core.dao.train;

import cn.belrilia.core.model.train.Trainfiletype;
import cn.belrilia.core.model.train.TrainfiletypeExample;

import java.util.List;

public interface TrainfiletypeMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(Trainfiletype record);

    List<Trainfiletype> selectByExample(TrainfiletypeExample example);
}
