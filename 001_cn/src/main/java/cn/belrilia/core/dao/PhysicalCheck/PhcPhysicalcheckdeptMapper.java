/*
 * Provides MyBatis access to PhcPhysicalcheckdept records. Its WithBLOBs methods take and return
 * the same PhcPhysicalcheckdept type as the plain ones, so each pair differs only in the statement
 * it is bound to. selectInformTotal returns untyped rows for an Integer id.
 */
package cn.belrilia.core.dao.PhysicalCheck;

import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdept;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdeptExample;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 体检预约模块 PhcPhysicalcheckdept 持久化操作类
 *
 */
public interface PhcPhysicalcheckdeptMapper {
    List<Map<String, Object>> selectInformTotal(Integer id);
    int countByExample(PhcPhysicalcheckdeptExample example);

    int deleteByExample(PhcPhysicalcheckdeptExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PhcPhysicalcheckdept record);

    int insertSelective(PhcPhysicalcheckdept record);

    List<PhcPhysicalcheckdept> selectByExampleWithBLOBs(PhcPhysicalcheckdeptExample example);

    List<PhcPhysicalcheckdept> selectByExample(PhcPhysicalcheckdeptExample example);

    PhcPhysicalcheckdept selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcPhysicalcheckdept record, @Param("example") PhcPhysicalcheckdeptExample example);

    int updateByExampleWithBLOBs(@Param("record") PhcPhysicalcheckdept record, @Param("example") PhcPhysicalcheckdeptExample example);

    int updateByExample(@Param("record") PhcPhysicalcheckdept record, @Param("example") PhcPhysicalcheckdeptExample example);

    int updateByPrimaryKeySelective(PhcPhysicalcheckdept record);

    int updateByPrimaryKeyWithBLOBs(PhcPhysicalcheckdept record);

    int updateByPrimaryKey(PhcPhysicalcheckdept record);
}
