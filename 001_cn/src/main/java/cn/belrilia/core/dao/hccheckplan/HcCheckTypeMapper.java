/*
 * Gives HcCheckType the MyBatis Generator method set, with HcCheckTypeExample carrying the
 * criteria and typeid as the primary key.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckType;
import cn.belrilia.core.model.hccheckplan.HcCheckTypeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckTypeMapper {
    int countByExample(HcCheckTypeExample example);

    int deleteByExample(HcCheckTypeExample example);

    int deleteByPrimaryKey(Integer typeid);

    int insert(HcCheckType record);

    int insertSelective(HcCheckType record);

    List<HcCheckType> selectByExample(HcCheckTypeExample example);

    HcCheckType selectByPrimaryKey(Integer typeid);

    /**
     * By MyBatis Generator convention the Selective form writes only the non-null fields of record
     * to the rows matched by example.
     */
    int updateByExampleSelective(@Param("record") HcCheckType record, @Param("example") HcCheckTypeExample example);

    int updateByExample(@Param("record") HcCheckType record, @Param("example") HcCheckTypeExample example);

    int updateByPrimaryKeySelective(HcCheckType record);

    int updateByPrimaryKey(HcCheckType record);
}
