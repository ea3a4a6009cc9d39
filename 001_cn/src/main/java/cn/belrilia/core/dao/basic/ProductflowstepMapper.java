/*
 * Gives MyBatis-bound access to Productflowstep rows through example-based and primary-key CRUD.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Productflowstep;
import cn.belrilia.core.model.basic.ProductflowstepExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ProductflowstepMapper {
    int countByExample(ProductflowstepExample example);

    /**
     * Deletes the rows the example's criteria match and returns their count.
     */
    int deleteByExample(ProductflowstepExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Productflowstep record);

    int insertSelective(Productflowstep record);

    List<Productflowstep> selectByExample(ProductflowstepExample example);

    /**
     * Returns null when no row has the id.
     */
    Productflowstep selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Productflowstep record, @Param("example") ProductflowstepExample example);

    int updateByExample(@Param("record") Productflowstep record, @Param("example") ProductflowstepExample example);

    /**
     * Takes the key from the record itself rather than from a separate argument.
     */
    int updateByPrimaryKeySelective(Productflowstep record);

    int updateByPrimaryKey(Productflowstep record);
}
