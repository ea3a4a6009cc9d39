/*
 * Declares the MyBatis mapper for Deviceharmfactor rows, offering count, delete, insert, select
 * and update by Integer id or by DeviceharmfactorExample criteria. Each method maps to the
 * statement of the same id in this namespace.
 */
package cn.belrilia.core.dao.device;

import cn.belrilia.core.model.device.Deviceharmfactor;
import cn.belrilia.core.model.device.DeviceharmfactorExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DeviceharmfactorMapper {
    int countByExample(DeviceharmfactorExample example);

    int deleteByExample(DeviceharmfactorExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Deviceharmfactor record);

    int insertSelective(Deviceharmfactor record);

    List<Deviceharmfactor> selectByExample(DeviceharmfactorExample example);

    Deviceharmfactor selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Deviceharmfactor record, @Param("example") DeviceharmfactorExample example);

    int updateByExample(@Param("record") Deviceharmfactor record, @Param("example") DeviceharmfactorExample example);

    int updateByPrimaryKeySelective(Deviceharmfactor record);

    int updateByPrimaryKey(Deviceharmfactor record);
}
