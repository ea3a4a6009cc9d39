/*
 * Gives MyBatis-backed count, insert, select, update and delete operations for PhcAbnormalprocess
 * records, keyed by an Integer id or filtered by a PhcAbnormalprocessExample.
 */
package cn.belrilia.core.dao.PhysicalCheck;

import cn.belrilia.core.model.PhysicalCheck.PhcAbnormalprocess;
import cn.belrilia.core.model.PhysicalCheck.PhcAbnormalprocessExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 体检预约模块 PhcAbnormalprocess 持久化操作类
 */
public interface PhcAbnormalprocessMapper {

    int countByExample(PhcAbnormalprocessExample example);

    int deleteByExample(PhcAbnormalprocessExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PhcAbnormalprocess record);

    int insertSelective(PhcAbnormalprocess record);

    List<PhcAbnormalprocess> selectByExample(PhcAbnormalprocessExample example);

    PhcAbnormalprocess selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcAbnormalprocess record, @Param("example") PhcAbnormalprocessExample example);

    int updateByExample(@Param("record") PhcAbnormalprocess record, @Param("example") PhcAbnormalprocessExample example);

    int updateByPrimaryKeySelective(PhcAbnormalprocess record);

    int updateByPrimaryKey(PhcAbnormalprocess record);

}
