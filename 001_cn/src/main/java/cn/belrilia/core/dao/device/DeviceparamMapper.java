/*
 * Declares the MyBatis mapper for Deviceparam rows, offering count, delete, insert, select and
 * update by Integer id or by DeviceparamExample criteria. Each method is bound by name to a
 * statement.
 */
package cn.belrilia.core.dao.device;

import cn.belrilia.core.model.device.Deviceparam;
import cn.belrilia.core.model.device.DeviceparamExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DeviceparamMapper {
    int countByExample(DeviceparamExample example);

    int deleteByExample(DeviceparamExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Deviceparam record);

    int insertSelective(Deviceparam record);

    List<Deviceparam> selectByExample(DeviceparamExample example);

    /**
     * Returns the single matching Deviceparam, or null from MyBatis when no row has that id.
     */
    Deviceparam selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Deviceparam record, @Param("example") DeviceparamExample example);

    int updateByExample(@Param("record") Deviceparam record, @Param("example") DeviceparamExample example);

    int updateByPrimaryKeySelective(Deviceparam record);

    int updateByPrimaryKey(Deviceparam record);
}
