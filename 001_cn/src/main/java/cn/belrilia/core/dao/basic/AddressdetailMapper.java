/*
 * Declares the MyBatis mapper for Addressdetail rows. Each method maps by name to a statement in
 * the matching namespace, and the int results are row counts.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Addressdetail;
import cn.belrilia.core.model.basic.AddressdetailExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AddressdetailMapper {
    int countByExample(AddressdetailExample example);

    int deleteByExample(AddressdetailExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Addressdetail record);

    int insertSelective(Addressdetail record);

    List<Addressdetail> selectByExample(AddressdetailExample example);

    /**
     * Returns null when no row has this id; MyBatis throws if the statement yields more than one
     * row.
     */
    Addressdetail selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Addressdetail record, @Param("example") AddressdetailExample example);

    int updateByExample(@Param("record") Addressdetail record, @Param("example") AddressdetailExample example);

    int updateByPrimaryKeySelective(Addressdetail record);

    int updateByPrimaryKey(Addressdetail record);
}
