/*
 * Declares the MyBatis mapper for Device rows. Callers pass a Device record, an Integer id or a
 * DeviceExample criteria object, and MyBatis runs the statement whose id matches the method name
 * in this interface's namespace. Beyond plain row access, it declares two WithEntity selects and a
 * list query that turns QueryDeviceParam into DeviceItemVO rows.
 */
package cn.belrilia.core.dao.device;

import cn.belrilia.core.model.device.Device;
import cn.belrilia.core.model.device.DeviceExample;
import cn.belrilia.core.model.device.vo.DeviceItemVO;
import cn.belrilia.core.model.vo.QueryDeviceParam;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DeviceMapper {
    int countByExample(DeviceExample example);

    int deleteByExample(DeviceExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Device record);

    int insertSelective(Device record);

    List<Device> selectByExample(DeviceExample example);

    Device selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Device record, @Param("example") DeviceExample example);

    int updateByExample(@Param("record") Device record, @Param("example") DeviceExample example);

    int updateByPrimaryKeySelective(Device record);

    int updateByPrimaryKey(Device record);

    List<Device> selectWithEntityByExample(DeviceExample example);

    Device selectWithEntityByPrimaryKey(Integer id);

    /**
     * queryParam is the only unannotated argument, so the statement reads its bean properties by
     * bare name.
     */
    List<DeviceItemVO> selectItemList(QueryDeviceParam queryParam);

}
