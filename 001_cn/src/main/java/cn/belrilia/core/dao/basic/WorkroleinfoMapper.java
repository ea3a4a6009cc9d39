/*
 * Gives MyBatis-bound access to Workroleinfo rows: a detail lookup, example-based and primary-key
 * CRUD with paired WithBLOBs and plain statements, and a listing by cid.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Workroleinfo;
import cn.belrilia.core.model.basic.WorkroleinfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WorkroleinfoMapper {
    /**
     * 带有图片查询单个workroleinfo
     */
    Workroleinfo selectDetail(Integer id);
    /**
     * Counts the rows matching the example's criteria without loading them.
     */
    int countByExample(WorkroleinfoExample example);

    int deleteByExample(WorkroleinfoExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Workroleinfo record);

    int insertSelective(Workroleinfo record);

    /**
     * The WithBLOBs and plain variants are distinct statements, so column changes must be made in
     * each.
     */
    List<Workroleinfo> selectByExampleWithBLOBs(WorkroleinfoExample example);

    List<Workroleinfo> selectByExample(WorkroleinfoExample example);

    Workroleinfo selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Workroleinfo record, @Param("example") WorkroleinfoExample example);

    int updateByExampleWithBLOBs(@Param("record") Workroleinfo record, @Param("example") WorkroleinfoExample example);

    int updateByExample(@Param("record") Workroleinfo record, @Param("example") WorkroleinfoExample example);

    int updateByPrimaryKeySelective(Workroleinfo record);

    int updateByPrimaryKeyWithBLOBs(Workroleinfo record);

    int updateByPrimaryKey(Workroleinfo record);

    List<Workroleinfo> selectByCid(@Param("cid") Integer cid);

}
