/*
 * MyBatis mapper for PmcMaterialehs rows, with operations driven by an Example or by a key. The
 * WithEntity pair repeats the key lookup and the criteria list under separate statement ids and
 * returns the same PmcMaterialehs type.
 */
package cn.belrilia.core.dao.matter;

import cn.belrilia.core.model.matter.PmcMaterialehs;
import cn.belrilia.core.model.matter.PmcMaterialehsExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmcMaterialehsMapper {
    int countByExample(PmcMaterialehsExample example);

    int deleteByExample(PmcMaterialehsExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PmcMaterialehs record);

    int insertSelective(PmcMaterialehs record);

    /**
     * Each element is a PmcMaterialehs. When the example matches nothing, MyBatis returns an empty
     * list rather than null.
     */
    List<PmcMaterialehs> selectByExample(PmcMaterialehsExample example);

    PmcMaterialehs selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PmcMaterialehs record, @Param("example") PmcMaterialehsExample example);

    int updateByExample(@Param("record") PmcMaterialehs record, @Param("example") PmcMaterialehsExample example);

    int updateByPrimaryKeySelective(PmcMaterialehs record);

    int updateByPrimaryKey(PmcMaterialehs record);

    PmcMaterialehs selectByPrimaryKeyWithEntity(Integer id);

    List<PmcMaterialehs> selectByExampleWithEntity(PmcMaterialehsExample example);
}
