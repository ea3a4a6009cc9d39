/*
 * Provides MyBatis count, insert, select, update and delete operations for
 * PhcPhysicalcheckworkflow records, addressed by Integer id or by a
 * PhcPhysicalcheckworkflowExample filter.
 */
package cn.belrilia.core.dao.PhysicalCheck;

import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckworkflow;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckworkflowExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 体检预约模块 PhcPhysicalcheckworkflow 持久化操作类
 *
 */
public interface PhcPhysicalcheckworkflowMapper {
    int countByExample(PhcPhysicalcheckworkflowExample example);

    int deleteByExample(PhcPhysicalcheckworkflowExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PhcPhysicalcheckworkflow record);

    int insertSelective(PhcPhysicalcheckworkflow record);

    List<PhcPhysicalcheckworkflow> selectByExample(PhcPhysicalcheckworkflowExample example);

    PhcPhysicalcheckworkflow selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcPhysicalcheckworkflow record, @Param("example") PhcPhysicalcheckworkflowExample example);

    int updateByExample(@Param("record") PhcPhysicalcheckworkflow record, @Param("example") PhcPhysicalcheckworkflowExample example);

    int updateByPrimaryKeySelective(PhcPhysicalcheckworkflow record);

    int updateByPrimaryKey(PhcPhysicalcheckworkflow record);
}
