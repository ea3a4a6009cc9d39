/*
 * Gives HcCheckstorefile the MyBatis Generator method set, plus a single-record lookup by plan id.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckstorefile;
import cn.belrilia.core.model.hccheckplan.HcCheckstorefileExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckstorefileMapper {
    int countByExample(HcCheckstorefileExample example);

    int deleteByExample(HcCheckstorefileExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(HcCheckstorefile record);

    int insertSelective(HcCheckstorefile record);

    List<HcCheckstorefile> selectByExample(HcCheckstorefileExample example);

    HcCheckstorefile selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") HcCheckstorefile record, @Param("example") HcCheckstorefileExample example);

    int updateByExample(@Param("record") HcCheckstorefile record, @Param("example") HcCheckstorefileExample example);

    int updateByPrimaryKeySelective(HcCheckstorefile record);

    int updateByPrimaryKey(HcCheckstorefile record);

	/**
	 * Declared to return one object, so MyBatis gives null when nothing matches and throws
	 * TooManyResultsException if more than one row comes back for planId.
	 */
	HcCheckstorefile getHcCheckStoreFileByplantId(@Param("planId") Integer planId);
}
