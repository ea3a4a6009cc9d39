/*
 * Maps SysDistrict2 rows through MyBatis with Long primary keys. Callers build a
 * SysDistrict2Example for criteria-based count, select, update and delete. They pass the record
 * itself for inserts and for updates by key.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.SysDistrict2;
import cn.belrilia.core.model.sys.SysDistrict2Example;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysDistrict2Mapper {
    int countByExample(SysDistrict2Example example);

    int deleteByExample(SysDistrict2Example example);

    int deleteByPrimaryKey(Long id);

    int insert(SysDistrict2 record);

    int insertSelective(SysDistrict2 record);

    List<SysDistrict2> selectByExample(SysDistrict2Example example);

    /**
     * Returns null when no row has this id, since MyBatis yields null for a single-result query
     * that matches nothing.
     */
    SysDistrict2 selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") SysDistrict2 record, @Param("example") SysDistrict2Example example);

    int updateByExample(@Param("record") SysDistrict2 record, @Param("example") SysDistrict2Example example);

    int updateByPrimaryKeySelective(SysDistrict2 record);

    int updateByPrimaryKey(SysDistrict2 record);
}
