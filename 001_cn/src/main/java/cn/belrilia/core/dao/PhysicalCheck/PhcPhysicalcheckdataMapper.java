/*
 * Maps PhcPhysicalcheckdata records through MyBatis. The inserts, the by-key read and most updates
 * use PhcPhysicalcheckdataWithBLOBs, while selectByExample and the two plain updates use
 * PhcPhysicalcheckdata. Three extra queries take a PhysicalCheckDataVO: selectByQuery and
 * selectDataDetailByCheckId return WithBLOBs rows, and selectDetailsByQuery returns
 * PhysicalCheckDataInfo objects.
 */
package cn.belrilia.core.dao.PhysicalCheck;

import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdata;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdataExample;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdataWithBLOBs;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataInfo;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 体检预约模块 PhcPhysicalcheckdata 持久化操作类
 *
 */
public interface PhcPhysicalcheckdataMapper {
    int countByExample(PhcPhysicalcheckdataExample example);

    int deleteByExample(PhcPhysicalcheckdataExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PhcPhysicalcheckdataWithBLOBs record);

    int insertSelective(PhcPhysicalcheckdataWithBLOBs record);

    List<PhcPhysicalcheckdataWithBLOBs> selectByExampleWithBLOBs(PhcPhysicalcheckdataExample example);

    List<PhcPhysicalcheckdata> selectByExample(PhcPhysicalcheckdataExample example);

    PhcPhysicalcheckdataWithBLOBs selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcPhysicalcheckdataWithBLOBs record, @Param("example") PhcPhysicalcheckdataExample example);

    int updateByExampleWithBLOBs(@Param("record") PhcPhysicalcheckdataWithBLOBs record, @Param("example") PhcPhysicalcheckdataExample example);

    /**
     * Takes the plain PhcPhysicalcheckdata type, while updateByExampleWithBLOBs and
     * updateByExampleSelective take PhcPhysicalcheckdataWithBLOBs.
     */
    int updateByExample(@Param("record") PhcPhysicalcheckdata record, @Param("example") PhcPhysicalcheckdataExample example);

    int updateByPrimaryKeySelective(PhcPhysicalcheckdataWithBLOBs record);

    int updateByPrimaryKeyWithBLOBs(PhcPhysicalcheckdataWithBLOBs record);

    int updateByPrimaryKey(PhcPhysicalcheckdata record);

    List<PhcPhysicalcheckdataWithBLOBs> selectByQuery(PhysicalCheckDataVO query);

    /**
     * Each row maps to a PhysicalCheckDataInfo rather than to the entity type. As with the other
     * list methods, MyBatis returns an empty list, not null, when nothing matches.
     */
    List<PhysicalCheckDataInfo> selectDetailsByQuery(PhysicalCheckDataVO query);

    List<PhcPhysicalcheckdataWithBLOBs> selectDataDetailByCheckId(PhysicalCheckDataVO physicalCheckDataVO);
}
