/*
 * MyBatis mapper for PmcMaterialstoreinfo rows. Alongside the standard Example and primary-key
 * operations, it declares selectMatterStoreItemList, which takes three Integer ids instead of an
 * Example and returns a list of the table type.
 */
package cn.belrilia.core.dao.matter;

import cn.belrilia.core.model.matter.PmcMaterialstoreinfo;
import cn.belrilia.core.model.matter.PmcMaterialstoreinfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmcMaterialstoreinfoMapper {
    int countByExample(PmcMaterialstoreinfoExample example);

    int deleteByExample(PmcMaterialstoreinfoExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PmcMaterialstoreinfo record);

    int insertSelective(PmcMaterialstoreinfo record);

    List<PmcMaterialstoreinfo> selectByExample(PmcMaterialstoreinfoExample example);

    PmcMaterialstoreinfo selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PmcMaterialstoreinfo record, @Param("example") PmcMaterialstoreinfoExample example);

    int updateByExample(@Param("record") PmcMaterialstoreinfo record, @Param("example") PmcMaterialstoreinfoExample example);

    int updateByPrimaryKeySelective(PmcMaterialstoreinfo record);

    int updateByPrimaryKey(PmcMaterialstoreinfo record);

    /**
     * 根据物料ID和公司ID获取库存列表信息
     * @param cid 公司ID
     * @param companymaterialid 物料ID
     * @param useAreaId 使用区域ID
     * @return <code>List<PmcMaterialstoreinfo></code>
     */
    List<PmcMaterialstoreinfo> selectMatterStoreItemList(@Param("cid") Integer cid, @Param("companymaterialid") Integer companymaterialid, @Param("useAreaId")Integer useAreaId);
}
