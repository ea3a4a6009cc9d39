/*
 * Declares the MyBatis mapper for Devicetype rows, with count, delete, insert, select and update
 * by Integer id or DevicetypeExample criteria. It also has a query keyed by cid that returns
 * DevicetypeVO rows.
 */
package cn.belrilia.core.dao.device;

import cn.belrilia.core.model.device.Devicetype;
import cn.belrilia.core.model.device.DevicetypeExample;
import cn.belrilia.core.model.device.vo.DevicetypeVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DevicetypeMapper {
    int countByExample(DevicetypeExample example);

    int deleteByExample(DevicetypeExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Devicetype record);

    int insertSelective(Devicetype record);

    List<Devicetype> selectByExample(DevicetypeExample example);

    Devicetype selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Devicetype record, @Param("example") DevicetypeExample example);

    int updateByExample(@Param("record") Devicetype record, @Param("example") DevicetypeExample example);

    int updateByPrimaryKeySelective(Devicetype record);

    int updateByPrimaryKey(Devicetype record);

    /**
     * The statement reads the argument under the name cid. A null cid is passed through unchanged
     * to the statement.
     */
    List<DevicetypeVO> selectDeviceWithCount(@Param("cid") Integer cid);
}
