/*
 * Routes SpecCompanymessage persistence through MyBatis. The runtime proxy matches each method to
 * the mapped statement of the same name, and the example-based methods take a
 * SpecCompanymessageExample as their filter.
 */
package cn.belrilia.core.dao.platform.zhuanjia;

import cn.belrilia.core.model.platform.zhuanjia.SpecCompanymessage;
import cn.belrilia.core.model.platform.zhuanjia.SpecCompanymessageExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SpecCompanymessageMapper {
    int countByExample(SpecCompanymessageExample example);

    int deleteByExample(SpecCompanymessageExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SpecCompanymessage record);

    int insertSelective(SpecCompanymessage record);

    /**
     * Takes the same filter as selectByExample but binds a separate statement. Switching between
     * the two can change which fields come back filled.
     */
    List<SpecCompanymessage> selectByExampleWithBLOBs(SpecCompanymessageExample example);

    List<SpecCompanymessage> selectByExample(SpecCompanymessageExample example);

    SpecCompanymessage selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SpecCompanymessage record, @Param("example") SpecCompanymessageExample example);

    int updateByExampleWithBLOBs(@Param("record") SpecCompanymessage record, @Param("example") SpecCompanymessageExample example);

    int updateByExample(@Param("record") SpecCompanymessage record, @Param("example") SpecCompanymessageExample example);

    int updateByPrimaryKeySelective(SpecCompanymessage record);

    int updateByPrimaryKeyWithBLOBs(SpecCompanymessage record);

    int updateByPrimaryKey(SpecCompanymessage record);
}
