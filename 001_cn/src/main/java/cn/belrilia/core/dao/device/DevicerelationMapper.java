/*
 * Declares the MyBatis mapper for Devicerelation rows, with count, delete, insert, select and
 * update by Integer id or DevicerelationExample criteria. It also has a WithEntity select over the
 * same criteria.
 */
package cn.belrilia.core.dao.device;

import cn.belrilia.core.model.device.Devicerelation;
import cn.belrilia.core.model.device.DevicerelationExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DevicerelationMapper {
    int countByExample(DevicerelationExample example);

    int deleteByExample(DevicerelationExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Devicerelation record);

    int insertSelective(Devicerelation record);

    List<Devicerelation> selectByExample(DevicerelationExample example);

    Devicerelation selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Devicerelation record, @Param("example") DevicerelationExample example);

    int updateByExample(@Param("record") Devicerelation record, @Param("example") DevicerelationExample example);

    int updateByPrimaryKeySelective(Devicerelation record);

    int updateByPrimaryKey(Devicerelation record);

    /**
     * This is bound by its exact name to a statement id. Its one unannotated criteria argument is
     * read by property name.
     */
    List<Devicerelation> selectByExampleWithEntity(DevicerelationExample exampe);
}
