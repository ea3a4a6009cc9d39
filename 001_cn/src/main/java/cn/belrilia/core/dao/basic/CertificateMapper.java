/*
 * Declares the MyBatis mapper for Certificate rows, with each method bound to the mapped statement
 * sharing its name.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Certificate;
import cn.belrilia.core.model.basic.CertificateExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CertificateMapper {
    int countByExample(CertificateExample example);

    int deleteByExample(CertificateExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Certificate record);

    int insertSelective(Certificate record);

    /**
     * Yields every Certificate the example matches, as an empty list when there are none.
     */
    List<Certificate> selectByExample(CertificateExample example);

    Certificate selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Certificate record, @Param("example") CertificateExample example);

    int updateByExample(@Param("record") Certificate record, @Param("example") CertificateExample example);

    int updateByPrimaryKeySelective(Certificate record);

    int updateByPrimaryKey(Certificate record);
}
