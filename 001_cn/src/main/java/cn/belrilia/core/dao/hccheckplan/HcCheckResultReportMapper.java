/*
 * Gives HcCheckResultReport the MyBatis Generator criteria and primary-key methods, plus one
 * search that filters by a CheckResultReportSearchEntity and a company id.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckResultReport;
import cn.belrilia.core.model.hccheckplan.HcCheckResultReportExample;
import cn.belrilia.core.model.vo.CheckResultReportSearchEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckResultReportMapper {
    int countByExample(HcCheckResultReportExample example);

    int deleteByExample(HcCheckResultReportExample example);

    int deleteByPrimaryKey(Integer checkresultreportid);

    int insert(HcCheckResultReport record);

    int insertSelective(HcCheckResultReport record);

    List<HcCheckResultReport> selectByExample(HcCheckResultReportExample example);

    /**
     * A single-object select, so MyBatis returns null when no row has this checkresultreportid.
     */
    HcCheckResultReport selectByPrimaryKey(Integer checkresultreportid);

    int updateByExampleSelective(@Param("record") HcCheckResultReport record, @Param("example") HcCheckResultReportExample example);

    int updateByExample(@Param("record") HcCheckResultReport record, @Param("example") HcCheckResultReportExample example);

    int updateByPrimaryKeySelective(HcCheckResultReport record);

    int updateByPrimaryKey(HcCheckResultReport record);

	List<HcCheckResultReport> search(@Param("search") CheckResultReportSearchEntity search,
			@Param("companyId") Integer companyId);

}
