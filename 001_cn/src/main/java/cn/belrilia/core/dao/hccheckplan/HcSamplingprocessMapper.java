/*
 * Gives HcSamplingprocess the MyBatis Generator method set, with HcSamplingprocessExample as
 * criteria and samplingprocessid as the primary key.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcSamplingprocess;
import cn.belrilia.core.model.hccheckplan.HcSamplingprocessExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcSamplingprocessMapper {
    int countByExample(HcSamplingprocessExample example);

    int deleteByExample(HcSamplingprocessExample example);

    int deleteByPrimaryKey(Integer samplingprocessid);

    int insert(HcSamplingprocess record);

    int insertSelective(HcSamplingprocess record);

    List<HcSamplingprocess> selectByExample(HcSamplingprocessExample example);

    /**
     * Returns null when no row has this samplingprocessid, so callers must check the result.
     */
    HcSamplingprocess selectByPrimaryKey(Integer samplingprocessid);

    int updateByExampleSelective(@Param("record") HcSamplingprocess record, @Param("example") HcSamplingprocessExample example);

    int updateByExample(@Param("record") HcSamplingprocess record, @Param("example") HcSamplingprocessExample example);

    int updateByPrimaryKeySelective(HcSamplingprocess record);

    int updateByPrimaryKey(HcSamplingprocess record);
}
