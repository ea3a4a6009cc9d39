/*
 * Gives HcCheckresult the MyBatis Generator method set, with HcCheckresultExample as criteria and
 * checkresultid as the primary key.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckresult;
import cn.belrilia.core.model.hccheckplan.HcCheckresultExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckresultMapper {
	
    int countByExample(HcCheckresultExample example);

    int deleteByExample(HcCheckresultExample example);

    /**
     * The int result is the number of rows removed, so zero means no row had this checkresultid.
     */
    int deleteByPrimaryKey(Integer checkresultid);

    int insert(HcCheckresult record);

    int insertSelective(HcCheckresult record);

    List<HcCheckresult> selectByExample(HcCheckresultExample example);

    HcCheckresult selectByPrimaryKey(Integer checkresultid);

    int updateByExampleSelective(@Param("record") HcCheckresult record, @Param("example") HcCheckresultExample example);

    int updateByExample(@Param("record") HcCheckresult record, @Param("example") HcCheckresultExample example);

    int updateByPrimaryKeySelective(HcCheckresult record);

    int updateByPrimaryKey(HcCheckresult record);
}
