/*
 * Maps PhcPhysicalcheckresult records through MyBatis and adds queries that return other shapes.
 * These are PhysicalCheckDataResult rows for a PhysicalCheckDataVO,
 * PhcSuspectedOccupationalDiseasers for an Integer data id, results matched against a
 * PhcPhysicalcheckresult used as a filter, and a PhcSuspectedCheckResult list plus one
 * PhcSuspectedCheckResultDetail by id.
 */
package cn.belrilia.core.dao.PhysicalCheck;

import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckresult;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckresultExample;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedCheckResult;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedCheckResultDetail;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedCheckResultVO;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataResult;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataVO;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasers;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 体检结果 PhcPhysicalcheckresult 持久化操作类
 *
 */
public interface PhcPhysicalcheckresultMapper {
    int countByExample(PhcPhysicalcheckresultExample example);

    int deleteByExample(PhcPhysicalcheckresultExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PhcPhysicalcheckresult record);

    int insertSelective(PhcPhysicalcheckresult record);

    List<PhcPhysicalcheckresult> selectByExample(PhcPhysicalcheckresultExample example);

    PhcPhysicalcheckresult selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcPhysicalcheckresult record, @Param("example") PhcPhysicalcheckresultExample example);

    int updateByExample(@Param("record") PhcPhysicalcheckresult record, @Param("example") PhcPhysicalcheckresultExample example);

    int updateByPrimaryKeySelective(PhcPhysicalcheckresult record);

    int updateByPrimaryKey(PhcPhysicalcheckresult record);

    List<PhysicalCheckDataResult> selectDetailsByQuery(PhysicalCheckDataVO query);

    List<PhcSuspectedOccupationalDiseasers> selectDiseasersInfoByDataId(Integer dataId);

    /**
     * The search parameter is an entity instance rather than an Example object, so the filter
     * depends on which of its fields the mapped statement reads.
     */
    List<PhcPhysicalcheckresult> selectCheckResultByResult(PhcPhysicalcheckresult searchParam);

    List<PhcSuspectedCheckResult> selectSuspectedCheckResult(PhcSuspectedCheckResultVO searchParam);


    /**
     * This single-result method gets null from MyBatis when no row matches. It throws
     * TooManyResultsException when the statement yields more than one row.
     */
    PhcSuspectedCheckResultDetail selectSuspectedCheckResultDetail(Integer id);
}
