/*
 * Declares the MyBatis mapper for EmeAccidentinfofiles rows: count, delete, insert, select and
 * update, each by the Integer primary key or by an EmeAccidentinfofilesExample criteria object. It
 * has no WithBLOBs variants, so the one EmeAccidentinfofiles type serves every read and write.
 */
package cn.belrilia.core.dao.emergency.accident;

import cn.belrilia.core.model.emergency.accident.EmeAccidentinfofiles;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfofilesExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeAccidentinfofilesMapper {
    int countByExample(EmeAccidentinfofilesExample example);

    int deleteByExample(EmeAccidentinfofilesExample example);

    /**
     * Returns the number of rows deleted, which is 0 when no row has the id.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(EmeAccidentinfofiles record);

    int insertSelective(EmeAccidentinfofiles record);

    List<EmeAccidentinfofiles> selectByExample(EmeAccidentinfofilesExample example);

    EmeAccidentinfofiles selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeAccidentinfofiles record, @Param("example") EmeAccidentinfofilesExample example);

    int updateByExample(@Param("record") EmeAccidentinfofiles record, @Param("example") EmeAccidentinfofilesExample example);

    int updateByPrimaryKeySelective(EmeAccidentinfofiles record);

    int updateByPrimaryKey(EmeAccidentinfofiles record);
}
