/*
 * Gives MyBatis-bound access to Userbasicinfo rows keyed by uid, adding WithEntity selects to the
 * example-based and primary-key CRUD.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Userbasicinfo;
import cn.belrilia.core.model.basic.UserbasicinfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserbasicinfoMapper {
    int countByExample(UserbasicinfoExample example);

    int deleteByExample(UserbasicinfoExample example);

    int deleteByPrimaryKey(Integer uid);

    int insert(Userbasicinfo record);

    int insertSelective(Userbasicinfo record);

    List<Userbasicinfo> selectByExample(UserbasicinfoExample example);

    Userbasicinfo selectByPrimaryKey(Integer uid);

    int updateByExampleSelective(@Param("record") Userbasicinfo record, @Param("example") UserbasicinfoExample example);

    int updateByExample(@Param("record") Userbasicinfo record, @Param("example") UserbasicinfoExample example);

    int updateByPrimaryKeySelective(Userbasicinfo record);

    int updateByPrimaryKey(Userbasicinfo record);

    /**
     * The WithEntity selects run their own statements, separate from selectByExample and
     * selectByPrimaryKey.
     */
    List<Userbasicinfo> selectByExampleWithEntity(UserbasicinfoExample example);

    /**
     * Returns a list for a key lookup, so no match yields an empty list and several rows do not
     * make MyBatis throw.
     */
    List<Userbasicinfo> selectByPrimaryKeyWithEntity(Integer id);
}
