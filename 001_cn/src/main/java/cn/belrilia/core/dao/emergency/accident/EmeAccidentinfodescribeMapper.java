/*
 * Declares the MyBatis mapper for EmeAccidentinfodescribe rows, each method bound by its name to a
 * mapped statement. Rows are found by the Integer primary key or by an
 * EmeAccidentinfodescribeExample criteria object. Inserts and the WithBLOBs operations carry
 * EmeAccidentinfodescribeWithBLOBs, while selectByExample and updateByExample use plain
 * EmeAccidentinfodescribe.
 */
package cn.belrilia.core.dao.emergency.accident;

import cn.belrilia.core.model.emergency.accident.EmeAccidentinfodescribe;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfodescribeExample;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfodescribeWithBLOBs;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeAccidentinfodescribeMapper {
    int countByExample(EmeAccidentinfodescribeExample example);

    int deleteByExample(EmeAccidentinfodescribeExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeAccidentinfodescribeWithBLOBs record);

    int insertSelective(EmeAccidentinfodescribeWithBLOBs record);

    List<EmeAccidentinfodescribeWithBLOBs> selectByExampleWithBLOBs(EmeAccidentinfodescribeExample example);

    List<EmeAccidentinfodescribe> selectByExample(EmeAccidentinfodescribeExample example);

    EmeAccidentinfodescribeWithBLOBs selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeAccidentinfodescribeWithBLOBs record, @Param("example") EmeAccidentinfodescribeExample example);

    int updateByExampleWithBLOBs(@Param("record") EmeAccidentinfodescribeWithBLOBs record, @Param("example") EmeAccidentinfodescribeExample example);

    int updateByExample(@Param("record") EmeAccidentinfodescribe record, @Param("example") EmeAccidentinfodescribeExample example);

    int updateByPrimaryKeySelective(EmeAccidentinfodescribeWithBLOBs record);

    int updateByPrimaryKeyWithBLOBs(EmeAccidentinfodescribeWithBLOBs record);

    int updateByPrimaryKey(EmeAccidentinfodescribe record);
}
