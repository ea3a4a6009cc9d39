/*
 * Binds Psoft reads and writes to MyBatis mapped statements, one per method name. Each call takes
 * a Psoft record, an Integer key or a PsoftExample filter.
 */
package cn.belrilia.core.dao.platform;

import cn.belrilia.core.model.platform.Psoft;
import cn.belrilia.core.model.platform.PsoftExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PsoftMapper {
    int countByExample(PsoftExample example);

    int deleteByExample(PsoftExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Psoft record);

    int insertSelective(Psoft record);

    /**
     * Takes the same argument and returns the same element type as selectByExample, but it is
     * bound to its own statement. The two may therefore return Psoft objects that are populated
     * differently.
     */
    List<Psoft> selectByExampleWithBLOBs(PsoftExample example);

    List<Psoft> selectByExample(PsoftExample example);

    Psoft selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Psoft record, @Param("example") PsoftExample example);

    int updateByExampleWithBLOBs(@Param("record") Psoft record, @Param("example") PsoftExample example);

    int updateByExample(@Param("record") Psoft record, @Param("example") PsoftExample example);

    int updateByPrimaryKeySelective(Psoft record);

    int updateByPrimaryKeyWithBLOBs(Psoft record);

    int updateByPrimaryKey(Psoft record);
}
