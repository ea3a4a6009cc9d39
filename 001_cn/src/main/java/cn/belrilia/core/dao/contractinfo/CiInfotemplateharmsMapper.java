/*
 * MyBatis mapper for CiInfotemplateharms records, which besides the standard operations can be
 * looked up, deleted and bulk-inserted by a tempId value.
 */
package cn.belrilia.core.dao.contractinfo;

import cn.belrilia.core.model.contractinfo.CiInfotemplateharms;
import cn.belrilia.core.model.contractinfo.CiInfotemplateharmsExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CiInfotemplateharmsMapper {
    int countByExample(CiInfotemplateharmsExample example);

    int deleteByExample(CiInfotemplateharmsExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(CiInfotemplateharms record);

    int insertSelective(CiInfotemplateharms record);

    List<CiInfotemplateharms> selectByExample(CiInfotemplateharmsExample example);

    CiInfotemplateharms selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") CiInfotemplateharms record, @Param("example") CiInfotemplateharmsExample example);

    int updateByExample(@Param("record") CiInfotemplateharms record, @Param("example") CiInfotemplateharmsExample example);

    int updateByPrimaryKeySelective(CiInfotemplateharms record);

    int updateByPrimaryKey(CiInfotemplateharms record);

    /**
     * Returns an empty list, not null, when no row has this tempId.
     */
    List<CiInfotemplateharms> getCiinfoTemHarmsByTempId(@Param("tempId") Integer tempId);

    /**
     * Returns how many rows were removed for the tempId; zero when none existed.
     */
    int deleteByTempId(@Param("tempId") Integer tempId);

    /**
     * The list is exposed to the mapped SQL under the name list, and the returned count is the
     * number of rows inserted.
     */
    int addCiinfotemplateharmsList(@Param("list") List<CiInfotemplateharms> list);
}
