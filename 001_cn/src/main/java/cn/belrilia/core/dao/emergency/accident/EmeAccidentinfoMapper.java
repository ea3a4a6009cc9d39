/*
 * Declares the MyBatis mapper for EmeAccidentinfo rows: count, delete, insert, select and update,
 * each by the Integer primary key or by an EmeAccidentinfoExample criteria object. MyBatis binds
 * each method to a mapped statement by its name, so renaming a method breaks that binding. Inserts
 * take EmeAccidentinfoWithBLOBs, but selectByExample returns plain EmeAccidentinfo, so a caller
 * that needs the wider type must use selectByExampleWithBLOBs.
 */
package cn.belrilia.core.dao.emergency.accident;

import cn.belrilia.core.model.emergency.accident.EmeAccidentinfo;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfoExample;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfoWithBLOBs;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeAccidentinfoMapper {
    int countByExample(EmeAccidentinfoExample example);

    int deleteByExample(EmeAccidentinfoExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeAccidentinfoWithBLOBs record);

    int insertSelective(EmeAccidentinfoWithBLOBs record);

    List<EmeAccidentinfoWithBLOBs> selectByExampleWithBLOBs(EmeAccidentinfoExample example);

    List<EmeAccidentinfo> selectByExample(EmeAccidentinfoExample example);

    /**
     * Returns an EmeAccidentinfoWithBLOBs, and MyBatis gives null when no row has the id.
     */
    EmeAccidentinfoWithBLOBs selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeAccidentinfoWithBLOBs record, @Param("example") EmeAccidentinfoExample example);

    int updateByExampleWithBLOBs(@Param("record") EmeAccidentinfoWithBLOBs record, @Param("example") EmeAccidentinfoExample example);

    int updateByExample(@Param("record") EmeAccidentinfo record, @Param("example") EmeAccidentinfoExample example);

    int updateByPrimaryKeySelective(EmeAccidentinfoWithBLOBs record);

    int updateByPrimaryKeyWithBLOBs(EmeAccidentinfoWithBLOBs record);

    int updateByPrimaryKey(EmeAccidentinfo record);
}
