/*
 * MyBatis mapper for training summaries, offering key-based CRUD, probe queries and a batch end by
 * ids.
 */
package cn.belrilia.core.dao.train;

import cn.belrilia.core.model.train.Trainsummarize;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TrainsummarizeMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(Trainsummarize record);

    Trainsummarize selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(Trainsummarize record);

    // 按条件查询培训总结
    List<Trainsummarize> list(Trainsummarize record);

    // 结束培训总结
    int end(@Param("ids") String[] ids);
}
