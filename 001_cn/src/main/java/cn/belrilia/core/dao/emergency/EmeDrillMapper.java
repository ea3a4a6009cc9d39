/*
 * MyBatis mapper for drill plan rows. MyBatis supplies the implementation and binds each method by
 * name to a mapped statement, so method names cannot be overloaded. The criteria methods take an
 * EmeDrillExample that describes the rows to match. The key methods act on one id, and each int
 * result is a count of matched or affected rows.
 */
package cn.belrilia.core.dao.emergency;

import cn.belrilia.core.model.emergency.EmeDrill;
import cn.belrilia.core.model.emergency.EmeDrillExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeDrillMapper {
    int countByExample(EmeDrillExample example);

    int deleteByExample(EmeDrillExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeDrill record);

    int insertSelective(EmeDrill record);

    List<EmeDrill> selectByExampleWithBLOBs(EmeDrillExample example);

    List<EmeDrill> selectByExample(EmeDrillExample example);

    EmeDrill selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeDrill record, @Param("example") EmeDrillExample example);

    int updateByExampleWithBLOBs(@Param("record") EmeDrill record, @Param("example") EmeDrillExample example);

    int updateByExample(@Param("record") EmeDrill record, @Param("example") EmeDrillExample example);

    int updateByPrimaryKeySelective(EmeDrill record);

    int updateByPrimaryKeyWithBLOBs(EmeDrill record);

    int updateByPrimaryKey(EmeDrill record);
    
    //根据预案名称进行模糊查询
    public List<EmeDrill> list(EmeDrill drill);
    //根据预案ID进行查询详情
	public EmeDrill selectDetailById(Integer id);

	//根据pid创建方案并更新
	public void scheme(EmeDrill drill);

}
