/*
 * Gives MyBatis-bound access to Usercertificate rows through example-based and primary-key CRUD.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Usercertificate;
import cn.belrilia.core.model.basic.UsercertificateExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UsercertificateMapper {
    /**
     * Counts the rows matching the example's criteria without loading them.
     */
    int countByExample(UsercertificateExample example);

    int deleteByExample(UsercertificateExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Usercertificate record);

    /**
     * Returns the affected-row count, not the new id.
     */
    int insertSelective(Usercertificate record);

    List<Usercertificate> selectByExample(UsercertificateExample example);

    Usercertificate selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Usercertificate record, @Param("example") UsercertificateExample example);

    int updateByExample(@Param("record") Usercertificate record, @Param("example") UsercertificateExample example);

    int updateByPrimaryKeySelective(Usercertificate record);

    int updateByPrimaryKey(Usercertificate record);
}
