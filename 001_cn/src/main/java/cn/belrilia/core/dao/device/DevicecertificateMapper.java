/*
 * Declares the MyBatis mapper for Devicecertificate rows, with count, delete, insert, select and
 * update calls keyed by Integer id or by DevicecertificateExample criteria. MyBatis binds each
 * method to the statement with the same id, so a method cannot be renamed on its own.
 */
package cn.belrilia.core.dao.device;

import cn.belrilia.core.model.device.Devicecertificate;
import cn.belrilia.core.model.device.DevicecertificateExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DevicecertificateMapper {
    int countByExample(DevicecertificateExample example);

    int deleteByExample(DevicecertificateExample example);

    int deleteByPrimaryKey(Integer id);

    /**
     * Returns the affected-row count that MyBatis reports for the insert.
     */
    int insert(Devicecertificate record);

    int insertSelective(Devicecertificate record);

    List<Devicecertificate> selectByExample(DevicecertificateExample example);

    Devicecertificate selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Devicecertificate record, @Param("example") DevicecertificateExample example);

    int updateByExample(@Param("record") Devicecertificate record, @Param("example") DevicecertificateExample example);

    int updateByPrimaryKeySelective(Devicecertificate record);

    int updateByPrimaryKey(Devicecertificate record);
}
