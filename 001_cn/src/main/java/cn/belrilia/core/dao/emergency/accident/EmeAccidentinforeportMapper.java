/*
 * Declares the MyBatis mapper for EmeAccidentinforeport rows: count, delete, insert, select and
 * update by the Integer primary key or by an EmeAccidentinforeportExample criteria object. It adds
 * addBatch, which passes a whole list of reports in one call. One record type serves all reads and
 * writes.
 */
package cn.belrilia.core.dao.emergency.accident;

import cn.belrilia.core.model.emergency.accident.EmeAccidentinforeport;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinforeportExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeAccidentinforeportMapper {
    int countByExample(EmeAccidentinforeportExample example);

    int deleteByExample(EmeAccidentinforeportExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeAccidentinforeport record);

    int insertSelective(EmeAccidentinforeport record);

    List<EmeAccidentinforeport> selectByExample(EmeAccidentinforeportExample example);

    EmeAccidentinforeport selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeAccidentinforeport record, @Param("example") EmeAccidentinforeportExample example);

    int updateByExample(@Param("record") EmeAccidentinforeport record, @Param("example") EmeAccidentinforeportExample example);

    int updateByPrimaryKeySelective(EmeAccidentinforeport record);

    int updateByPrimaryKey(EmeAccidentinforeport record);

    /**
     * The list is the statement's only argument, and MyBatis names it list.
     */
    int addBatch(List<EmeAccidentinforeport> reports);
}
