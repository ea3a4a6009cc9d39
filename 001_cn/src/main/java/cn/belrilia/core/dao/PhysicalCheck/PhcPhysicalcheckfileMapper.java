/*
 * Offers MyBatis count, insert, select, update and delete operations for PhcPhysicalcheckfile
 * records, by Integer id or by a PhcPhysicalcheckfileExample filter.
 */
package cn.belrilia.core.dao.PhysicalCheck;

import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckfile;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckfileExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 体检预约模块 PhcPhysicalcheckfile 持久化操作类
 *
 */
public interface PhcPhysicalcheckfileMapper {
    int countByExample(PhcPhysicalcheckfileExample example);

    int deleteByExample(PhcPhysicalcheckfileExample example);

    /**
     * The int is the affected-row count MyBatis reports, so zero means no row had that id.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(PhcPhysicalcheckfile record);

    int insertSelective(PhcPhysicalcheckfile record);

    List<PhcPhysicalcheckfile> selectByExample(PhcPhysicalcheckfileExample example);

    /**
     * MyBatis returns null here when no row has the given id, so check the result before using it.
     */
    PhcPhysicalcheckfile selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcPhysicalcheckfile record, @Param("example") PhcPhysicalcheckfileExample example);

    int updateByExample(@Param("record") PhcPhysicalcheckfile record, @Param("example") PhcPhysicalcheckfileExample example);

    int updateByPrimaryKeySelective(PhcPhysicalcheckfile record);

    int updateByPrimaryKey(PhcPhysicalcheckfile record);
}
