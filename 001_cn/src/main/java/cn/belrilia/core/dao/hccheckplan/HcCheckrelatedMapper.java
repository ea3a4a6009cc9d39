/*
 * Gives HcCheckrelated the MyBatis Generator method set, with HcCheckrelatedExample as criteria
 * and an Integer id as the primary key.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckrelated;
import cn.belrilia.core.model.hccheckplan.HcCheckrelatedExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckrelatedMapper {
	
    int countByExample(HcCheckrelatedExample example);

    int deleteByExample(HcCheckrelatedExample example);

    /**
     * The int result is the number of rows removed, so zero means no row had the id.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(HcCheckrelated record);

    int insertSelective(HcCheckrelated record);

    List<HcCheckrelated> selectByExample(HcCheckrelatedExample example);

    HcCheckrelated selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") HcCheckrelated record, @Param("example") HcCheckrelatedExample example);
    
    int updateByExample(@Param("record") HcCheckrelated record, @Param("example") HcCheckrelatedExample example);

    int updateByPrimaryKeySelective(HcCheckrelated record);

    int updateByPrimaryKey(HcCheckrelated record);
}
