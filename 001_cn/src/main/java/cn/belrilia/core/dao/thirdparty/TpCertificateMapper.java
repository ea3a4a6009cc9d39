/*
 * MyBatis mapper for TpCertificate rows. Each method runs the mapped statement with the same id
 * and matches rows by primary key or by the criteria in a TpCertificateExample.
 */
package cn.belrilia.core.dao.thirdparty;

import cn.belrilia.core.model.thirdparty.TpCertificate;
import cn.belrilia.core.model.thirdparty.TpCertificateExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TpCertificateMapper {
    int countByExample(TpCertificateExample example);

    int deleteByExample(TpCertificateExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TpCertificate record);

    int insertSelective(TpCertificate record);

    List<TpCertificate> selectByExample(TpCertificateExample example);

    TpCertificate selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TpCertificate record, @Param("example") TpCertificateExample example);

    int updateByExample(@Param("record") TpCertificate record, @Param("example") TpCertificateExample example);

    int updateByPrimaryKeySelective(TpCertificate record);

    int updateByPrimaryKey(TpCertificate record);
    List<TpCertificate> selectCertificateItemList(@Param("tpcid") Integer tpcid, @Param("tpcertid") Integer tpcertid);
}
