/*
 * MyBatis mapper for training files, including a batch delete by an array of ids.
 */
package cn.belrilia.core.dao.train;

import cn.belrilia.core.model.train.Trainfile;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TrainfileMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(Trainfile record);

    // 按条件查询培训文件
    List<Trainfile> list(Trainfile record);

    // 更新培训文件
    int update(Trainfile record);

    // 批量删除
    int deleteByIds(@Param("ids") String[] ids);
}
