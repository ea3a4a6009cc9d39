/*
 * Declares the MyBatis mapper for Devicematerial rows, with count, delete, insert, select and
 * update calls keyed by Integer id or DevicematerialExample criteria. It also has a WithEntity
 * select that takes the same criteria type.
 */
package cn.belrilia.core.dao.device;

import cn.belrilia.core.model.device.Devicematerial;
import cn.belrilia.core.model.device.DevicematerialExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DevicematerialMapper {
    int countByExample(DevicematerialExample example);

    int deleteByExample(DevicematerialExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Devicematerial record);

    int insertSelective(Devicematerial record);

    List<Devicematerial> selectByExample(DevicematerialExample example);

    Devicematerial selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Devicematerial record, @Param("example") DevicematerialExample example);

    int updateByExample(@Param("record") Devicematerial record, @Param("example") DevicematerialExample example);

    int updateByPrimaryKeySelective(Devicematerial record);

    int updateByPrimaryKey(Devicematerial record);

    List<Devicematerial> selectByExampleWithEntity(DevicematerialExample exampe);
}
