/*
 * MyBatis mapper for protective-equipment send orders. It supports deletes by example or by key,
 * insert, full update by key and probe-based queries.
 */
package cn.belrilia.core.dao.shield;

import cn.belrilia.core.model.shield.Shieldsend;
import cn.belrilia.core.model.shield.ShieldsendExample;

import java.util.List;

public interface ShieldsendMapper {
    /**
     * Deletes every row the example matches.
     */
    int deleteByExample(ShieldsendExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Shieldsend record);

    int updateByPrimaryKey(Shieldsend record);

    // 根据id获取下料单
    Shieldsend selectById(Integer id);

    // 按条件查询下料单
    List<Shieldsend> selectBySend(Shieldsend record);
}
