/*
 * MyBatis mapper for PmcCompanymaterial rows. Besides the usual Example and primary-key
 * operations, it declares selectMatterItemList, which filters by a QueryMatterParam instead of an
 * Example and returns MatterItemVO rows instead of the table type.
 */
package cn.belrilia.core.dao.matter;

import cn.belrilia.core.model.matter.PmcCompanymaterial;
import cn.belrilia.core.model.matter.PmcCompanymaterialExample;
import cn.belrilia.core.model.matter.vo.MatterItemVO;
import cn.belrilia.core.model.vo.QueryMatterParam;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * selectMatterItemList takes its QueryMatterParam as the sole unannotated argument, so the mapped
 * statement reads the param's properties by their own names. A query that matches nothing yields
 * an empty list, not null.
 */
public interface PmcCompanymaterialMapper {
    int countByExample(PmcCompanymaterialExample example);

    int deleteByExample(PmcCompanymaterialExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PmcCompanymaterial record);

    int insertSelective(PmcCompanymaterial record);

    List<PmcCompanymaterial> selectByExample(PmcCompanymaterialExample example);

    PmcCompanymaterial selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PmcCompanymaterial record, @Param("example") PmcCompanymaterialExample example);

    int updateByExample(@Param("record") PmcCompanymaterial record, @Param("example") PmcCompanymaterialExample example);

    int updateByPrimaryKeySelective(PmcCompanymaterial record);

    int updateByPrimaryKey(PmcCompanymaterial record);
    /**
     * 根据查询条件查询物料信息<br/>
     * 用于获取相应条件下的物料信息列表。
     *
     * @param param 查询条件参数
     * @return <code>List<MatterItemVO></code>
     */
    List<MatterItemVO> selectMatterItemList(QueryMatterParam param);
}
