/*
 * MyBatis mapper for MsOccuphealth rows, with count, select, insert, update and delete either by
 * an MsOccuphealthExample or by an Integer primary key.
 */
package cn.belrilia.core.dao.managsys;

import cn.belrilia.core.model.managsys.MsOccuphealth;
import cn.belrilia.core.model.managsys.MsOccuphealthExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MsOccuphealthMapper {
    int countByExample(MsOccuphealthExample example);

    int deleteByExample(MsOccuphealthExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(MsOccuphealth record);

    int insertSelective(MsOccuphealth record);

    List<MsOccuphealth> selectByExample(MsOccuphealthExample example);

    /**
     * Gives null when no row has the id; MyBatis throws if more than one row does.
     */
    MsOccuphealth selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") MsOccuphealth record, @Param("example") MsOccuphealthExample example);

    int updateByExample(@Param("record") MsOccuphealth record, @Param("example") MsOccuphealthExample example);

    int updateByPrimaryKeySelective(MsOccuphealth record);

    int updateByPrimaryKey(MsOccuphealth record);
}
