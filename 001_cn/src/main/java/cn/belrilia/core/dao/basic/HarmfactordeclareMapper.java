/*
 * Gives MyBatis-bound access to Harmfactordeclare rows through example-based and primary-key CRUD
 * only; each call runs the mapped statement that shares its method name.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Harmfactordeclare;
import cn.belrilia.core.model.basic.HarmfactordeclareExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HarmfactordeclareMapper {
    int countByExample(HarmfactordeclareExample example);

    int deleteByExample(HarmfactordeclareExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Harmfactordeclare record);

    int insertSelective(Harmfactordeclare record);

    List<Harmfactordeclare> selectByExample(HarmfactordeclareExample example);

    Harmfactordeclare selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Harmfactordeclare record, @Param("example") HarmfactordeclareExample example);

    int updateByExample(@Param("record") Harmfactordeclare record, @Param("example") HarmfactordeclareExample example);

    int updateByPrimaryKeySelective(Harmfactordeclare record);

    int updateByPrimaryKey(Harmfactordeclare record);
}
