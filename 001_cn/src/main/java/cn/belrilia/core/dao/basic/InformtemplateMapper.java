/*
 * Gives MyBatis-bound access to Informtemplate rows, with the same CRUD set as the message mapper,
 * including the paired WithBLOBs select and update statements.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Informtemplate;
import cn.belrilia.core.model.basic.InformtemplateExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InformtemplateMapper {
    int countByExample(InformtemplateExample example);

    int deleteByExample(InformtemplateExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Informtemplate record);

    int insertSelective(Informtemplate record);

    List<Informtemplate> selectByExampleWithBLOBs(InformtemplateExample example);

    List<Informtemplate> selectByExample(InformtemplateExample example);

    /**
     * Returns null when no row has the id; MyBatis throws if the statement yields more than one
     * row.
     */
    Informtemplate selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Informtemplate record, @Param("example") InformtemplateExample example);

    /**
     * This is a separate statement from updateByExample and updateByPrimaryKeyWithBLOBs, so each
     * must be kept in step with the table on its own.
     */
    int updateByExampleWithBLOBs(@Param("record") Informtemplate record, @Param("example") InformtemplateExample example);

    int updateByExample(@Param("record") Informtemplate record, @Param("example") InformtemplateExample example);

    int updateByPrimaryKeySelective(Informtemplate record);

    int updateByPrimaryKeyWithBLOBs(Informtemplate record);

    int updateByPrimaryKey(Informtemplate record);
}
