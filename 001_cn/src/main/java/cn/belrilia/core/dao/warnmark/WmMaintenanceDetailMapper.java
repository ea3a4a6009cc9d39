/*
 * Declares MyBatis access to WmMaintenanceDetail records, with WithBLOBs variants beside the plain
 * select and update operations.
 */
package cn.belrilia.core.dao.warnmark;

import cn.belrilia.core.model.warnmark.WmMaintenanceDetail;
import cn.belrilia.core.model.warnmark.WmMaintenanceDetailExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WmMaintenanceDetailMapper {
    int countByExample(WmMaintenanceDetailExample example);

    int deleteByExample(WmMaintenanceDetailExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(WmMaintenanceDetail record);

    int insertSelective(WmMaintenanceDetail record);

    /**
     * The WithBLOBs and plain forms are separate mapped statements; which columns each reads is
     * fixed in the mapped SQL, so pick the one that returns the fields you need.
     */
    List<WmMaintenanceDetail> selectByExampleWithBLOBs(WmMaintenanceDetailExample example);

    List<WmMaintenanceDetail> selectByExample(WmMaintenanceDetailExample example);

    WmMaintenanceDetail selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") WmMaintenanceDetail record, @Param("example") WmMaintenanceDetailExample example);

    /**
     * The same split holds for writes: an update through the plain form can set only the columns
     * its own statement lists.
     */
    int updateByExampleWithBLOBs(@Param("record") WmMaintenanceDetail record, @Param("example") WmMaintenanceDetailExample example);

    int updateByExample(@Param("record") WmMaintenanceDetail record, @Param("example") WmMaintenanceDetailExample example);

    int updateByPrimaryKeySelective(WmMaintenanceDetail record);

    int updateByPrimaryKeyWithBLOBs(WmMaintenanceDetail record);

    int updateByPrimaryKey(WmMaintenanceDetail record);
}
