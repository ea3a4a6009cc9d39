/*
 * MyBatis mapper for PmcMaterialusageinfo rows. Besides operations by criteria and by key, it has
 * WithEntity reads, one of them named selectWithEntityByPrimaryKey rather than following the word
 * order used in sibling mappers. It also has selectListViewByMaterialID, which filters by one
 * material id.
 */
package cn.belrilia.core.dao.matter;

import cn.belrilia.core.model.matter.PmcMaterialusageinfo;
import cn.belrilia.core.model.matter.PmcMaterialusageinfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * selectListViewByMaterialID takes a single unannotated Integer, so its mapped statement can refer
 * to it by any name. It returns an empty list, not null, when nothing matches.
 */
public interface PmcMaterialusageinfoMapper {
    int countByExample(PmcMaterialusageinfoExample example);

    int deleteByExample(PmcMaterialusageinfoExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PmcMaterialusageinfo record);

    int insertSelective(PmcMaterialusageinfo record);

    List<PmcMaterialusageinfo> selectByExample(PmcMaterialusageinfoExample example);

    PmcMaterialusageinfo selectByPrimaryKey(Integer id);

    PmcMaterialusageinfo selectWithEntityByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PmcMaterialusageinfo record, @Param("example") PmcMaterialusageinfoExample example);

    int updateByExample(@Param("record") PmcMaterialusageinfo record, @Param("example") PmcMaterialusageinfoExample example);

    int updateByPrimaryKeySelective(PmcMaterialusageinfo record);

    int updateByPrimaryKey(PmcMaterialusageinfo record);

    List<PmcMaterialusageinfo> selectByExampleWithEntity(PmcMaterialusageinfoExample example);
    
    /**
     *  获取指定物料ID中用途的列表
     * @param materialID 物料ID
     * @return 用途列表
     */
    List<PmcMaterialusageinfo> selectListViewByMaterialID(Integer materialID);
}
