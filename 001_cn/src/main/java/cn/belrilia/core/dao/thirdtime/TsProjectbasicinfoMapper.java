/*
 * MyBatis mapper for TsProjectbasicinfo rows. Besides standard CRUD by primary key or by
 * TsProjectbasicinfoExample criteria, it has three queries that map results into other model
 * types: Staff, DeviceItemVO and MatterItemVO.
 */
package cn.belrilia.core.dao.thirdtime;

import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.device.vo.DeviceItemVO;
import cn.belrilia.core.model.matter.vo.MatterItemVO;
import cn.belrilia.core.model.thirdtime.TsProjectbasicinfo;
import cn.belrilia.core.model.thirdtime.TsProjectbasicinfoExample;
import cn.belrilia.core.model.vo.QueryMatterParam;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface TsProjectbasicinfoMapper {
    int countByExample(TsProjectbasicinfoExample example);

    int deleteByExample(TsProjectbasicinfoExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TsProjectbasicinfo record);

    int insertSelective(TsProjectbasicinfo record);

    List<TsProjectbasicinfo> selectByExample(TsProjectbasicinfoExample example);

    TsProjectbasicinfo selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TsProjectbasicinfo record, @Param("example") TsProjectbasicinfoExample example);

    int updateByExample(@Param("record") TsProjectbasicinfo record, @Param("example") TsProjectbasicinfoExample example);

    int updateByPrimaryKeySelective(TsProjectbasicinfo record);

    int updateByPrimaryKey(TsProjectbasicinfo record);

    /**
     * Parameters travel in a plain map, so the keys callers put in it must match the names the SQL
     * references. Nothing checks them at compile time.
     */
    List<Staff> selectThirdTime(Map<String, Object> selectThirdTimeparam);

    /**
     * Takes the same kind of string-keyed map as selectThirdTime, but builds DeviceItemVO objects
     * from the rows.
     */
    List<DeviceItemVO> selectThirdTimeBysbss(Map<String, Object> selectThirdTimeparam);

    /**
     * A QueryMatterParam object supplies the filter values, which the SQL reads as its properties.
     */
    List<MatterItemVO> selectMatterItemList(QueryMatterParam param);
}
