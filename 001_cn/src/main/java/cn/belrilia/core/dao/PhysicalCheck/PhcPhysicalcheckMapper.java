/*
 * Exposes MyBatis operations on PhcPhysicalcheck records. Besides the plain by-key and by-example
 * methods, it has detail reads (selectWithDetail, selectByExampleWithDetail), a finish call that
 * takes a whole record, and a list query driven by a QueryPhysicalCheckParam.
 */
package cn.belrilia.core.dao.PhysicalCheck;

import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheck;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckExample;
import cn.belrilia.core.model.vo.QueryPhysicalCheckParam;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 体检预约模块 PhcPhysicalcheck 持久化操作类
 *
 */
public interface PhcPhysicalcheckMapper {


    /**
     * This method returns a single object, so MyBatis yields null when no row matches. It throws
     * TooManyResultsException if the statement returns more than one row.
     */
    PhcPhysicalcheck selectWithDetail(Integer id);

    List<PhcPhysicalcheck> selectByExampleWithDetail(PhcPhysicalcheckExample example);
    int countByExample(PhcPhysicalcheckExample example);

    int deleteByExample(PhcPhysicalcheckExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PhcPhysicalcheck record);

    int insertSelective(PhcPhysicalcheck record);

    List<PhcPhysicalcheck> selectByExample(PhcPhysicalcheckExample example);

    PhcPhysicalcheck selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcPhysicalcheck record, @Param("example") PhcPhysicalcheckExample example);

    int updateByExample(@Param("record") PhcPhysicalcheck record, @Param("example") PhcPhysicalcheckExample example);

    int updateByPrimaryKeySelective(PhcPhysicalcheck record);

    int updateByPrimaryKey(PhcPhysicalcheck record);

    /**
     * Returns void, so callers cannot learn how many rows the finish statement changed.
     */
    void finish(PhcPhysicalcheck physicalcheck);

    List<PhcPhysicalcheck> list(QueryPhysicalCheckParam vo);

}
