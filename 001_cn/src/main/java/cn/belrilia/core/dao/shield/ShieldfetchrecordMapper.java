/*
 * MyBatis mapper for protective-equipment fetch records. It supports key-based delete, insert and
 * update, and updates matched by an example.
 */
package cn.belrilia.core.dao.shield;

import cn.belrilia.core.model.shield.Shieldfetchrecord;
import cn.belrilia.core.model.shield.ShieldfetchrecordExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ShieldfetchrecordMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(Shieldfetchrecord record);

    /**
     * The arguments reach the statement as record and example.
     */
    int updateByExampleSelective(@Param("record") Shieldfetchrecord record, @Param("example") ShieldfetchrecordExample example);

    int updateByPrimaryKey(Shieldfetchrecord record);

    // 按条件（id、sendid）查询领用记录及明细
    List<Shieldfetchrecord> selectListByInfo(Shieldfetchrecord record);
}
