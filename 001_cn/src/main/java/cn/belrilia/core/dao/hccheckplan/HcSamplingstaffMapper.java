/*
 * Maps HcSamplingstaff rows, keyed by an Integer id, through MyBatis, which binds each method to a
 * mapped statement at runtime. Queries and bulk updates filter through an HcSamplingstaffExample
 * criteria object, and insertList adds a whole list in one call.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcSamplingstaff;
import cn.belrilia.core.model.hccheckplan.HcSamplingstaffExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcSamplingstaffMapper {
    int countByExample(HcSamplingstaffExample example);

    int deleteByExample(HcSamplingstaffExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(HcSamplingstaff record);

    int insertSelective(HcSamplingstaff record);

    List<HcSamplingstaff> selectByExample(HcSamplingstaffExample example);

    HcSamplingstaff selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") HcSamplingstaff record, @Param("example") HcSamplingstaffExample example);

    int updateByExample(@Param("record") HcSamplingstaff record, @Param("example") HcSamplingstaffExample example);

    int updateByPrimaryKeySelective(HcSamplingstaff record);

    int updateByPrimaryKey(HcSamplingstaff record);

    /**
     * Returns void, so callers get no count of inserted rows; the statement sees the argument
     * under the name "list".
     */
    void insertList(@Param("list")List<HcSamplingstaff> hcSamplingStaffArray);
}
