/*
 * Declares the MyBatis mapper for SpecContact rows. MyBatis generates its implementation, so each
 * call runs the mapped statement named after the method.
 */
package cn.belrilia.core.dao.platform.zhuanjia;

import cn.belrilia.core.model.platform.zhuanjia.SpecContact;
import cn.belrilia.core.model.platform.zhuanjia.SpecContactExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SpecContactMapper {
    int countByExample(SpecContactExample example);

    int deleteByExample(SpecContactExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SpecContact record);

    int insertSelective(SpecContact record);

    List<SpecContact> selectByExample(SpecContactExample example);

    SpecContact selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SpecContact record, @Param("example") SpecContactExample example);

    int updateByExample(@Param("record") SpecContact record, @Param("example") SpecContactExample example);

    int updateByPrimaryKeySelective(SpecContact record);

    int updateByPrimaryKey(SpecContact record);
}
