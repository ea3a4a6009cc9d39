/*
 * Exposes SpecTag rows through MyBatis. Each method runs the mapped statement that bears its name,
 * and the example-based calls take a SpecTagExample.
 */
package cn.belrilia.core.dao.platform.zhuanjia;

import cn.belrilia.core.model.platform.zhuanjia.SpecTag;
import cn.belrilia.core.model.platform.zhuanjia.SpecTagExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SpecTagMapper {
    int countByExample(SpecTagExample example);

    int deleteByExample(SpecTagExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SpecTag record);

    int insertSelective(SpecTag record);

    /**
     * Like selectByExample, it returns an empty list rather than null when nothing matches, though
     * it binds a separate statement.
     */
    List<SpecTag> selectByExampleWithBLOBs(SpecTagExample example);

    List<SpecTag> selectByExample(SpecTagExample example);

    SpecTag selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SpecTag record, @Param("example") SpecTagExample example);

    int updateByExampleWithBLOBs(@Param("record") SpecTag record, @Param("example") SpecTagExample example);

    int updateByExample(@Param("record") SpecTag record, @Param("example") SpecTagExample example);

    int updateByPrimaryKeySelective(SpecTag record);

    int updateByPrimaryKeyWithBLOBs(SpecTag record);

    int updateByPrimaryKey(SpecTag record);
}
