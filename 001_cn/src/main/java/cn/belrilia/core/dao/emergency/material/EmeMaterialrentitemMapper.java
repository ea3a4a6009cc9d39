/*
 * Declares the MyBatis mapper for EmeMaterialrentitem rows, with the usual primary-key and
 * EmeMaterialrentitemExample operations. It also has addBatch, which takes a list, and back, which
 * takes one record and returns an int count. Two reads return EmeMaterialrentitemVO rows, one
 * keyed by an Integer and one filtered by a VO.
 */
package cn.belrilia.core.dao.emergency.material;

import cn.belrilia.core.model.emergency.material.EmeMaterialrentitem;
import cn.belrilia.core.model.emergency.material.EmeMaterialrentitemExample;
import cn.belrilia.core.model.emergency.material.EmeMaterialrentitemVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeMaterialrentitemMapper {
    int countByExample(EmeMaterialrentitemExample example);

    int deleteByExample(EmeMaterialrentitemExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeMaterialrentitem record);

    int insertSelective(EmeMaterialrentitem record);

    List<EmeMaterialrentitem> selectByExample(EmeMaterialrentitemExample example);

    EmeMaterialrentitem selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeMaterialrentitem record, @Param("example") EmeMaterialrentitemExample example);

    int updateByExample(@Param("record") EmeMaterialrentitem record, @Param("example") EmeMaterialrentitemExample example);

    int updateByPrimaryKeySelective(EmeMaterialrentitem record);

    int updateByPrimaryKey(EmeMaterialrentitem record);

    int addBatch(List<EmeMaterialrentitem> editing);

    List<EmeMaterialrentitemVO> listBackInfo(Integer id);

    int back(EmeMaterialrentitem record);

    List<EmeMaterialrentitemVO> listBackInfoByQuery(EmeMaterialrentitemVO query);
}
