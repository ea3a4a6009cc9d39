/*
 * MyBatis mapper for PmcMaterialusageworkrole rows. It combines operations driven by an Example
 * and by an Integer key with WithEntity versions of both the list query and the single-row lookup,
 * each bound to its own statement id.
 */
package cn.belrilia.core.dao.matter;

import cn.belrilia.core.model.matter.PmcMaterialusageworkrole;
import cn.belrilia.core.model.matter.PmcMaterialusageworkroleExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmcMaterialusageworkroleMapper {
    int countByExample(PmcMaterialusageworkroleExample example);

    int deleteByExample(PmcMaterialusageworkroleExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PmcMaterialusageworkrole record);

    int insertSelective(PmcMaterialusageworkrole record);

    List<PmcMaterialusageworkrole> selectByExample(PmcMaterialusageworkroleExample example);

    PmcMaterialusageworkrole selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PmcMaterialusageworkrole record, @Param("example") PmcMaterialusageworkroleExample example);

    int updateByExample(@Param("record") PmcMaterialusageworkrole record, @Param("example") PmcMaterialusageworkroleExample example);

    int updateByPrimaryKeySelective(PmcMaterialusageworkrole record);

    int updateByPrimaryKey(PmcMaterialusageworkrole record);

    List<PmcMaterialusageworkrole> selectByExampleWithEntity(PmcMaterialusageworkroleExample example);

    /**
     * Null when no row has the id; if several rows match, MyBatis throws instead of picking one.
     */
    PmcMaterialusageworkrole selectByPrimaryKeyWithEntity(Integer id);
}
