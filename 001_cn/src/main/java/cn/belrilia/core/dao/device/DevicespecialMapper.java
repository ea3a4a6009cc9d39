/*
 * Declares the MyBatis mapper for Devicespecial rows, offering count, delete, insert, select and
 * update calls keyed by Integer id or DevicespecialExample criteria. MyBatis matches each method
 * to the statement of the same id.
 */
package cn.belrilia.core.dao.device;

import cn.belrilia.core.model.device.Devicespecial;
import cn.belrilia.core.model.device.DevicespecialExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DevicespecialMapper {
    int countByExample(DevicespecialExample example);

    int deleteByExample(DevicespecialExample example);

    /**
     * Returns the affected-row count that MyBatis reports for the delete.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(Devicespecial record);

    int insertSelective(Devicespecial record);

    List<Devicespecial> selectByExample(DevicespecialExample example);

    Devicespecial selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Devicespecial record, @Param("example") DevicespecialExample example);

    int updateByExample(@Param("record") Devicespecial record, @Param("example") DevicespecialExample example);

    int updateByPrimaryKeySelective(Devicespecial record);

    int updateByPrimaryKey(Devicespecial record);
}
