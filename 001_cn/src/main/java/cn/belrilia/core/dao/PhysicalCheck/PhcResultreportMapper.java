/*
 * Supplies MyBatis-backed count, insert, select, update and delete methods for PhcResultreport
 * records, keyed by Integer id or filtered by a PhcResultreportExample.
 */
package cn.belrilia.core.dao.PhysicalCheck;

import cn.belrilia.core.model.PhysicalCheck.PhcResultreport;
import cn.belrilia.core.model.PhysicalCheck.PhcResultreportExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 体检报告 PhcResultreport 持久化操作类
 *
 */
public interface PhcResultreportMapper {
    int countByExample(PhcResultreportExample example);

    int deleteByExample(PhcResultreportExample example);

    int deleteByPrimaryKey(Integer id);

    /**
     * Returns the inserted-row count that MyBatis reports for the statement.
     */
    int insert(PhcResultreport record);

    int insertSelective(PhcResultreport record);

    List<PhcResultreport> selectByExample(PhcResultreportExample example);

    /**
     * Returns a single object, so it is null when no row matches. MyBatis throws
     * TooManyResultsException if more than one row does.
     */
    PhcResultreport selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcResultreport record, @Param("example") PhcResultreportExample example);

    int updateByExample(@Param("record") PhcResultreport record, @Param("example") PhcResultreportExample example);

    int updateByPrimaryKeySelective(PhcResultreport record);

    int updateByPrimaryKey(PhcResultreport record);
}
