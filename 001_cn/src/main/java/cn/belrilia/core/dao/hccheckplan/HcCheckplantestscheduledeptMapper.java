/*
 * Gives HcCheckplantestscheduledept the MyBatis Generator method set, plus a batch insert that
 * writes a whole list of records in one call.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckplantestscheduledept;
import cn.belrilia.core.model.hccheckplan.HcCheckplantestscheduledeptExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckplantestscheduledeptMapper {
	
    int countByExample(HcCheckplantestscheduledeptExample example);

    int deleteByExample(HcCheckplantestscheduledeptExample example);

    /**
     * The int result is the number of rows removed, zero when no row has the id.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(HcCheckplantestscheduledept record);

    int insertSelective(HcCheckplantestscheduledept record);

    List<HcCheckplantestscheduledept> selectByExample(HcCheckplantestscheduledeptExample example);

    HcCheckplantestscheduledept selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") HcCheckplantestscheduledept record, @Param("example") HcCheckplantestscheduledeptExample example);

    int updateByExample(@Param("record") HcCheckplantestscheduledept record, @Param("example") HcCheckplantestscheduledeptExample example);

    int updateByPrimaryKeySelective(HcCheckplantestscheduledept record);

    int updateByPrimaryKey(HcCheckplantestscheduledept record);

	/**
	 * Sends the whole list to one statement under the name list; because it returns void, callers
	 * get no inserted-row count, unlike insert and insertSelective.
	 */
	void insertList(@Param("list") List<HcCheckplantestscheduledept> list);
}
