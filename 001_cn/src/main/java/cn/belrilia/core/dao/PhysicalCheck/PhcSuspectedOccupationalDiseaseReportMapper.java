/*
 * Maps PhcSuspectedOccupationalDiseaseReport records through MyBatis. It has the by-key and
 * by-example methods plus selectDetailById and updateReportByPrimaryKey, which both work on the
 * same report type.
 */
package cn.belrilia.core.dao.PhysicalCheck;

import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseReport;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseReportExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 疑似职业病体检报告 PhcSuspectedOccupationalDiseaseReport 持久化操作类
 *
 */
public interface PhcSuspectedOccupationalDiseaseReportMapper {
    int countByExample(PhcSuspectedOccupationalDiseaseReportExample example);

    int deleteByExample(PhcSuspectedOccupationalDiseaseReportExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PhcSuspectedOccupationalDiseaseReport record);

    int insertSelective(PhcSuspectedOccupationalDiseaseReport record);

    List<PhcSuspectedOccupationalDiseaseReport> selectByExample(PhcSuspectedOccupationalDiseaseReportExample example);

    PhcSuspectedOccupationalDiseaseReport selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcSuspectedOccupationalDiseaseReport record, @Param("example") PhcSuspectedOccupationalDiseaseReportExample example);

    int updateByExample(@Param("record") PhcSuspectedOccupationalDiseaseReport record, @Param("example") PhcSuspectedOccupationalDiseaseReportExample example);

    int updateByPrimaryKeySelective(PhcSuspectedOccupationalDiseaseReport record);

    int updateByPrimaryKey(PhcSuspectedOccupationalDiseaseReport record);

    /**
     * Returns one report, so MyBatis gives null for an unknown id. It throws
     * TooManyResultsException if the statement yields several rows.
     */
    PhcSuspectedOccupationalDiseaseReport selectDetailById(Integer id);

    /**
     * Declared void, unlike updateByPrimaryKey, so callers cannot see whether any row changed.
     */
    void updateReportByPrimaryKey(PhcSuspectedOccupationalDiseaseReport report);
}
