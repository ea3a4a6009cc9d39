/*
 * Gives HcCheckPointMap the MyBatis Generator method set: count, select, update and delete either
 * by the criteria in HcCheckPointMapExample or by the Integer primary key.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckPointMap;
import cn.belrilia.core.model.hccheckplan.HcCheckPointMapExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckPointMapMapper {
    int countByExample(HcCheckPointMapExample example);

    int deleteByExample(HcCheckPointMapExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(HcCheckPointMap record);

    int insertSelective(HcCheckPointMap record);

    List<HcCheckPointMap> selectByExample(HcCheckPointMapExample example);

    HcCheckPointMap selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") HcCheckPointMap record, @Param("example") HcCheckPointMapExample example);

    int updateByExample(@Param("record") HcCheckPointMap record, @Param("example") HcCheckPointMapExample example);

    int updateByPrimaryKeySelective(HcCheckPointMap record);

    int updateByPrimaryKey(HcCheckPointMap record);
}
