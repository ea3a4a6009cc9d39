/*
 * Declares the MyBatis mapper for EmeAccidentinfohappens rows. Besides the usual primary-key and
 * EmeAccidentinfohappensExample operations, it has a list lookup by one Integer and a batch insert
 * from a list. Both the plain and WithBLOBs selects return EmeAccidentinfohappens, so the element
 * type does not show which columns were loaded.
 */
package cn.belrilia.core.dao.emergency.accident;

import cn.belrilia.core.model.emergency.accident.EmeAccidentinfohappens;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfohappensExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeAccidentinfohappensMapper {
    int countByExample(EmeAccidentinfohappensExample example);

    int deleteByExample(EmeAccidentinfohappensExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeAccidentinfohappens record);

    int insertSelective(EmeAccidentinfohappens record);

    List<EmeAccidentinfohappens> selectByExampleWithBLOBs(EmeAccidentinfohappensExample example);

    List<EmeAccidentinfohappens> selectByExample(EmeAccidentinfohappensExample example);

    EmeAccidentinfohappens selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeAccidentinfohappens record, @Param("example") EmeAccidentinfohappensExample example);

    int updateByExampleWithBLOBs(@Param("record") EmeAccidentinfohappens record, @Param("example") EmeAccidentinfohappensExample example);

    int updateByExample(@Param("record") EmeAccidentinfohappens record, @Param("example") EmeAccidentinfohappensExample example);

    int updateByPrimaryKeySelective(EmeAccidentinfohappens record);

    int updateByPrimaryKeyWithBLOBs(EmeAccidentinfohappens record);

    int updateByPrimaryKey(EmeAccidentinfohappens record);

    List<EmeAccidentinfohappens> listByPid(Integer id);

    int addBatch(List<EmeAccidentinfohappens> editing);
}
