/*
 * Declares the MyBatis mapper for RefEmergencyrescueplan rows. MyBatis builds the implementation
 * at runtime and binds each method to the mapped statement with the same name, and
 * RefEmergencyrescueplanExample carries the filter for the by-example calls.
 */
package cn.belrilia.core.dao.reform;

import cn.belrilia.core.model.reform.RefEmergencyrescueplan;
import cn.belrilia.core.model.reform.RefEmergencyrescueplanExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RefEmergencyrescueplanMapper {
    int countByExample(RefEmergencyrescueplanExample example);

    int deleteByExample(RefEmergencyrescueplanExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(RefEmergencyrescueplan record);

    int insertSelective(RefEmergencyrescueplan record);

    List<RefEmergencyrescueplan> selectByExample(RefEmergencyrescueplanExample example);

    RefEmergencyrescueplan selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") RefEmergencyrescueplan record, @Param("example") RefEmergencyrescueplanExample example);

    int updateByExample(@Param("record") RefEmergencyrescueplan record, @Param("example") RefEmergencyrescueplanExample example);

    int updateByPrimaryKeySelective(RefEmergencyrescueplan record);

    int updateByPrimaryKey(RefEmergencyrescueplan record);
}
