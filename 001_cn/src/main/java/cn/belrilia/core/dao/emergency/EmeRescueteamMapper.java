/*
 * MyBatis mapper for internal rescue team rows. It has the criteria and key operations, ascending
 * and descending team lists for a cid, an export query that returns EmergencyVO rows, and a file
 * name lookup by id.
 */
package cn.belrilia.core.dao.emergency;

import cn.belrilia.core.model.emergency.EmeRescueteam;
import cn.belrilia.core.model.emergency.EmeRescueteamExample;
import cn.belrilia.core.model.emergency.vo.EmergencyVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeRescueteamMapper {
    int countByExample(EmeRescueteamExample example);

    int deleteByExample(EmeRescueteamExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeRescueteam record);

    int insertSelective(EmeRescueteam record);

    List<EmeRescueteam> selectByExample(EmeRescueteamExample example);

    /**
     * Returns null when no team has the id.
     */
    EmeRescueteam selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeRescueteam record, @Param("example") EmeRescueteamExample example);

    int updateByExample(@Param("record") EmeRescueteam record, @Param("example") EmeRescueteamExample example);

    int updateByPrimaryKeySelective(EmeRescueteam record);

    int updateByPrimaryKey(EmeRescueteam record);
    //页面上显示角色升序
    List<EmeRescueteam> selectByCidAsc(Integer cid);
    //页面上显示角色降序
    List<EmeRescueteam> selectByCidDesc(Integer cid);
    
	//根据选中的内部应急救援队伍的简称，显示出其队伍中的整体和主要信息，供导出到指定的Excel中
	public List<EmergencyVO> outExport(Integer id);
	/**
	 * Returns the single name as a String; no matching row gives null, and more than one row makes
	 * MyBatis throw.
	 */
	public String selectFileName(Integer id);

}
