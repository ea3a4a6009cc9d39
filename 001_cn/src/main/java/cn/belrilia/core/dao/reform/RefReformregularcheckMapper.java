/*
 * MyBatis mapper for RefReformregularcheck rows, exposing count, delete, insert, select and update
 * operations keyed either by Integer id or by a RefReformregularcheckExample; MyBatis supplies the
 * implementation at runtime.
 */
package cn.belrilia.core.dao.reform;

import cn.belrilia.core.model.reform.RefReformregularcheck;
import cn.belrilia.core.model.reform.RefReformregularcheckExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RefReformregularcheckMapper {
    int countByExample(RefReformregularcheckExample example);

    int deleteByExample(RefReformregularcheckExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(RefReformregularcheck record);

    int insertSelective(RefReformregularcheck record);

    List<RefReformregularcheck> selectByExample(RefReformregularcheckExample example);

    RefReformregularcheck selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") RefReformregularcheck record, @Param("example") RefReformregularcheckExample example);

    int updateByExample(@Param("record") RefReformregularcheck record, @Param("example") RefReformregularcheckExample example);

    int updateByPrimaryKeySelective(RefReformregularcheck record);

    int updateByPrimaryKey(RefReformregularcheck record);
}
