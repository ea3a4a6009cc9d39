/*
 * MyBatis mapper for RefSolutionmaterial rows. Each method is matched at runtime to the mapped
 * statement of the same name, and rows are addressed by Integer primary key or by a
 * RefSolutionmaterialExample filter.
 */
package cn.belrilia.core.dao.reform;

import cn.belrilia.core.model.reform.RefSolutionmaterial;
import cn.belrilia.core.model.reform.RefSolutionmaterialExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RefSolutionmaterialMapper {
    int countByExample(RefSolutionmaterialExample example);

    int deleteByExample(RefSolutionmaterialExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(RefSolutionmaterial record);

    int insertSelective(RefSolutionmaterial record);

    List<RefSolutionmaterial> selectByExample(RefSolutionmaterialExample example);

    /**
     * MyBatis returns null here when the key matches no row.
     */
    RefSolutionmaterial selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") RefSolutionmaterial record, @Param("example") RefSolutionmaterialExample example);

    int updateByExample(@Param("record") RefSolutionmaterial record, @Param("example") RefSolutionmaterialExample example);

    int updateByPrimaryKeySelective(RefSolutionmaterial record);

    int updateByPrimaryKey(RefSolutionmaterial record);
}
