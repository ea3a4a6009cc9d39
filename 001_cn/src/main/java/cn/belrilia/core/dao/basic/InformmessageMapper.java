/*
 * Gives MyBatis-bound access to Informmessage rows through example-based and primary-key CRUD,
 * with paired WithBLOBs and plain statements for selects and updates.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Informmessage;
import cn.belrilia.core.model.basic.InformmessageExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface InformmessageMapper {
    int countByExample(InformmessageExample example);

    int deleteByExample(InformmessageExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Informmessage record);

    int insertSelective(Informmessage record);

    /**
     * The WithBLOBs and plain variants run distinct mapped statements, so a column list changed in
     * one is not picked up by the other.
     */
    List<Informmessage> selectByExampleWithBLOBs(InformmessageExample example);

    List<Informmessage> selectByExample(InformmessageExample example);

    Informmessage selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Informmessage record, @Param("example") InformmessageExample example);

    int updateByExampleWithBLOBs(@Param("record") Informmessage record, @Param("example") InformmessageExample example);

    int updateByExample(@Param("record") Informmessage record, @Param("example") InformmessageExample example);

    /**
     * Insert, update and delete calls return the row count the statement reports; 0 means nothing
     * matched.
     */
    int updateByPrimaryKeySelective(Informmessage record);

    int updateByPrimaryKeyWithBLOBs(Informmessage record);

    int updateByPrimaryKey(Informmessage record);
}
