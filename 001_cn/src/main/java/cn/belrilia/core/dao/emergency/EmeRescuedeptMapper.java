/*
 * MyBatis mapper for rescue department rows, adding a single-row lookup by cid and two helpers
 * that each fetch one file id or file name for an id.
 */
package cn.belrilia.core.dao.emergency;

import cn.belrilia.core.model.emergency.EmeRescuedept;
import cn.belrilia.core.model.emergency.EmeRescuedeptExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeRescuedeptMapper {
    int countByExample(EmeRescuedeptExample example);

    int deleteByExample(EmeRescuedeptExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeRescuedept record);

    int insertSelective(EmeRescuedept record);

    List<EmeRescuedept> selectByExample(EmeRescuedeptExample example);

    EmeRescuedept selectByPrimaryKey(Integer id);
    
    /**
     * Declared as a single object, so MyBatis throws if more than one row has the cid and returns
     * null if none does.
     */
    EmeRescuedept selectByCid(Integer id);

    int updateByExampleSelective(@Param("record") EmeRescuedept record, @Param("example") EmeRescuedeptExample example);

    int updateByExample(@Param("record") EmeRescuedept record, @Param("example") EmeRescuedeptExample example);

    int updateByPrimaryKeySelective(EmeRescuedept record);

    int updateByPrimaryKey(EmeRescuedept record);
	/**
	 * Returns a boxed Integer, so a missing row comes back as null instead of failing the call.
	 */
	public Integer selectFileId(Integer id);
	public String selectFileName(Integer id);
}
