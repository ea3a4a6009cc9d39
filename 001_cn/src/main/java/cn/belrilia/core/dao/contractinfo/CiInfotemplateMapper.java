/*
 * MyBatis mapper for CiInfotemplate records. Selects and updates come in pairs, with and without
 * the WithBLOBs suffix, each bound to its own mapped statement, so the variant a caller picks
 * decides which SQL runs. Custom methods search templates, delete several by id and fetch one by
 * id.
 */
package cn.belrilia.core.dao.contractinfo;

import cn.belrilia.core.model.contractinfo.CiInfotemplate;
import cn.belrilia.core.model.contractinfo.CiInfotemplateExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CiInfotemplateMapper {
    int countByExample(CiInfotemplateExample example);

    int deleteByExample(CiInfotemplateExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(CiInfotemplate record);

    int insertSelective(CiInfotemplate record);

    List<CiInfotemplate> selectByExampleWithBLOBs(CiInfotemplateExample example);

    List<CiInfotemplate> selectByExample(CiInfotemplateExample example);

    CiInfotemplate selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") CiInfotemplate record, @Param("example") CiInfotemplateExample example);

    int updateByExampleWithBLOBs(@Param("record") CiInfotemplate record, @Param("example") CiInfotemplateExample example);

    int updateByExample(@Param("record") CiInfotemplate record, @Param("example") CiInfotemplateExample example);

    int updateByPrimaryKeySelective(CiInfotemplate record);

    int updateByPrimaryKeyWithBLOBs(CiInfotemplate record);

    int updateByPrimaryKey(CiInfotemplate record);

    /**
     * The lone unannotated String is passed straight to the mapped SQL.
     */
    List<CiInfotemplate> getCiInfoTemplates(String searchStr);

    Integer deleteTemplatesByIds(@Param("ids") String ids);

    /**
     * Returns null if no template has this id.
     */
    CiInfotemplate getTemplateByPrimaryKey(@Param("id") Integer id);
}
