/*
 * Connects SpecEducation records to MyBatis mapped statements, one per method. Each method name
 * here must stay in step with the id of the statement it is bound to.
 */
package cn.belrilia.core.dao.platform.zhuanjia;

import cn.belrilia.core.model.platform.zhuanjia.SpecEducation;
import cn.belrilia.core.model.platform.zhuanjia.SpecEducationExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SpecEducationMapper {
    int countByExample(SpecEducationExample example);

    int deleteByExample(SpecEducationExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SpecEducation record);

    int insertSelective(SpecEducation record);

    List<SpecEducation> selectByExample(SpecEducationExample example);

    SpecEducation selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SpecEducation record, @Param("example") SpecEducationExample example);

    int updateByExample(@Param("record") SpecEducation record, @Param("example") SpecEducationExample example);

    int updateByPrimaryKeySelective(SpecEducation record);

    int updateByPrimaryKey(SpecEducation record);
}
