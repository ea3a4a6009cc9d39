/*
 * MyBatis mapper for RefReformsolution rows, where selectSolutionByItemId looks a solution up by
 * its item rather than its own key. Inserts, selective updates and the WithBLOBs updates take
 * RefReformsolutionWithBLOBs, while updateByExample and updateByPrimaryKey take the plain
 * RefReformsolution.
 */
package cn.belrilia.core.dao.reform;

import cn.belrilia.core.model.reform.RefReformsolution;
import cn.belrilia.core.model.reform.RefReformsolutionExample;
import cn.belrilia.core.model.reform.RefReformsolutionWithBLOBs;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RefReformsolutionMapper {

    /**
     * 根据整改项id，查询方案
     */
    RefReformsolutionWithBLOBs selectSolutionByItemId(Integer id);

    int countByExample(RefReformsolutionExample example);

    int deleteByExample(RefReformsolutionExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(RefReformsolutionWithBLOBs record);

    int insertSelective(RefReformsolutionWithBLOBs record);

    List<RefReformsolutionWithBLOBs> selectByExampleWithBLOBs(RefReformsolutionExample example);

    List<RefReformsolution> selectByExample(RefReformsolutionExample example);

    RefReformsolutionWithBLOBs selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") RefReformsolutionWithBLOBs record, @Param("example") RefReformsolutionExample example);

    int updateByExampleWithBLOBs(@Param("record") RefReformsolutionWithBLOBs record, @Param("example") RefReformsolutionExample example);

    int updateByExample(@Param("record") RefReformsolution record, @Param("example") RefReformsolutionExample example);

    int updateByPrimaryKeySelective(RefReformsolutionWithBLOBs record);

    int updateByPrimaryKeyWithBLOBs(RefReformsolutionWithBLOBs record);

    int updateByPrimaryKey(RefReformsolution record);
}
