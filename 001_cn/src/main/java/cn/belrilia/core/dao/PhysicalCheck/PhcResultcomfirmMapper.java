/*
 * Supplies MyBatis-backed count, insert, select, update and delete methods for PhcResultcomfirm
 * records, keyed by Integer id or filtered by a PhcResultcomfirmExample.
 */
package cn.belrilia.core.dao.PhysicalCheck;

import cn.belrilia.core.model.PhysicalCheck.PhcResultcomfirm;
import cn.belrilia.core.model.PhysicalCheck.PhcResultcomfirmExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 体检结果确认表 PhcResultcomfirm 持久化操作类
 *
 */
public interface PhcResultcomfirmMapper {
    int countByExample(PhcResultcomfirmExample example);

    int deleteByExample(PhcResultcomfirmExample example);

    /**
     * The int result is the affected-row count MyBatis reports, so zero means no row had that id.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(PhcResultcomfirm record);

    int insertSelective(PhcResultcomfirm record);

    /**
     * Returns an empty list, not null, when no row matches, since that is how MyBatis builds list
     * results.
     */
    List<PhcResultcomfirm> selectByExample(PhcResultcomfirmExample example);

    PhcResultcomfirm selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcResultcomfirm record, @Param("example") PhcResultcomfirmExample example);

    int updateByExample(@Param("record") PhcResultcomfirm record, @Param("example") PhcResultcomfirmExample example);

    int updateByPrimaryKeySelective(PhcResultcomfirm record);

    int updateByPrimaryKey(PhcResultcomfirm record);
}
