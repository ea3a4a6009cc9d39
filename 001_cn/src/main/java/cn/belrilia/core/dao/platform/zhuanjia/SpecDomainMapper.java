/*
 * Gives MyBatis access to SpecDomain rows. It covers keyed operations, operations filtered by a
 * SpecDomainExample, and two WithEntity reads.
 */
package cn.belrilia.core.dao.platform.zhuanjia;

import cn.belrilia.core.model.platform.zhuanjia.SpecDomain;
import cn.belrilia.core.model.platform.zhuanjia.SpecDomainExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SpecDomainMapper {
    int countByExample(SpecDomainExample example);

    int deleteByExample(SpecDomainExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SpecDomain record);

    int insertSelective(SpecDomain record);

    List<SpecDomain> selectByExample(SpecDomainExample example);

    SpecDomain selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SpecDomain record, @Param("example") SpecDomainExample example);

    int updateByExample(@Param("record") SpecDomain record, @Param("example") SpecDomainExample example);

    int updateByPrimaryKeySelective(SpecDomain record);

    int updateByPrimaryKey(SpecDomain record);

    /**
     * Accepts the same filter as selectByExample but runs its own statement. The SpecDomain
     * objects it returns may be filled differently from those of the plain select.
     */
    List<SpecDomain> selectByExampleWithEntity(SpecDomainExample example);

    /**
     * Keyed counterpart of selectByExampleWithEntity. Like selectByPrimaryKey, it yields null when
     * no row matches.
     */
    SpecDomain selectByPrimaryKeyWithEntity(Integer id);
}
