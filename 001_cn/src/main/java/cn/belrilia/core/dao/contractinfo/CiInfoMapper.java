/*
 * MyBatis mapper for CiInfo records, with standard Example- and id-based operations plus custom
 * queries that search, change state and delete several records at once.
 */
package cn.belrilia.core.dao.contractinfo;

import cn.belrilia.core.model.contractinfo.CiInfo;
import cn.belrilia.core.model.contractinfo.CiInfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CiInfoMapper {
    int countByExample(CiInfoExample example);

    int deleteByExample(CiInfoExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(CiInfo record);

    int insertSelective(CiInfo record);

    List<CiInfo> selectByExample(CiInfoExample example);

    CiInfo selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") CiInfo record, @Param("example") CiInfoExample example);

    int updateByExample(@Param("record") CiInfo record, @Param("example") CiInfoExample example);

    int updateByPrimaryKeySelective(CiInfo record);

    int updateByPrimaryKey(CiInfo record);

    /**
     * Both filters are named so the mapped SQL can test each one separately.
     */
    List<CiInfo> getCiinfos(@Param("searchStr") String searchStr, @Param("infoState") Integer infoState);

    int updateCiinfoStateById(@Param("infoState") Integer infoState, @Param("id") Integer id);

    /**
     * All ids travel in one String, so its expected format is whatever the mapped SQL parses; the
     * Integer result is the deleted row count.
     */
    Integer deleteCiinfosByIds(@Param("ids") String ids);

    CiInfo getCiinfoByPrimaryKey(@Param("id") Integer id);
}
