/*
 * Gives MyBatis-bound access to Functiondeptmember rows. On top of the example-based CRUD calls,
 * it adds lookups by id, by department, and by department with a second key, plus single-value
 * reads keyed by an id.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Functiondeptmember;
import cn.belrilia.core.model.basic.FunctiondeptmemberExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FunctiondeptmemberMapper {
    int countByExample(FunctiondeptmemberExample example);

    int deleteByExample(FunctiondeptmemberExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Functiondeptmember record);

    int insertSelective(Functiondeptmember record);

    List<Functiondeptmember> selectByExample(FunctiondeptmemberExample example);

    Functiondeptmember selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Functiondeptmember record, @Param("example") FunctiondeptmemberExample example);

    int updateByExample(@Param("record") Functiondeptmember record, @Param("example") FunctiondeptmemberExample example);

    int updateByPrimaryKeySelective(Functiondeptmember record);

    int updateByPrimaryKey(Functiondeptmember record);

    List<Functiondeptmember> selectByDeptIdAndPid(Integer Did, Integer pid);
    Functiondeptmember selectById(Integer id);

    List<Integer> selectId(Integer id);

    /**
     * Primitive int return: no matching row makes MyBatis throw rather than return 0, and
     * selectDeptId behaves the same.
     */
    int selectWorkId(Integer id);

    String selectWork(Integer id);

    int selectDeptId(Integer id);

    String selectDept(Integer id);

    String selectTel(Integer id);

    List<Functiondeptmember> selectBydeptId(Integer id);

    List<Functiondeptmember> selectBydeptIdAndPid( Integer did, Integer pid);

    List<Functiondeptmember> selectBydeptIdAndDuty(Integer deptId, String duty);

}
