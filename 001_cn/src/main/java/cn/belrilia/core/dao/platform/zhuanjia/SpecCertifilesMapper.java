/*
 * Provides MyBatis-backed access to SpecCertifiles rows. Single-row calls are keyed by an Integer
 * id, while bulk count, select, update and delete take a SpecCertifilesExample.
 */
package cn.belrilia.core.dao.platform.zhuanjia;

import cn.belrilia.core.model.platform.zhuanjia.SpecCertifiles;
import cn.belrilia.core.model.platform.zhuanjia.SpecCertifilesExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SpecCertifilesMapper {
    int countByExample(SpecCertifilesExample example);

    int deleteByExample(SpecCertifilesExample example);

    int deleteByPrimaryKey(Integer id);

    /**
     * With the default executor, the int returned by the insert, update and delete methods is the
     * row count MyBatis reports. A result of 0 means nothing was written.
     */
    int insert(SpecCertifiles record);

    int insertSelective(SpecCertifiles record);

    List<SpecCertifiles> selectByExample(SpecCertifilesExample example);

    SpecCertifiles selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SpecCertifiles record, @Param("example") SpecCertifilesExample example);

    int updateByExample(@Param("record") SpecCertifiles record, @Param("example") SpecCertifilesExample example);

    int updateByPrimaryKeySelective(SpecCertifiles record);

    int updateByPrimaryKey(SpecCertifiles record);
}
