/*
 * Backs SpecServicecase storage with MyBatis. The framework proxies this interface and sends each
 * call to the mapped statement whose id equals the method name, with SpecServicecaseExample
 * carrying the filters for the bulk calls.
 */
package cn.belrilia.core.dao.platform.zhuanjia;

import cn.belrilia.core.model.platform.zhuanjia.SpecServicecase;
import cn.belrilia.core.model.platform.zhuanjia.SpecServicecaseExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SpecServicecaseMapper {
    int countByExample(SpecServicecaseExample example);

    int deleteByExample(SpecServicecaseExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SpecServicecase record);

    int insertSelective(SpecServicecase record);

    List<SpecServicecase> selectByExampleWithBLOBs(SpecServicecaseExample example);

    List<SpecServicecase> selectByExample(SpecServicecaseExample example);

    SpecServicecase selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SpecServicecase record, @Param("example") SpecServicecaseExample example);

    int updateByExampleWithBLOBs(@Param("record") SpecServicecase record, @Param("example") SpecServicecaseExample example);

    int updateByExample(@Param("record") SpecServicecase record, @Param("example") SpecServicecaseExample example);

    int updateByPrimaryKeySelective(SpecServicecase record);

    /**
     * Three update-by-key variants share one signature, so the caller picks the behaviour only by
     * method name. Each of those names must have a matching statement.
     */
    int updateByPrimaryKeyWithBLOBs(SpecServicecase record);

    int updateByPrimaryKey(SpecServicecase record);
}
