/*
 * MyBatis mapper for drill participant rows: the usual criteria and key operations plus delete,
 * batch insert and list methods scoped to a plan's pid. Calling deleteByPid and then addBatch lets
 * a caller replace a plan's whole participant list, and both return affected-row counts.
 */
package cn.belrilia.core.dao.emergency;

import cn.belrilia.core.model.emergency.EmeDrillpeople;
import cn.belrilia.core.model.emergency.EmeDrillpeopleExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeDrillpeopleMapper {
    int countByExample(EmeDrillpeopleExample example);

    int deleteByExample(EmeDrillpeopleExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeDrillpeople record);

    int insertSelective(EmeDrillpeople record);

    /**
     * When nothing matches, MyBatis returns an empty list rather than null for list-returning
     * selects.
     */
    List<EmeDrillpeople> selectByExample(EmeDrillpeopleExample example);

    EmeDrillpeople selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeDrillpeople record, @Param("example") EmeDrillpeopleExample example);

    int updateByExample(@Param("record") EmeDrillpeople record, @Param("example") EmeDrillpeopleExample example);

    int updateByPrimaryKeySelective(EmeDrillpeople record);

    int updateByPrimaryKey(EmeDrillpeople record);
    
    // 根据预案pid删除参演人员
    public int deleteByPid(Integer pid);
    // 批量增加参演人员
    public int addBatch(List<EmeDrillpeople> records);
    // 根据预案pid获取参演人员信息
    public List<EmeDrillpeople> listByPid(Integer id);
}
