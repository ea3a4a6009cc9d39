/*
 * Gives HcCheckplantestschedule the MyBatis Generator method set, with
 * HcCheckplantestscheduleExample as criteria and an Integer id as the primary key.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckplantestschedule;
import cn.belrilia.core.model.hccheckplan.HcCheckplantestscheduleExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckplantestscheduleMapper {
	
    /**
     * Counts rows matching the example's criteria without loading them.
     */
    int countByExample(HcCheckplantestscheduleExample example);

    int deleteByExample(HcCheckplantestscheduleExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(HcCheckplantestschedule record);

    int insertSelective(HcCheckplantestschedule record);

    List<HcCheckplantestschedule> selectByExample(HcCheckplantestscheduleExample example);

    HcCheckplantestschedule selectByPrimaryKey(Integer id);

    /**
     * The int result is the number of rows changed, so zero means no row matched the example.
     */
    int updateByExampleSelective(@Param("record") HcCheckplantestschedule record, @Param("example") HcCheckplantestscheduleExample example);

    int updateByExample(@Param("record") HcCheckplantestschedule record, @Param("example") HcCheckplantestscheduleExample example);

    int updateByPrimaryKeySelective(HcCheckplantestschedule record);

    int updateByPrimaryKey(HcCheckplantestschedule record);
}
