/*
 * MyBatis mapper for rescue team member rows, with the criteria and key operations, a list of
 * members by team id, and four String lookups, selectPersonorg through selectPersonjob, that each
 * take an id.
 */
package cn.belrilia.core.dao.emergency;

import cn.belrilia.core.model.emergency.EmeRescueteamperson;
import cn.belrilia.core.model.emergency.EmeRescueteampersonExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeRescueteampersonMapper {
    int countByExample(EmeRescueteampersonExample example);

    int deleteByExample(EmeRescueteampersonExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeRescueteamperson record);

    int insertSelective(EmeRescueteamperson record);

    List<EmeRescueteamperson> selectByExample(EmeRescueteampersonExample example);

    EmeRescueteamperson selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeRescueteamperson record, @Param("example") EmeRescueteampersonExample example);

    int updateByExample(@Param("record") EmeRescueteamperson record, @Param("example") EmeRescueteampersonExample example);

    int updateByPrimaryKeySelective(EmeRescueteamperson record);

    int updateByPrimaryKey(EmeRescueteamperson record);
    
    //通过TeamID选择组队队伍
    List<EmeRescueteamperson> selectByTeamID(Integer id);

	/**
	 * Each of these four returns one String per id. No row gives null and more than one row makes
	 * MyBatis throw, so the id must identify a single row.
	 */
	public String selectPersonorg(Integer id);
	public String selectPersontel(Integer id);
	public String selectPersonworkrole(Integer id);
	public String selectPersonjob(Integer id);

}
