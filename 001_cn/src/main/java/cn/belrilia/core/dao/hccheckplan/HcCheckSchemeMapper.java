/*
 * Gives HcCheckScheme the MyBatis Generator method set, with HcCheckSchemeExample carrying the
 * criteria and checkschemeid as the primary key.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckScheme;
import cn.belrilia.core.model.hccheckplan.HcCheckSchemeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckSchemeMapper {
    int countByExample(HcCheckSchemeExample example);

    int deleteByExample(HcCheckSchemeExample example);

    int deleteByPrimaryKey(Integer checkschemeid);

    int insert(HcCheckScheme record);

    int insertSelective(HcCheckScheme record);

    List<HcCheckScheme> selectByExample(HcCheckSchemeExample example);

    /**
     * Returns null when no row has the key, so callers must check before using the result.
     */
    HcCheckScheme selectByPrimaryKey(Integer checkschemeid);

    int updateByExampleSelective(@Param("record") HcCheckScheme record, @Param("example") HcCheckSchemeExample example);

    int updateByExample(@Param("record") HcCheckScheme record, @Param("example") HcCheckSchemeExample example);

    int updateByPrimaryKeySelective(HcCheckScheme record);

    int updateByPrimaryKey(HcCheckScheme record);
}
