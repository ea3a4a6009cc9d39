/*
 * Declares the MyBatis mapper for Devicefhtype rows, with the usual count, delete, insert, select
 * and update calls keyed by Integer id or DevicefhtypeExample criteria. It also has a WithEntity
 * select over the same criteria type.
 */
package cn.belrilia.core.dao.device;

import cn.belrilia.core.model.device.Devicefhtype;
import cn.belrilia.core.model.device.DevicefhtypeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DevicefhtypeMapper {
    int countByExample(DevicefhtypeExample example);

    int deleteByExample(DevicefhtypeExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Devicefhtype record);

    int insertSelective(Devicefhtype record);

    List<Devicefhtype> selectByExample(DevicefhtypeExample example);

    Devicefhtype selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Devicefhtype record, @Param("example") DevicefhtypeExample example);

    int updateByExample(@Param("record") Devicefhtype record, @Param("example") DevicefhtypeExample example);

    int updateByPrimaryKeySelective(Devicefhtype record);

    int updateByPrimaryKey(Devicefhtype record);

    /**
     * With one unannotated argument, the statement reads the criteria's properties directly, so
     * the Java parameter name plays no part in binding.
     */
    List<Devicefhtype> selectByExampleWithEntity(DevicefhtypeExample exmpale);
}
