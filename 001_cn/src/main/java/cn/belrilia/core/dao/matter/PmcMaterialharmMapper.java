/*
 * MyBatis mapper for PmcMaterialharm rows. It can count, select, insert, update and delete by
 * PmcMaterialharmExample criteria or by Integer id, and adds a WithEntity list query over the same
 * criteria.
 */
package cn.belrilia.core.dao.matter;

import cn.belrilia.core.model.matter.PmcMaterialharm;
import cn.belrilia.core.model.matter.PmcMaterialharmExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmcMaterialharmMapper {
    int countByExample(PmcMaterialharmExample example);

    int deleteByExample(PmcMaterialharmExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PmcMaterialharm record);

    int insertSelective(PmcMaterialharm record);

    List<PmcMaterialharm> selectByExample(PmcMaterialharmExample example);

    PmcMaterialharm selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PmcMaterialharm record, @Param("example") PmcMaterialharmExample example);

    int updateByExample(@Param("record") PmcMaterialharm record, @Param("example") PmcMaterialharmExample example);

    int updateByPrimaryKeySelective(PmcMaterialharm record);

    int updateByPrimaryKey(PmcMaterialharm record);

    List<PmcMaterialharm> selectByExampleWithEntity(PmcMaterialharmExample example);
}
