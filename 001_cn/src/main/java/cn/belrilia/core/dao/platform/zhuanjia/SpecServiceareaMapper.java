/*
 * Declares the MyBatis mapper for SpecServicearea rows. It offers keyed and
 * SpecServiceareaExample-driven CRUD calls, plus WithEntity reads that bind to their own
 * statements.
 */
package cn.belrilia.core.dao.platform.zhuanjia;

import cn.belrilia.core.model.platform.zhuanjia.SpecServicearea;
import cn.belrilia.core.model.platform.zhuanjia.SpecServiceareaExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SpecServiceareaMapper {
    int countByExample(SpecServiceareaExample example);

    int deleteByExample(SpecServiceareaExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SpecServicearea record);

    /**
     * Shares the signature of insert. Which columns each one writes is decided by its own mapped
     * statement, not on the Java side.
     */
    int insertSelective(SpecServicearea record);

    List<SpecServicearea> selectByExample(SpecServiceareaExample example);

    SpecServicearea selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SpecServicearea record, @Param("example") SpecServiceareaExample example);

    int updateByExample(@Param("record") SpecServicearea record, @Param("example") SpecServiceareaExample example);

    int updateByPrimaryKeySelective(SpecServicearea record);

    int updateByPrimaryKey(SpecServicearea record);

    List<SpecServicearea> selectByExampleWithEntity(SpecServiceareaExample example);

    /**
     * Like selectByPrimaryKey, it returns null when the key matches no row.
     */
    SpecServicearea selectByPrimaryKeyWithEntity(Integer id);
}
