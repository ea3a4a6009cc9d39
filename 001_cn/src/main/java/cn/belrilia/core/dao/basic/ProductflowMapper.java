/*
 * Gives MyBatis-bound access to Productflow rows through the example-based and primary-key CRUD
 * set.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Productflow;
import cn.belrilia.core.model.basic.ProductflowExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ProductflowMapper {
    int countByExample(ProductflowExample example);

    int deleteByExample(ProductflowExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Productflow record);

    int insertSelective(Productflow record);

    List<Productflow> selectByExample(ProductflowExample example);

    Productflow selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Productflow record, @Param("example") ProductflowExample example);

    int updateByExample(@Param("record") Productflow record, @Param("example") ProductflowExample example);

    int updateByPrimaryKeySelective(Productflow record);

    int updateByPrimaryKey(Productflow record);
}
