/*
 * MyBatis mapper for MsReviseapply rows, with reads and writes by criteria or by id, plus a
 * WithEntity list query that takes the same MsReviseapplyExample.
 */
package cn.belrilia.core.dao.managsys;

import cn.belrilia.core.model.managsys.MsReviseapply;
import cn.belrilia.core.model.managsys.MsReviseapplyExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MsReviseapplyMapper {
    int countByExample(MsReviseapplyExample example);

    int deleteByExample(MsReviseapplyExample example);

    /**
     * Returns the number of rows removed, so 0 means no row had that id rather than an error.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(MsReviseapply record);

    int insertSelective(MsReviseapply record);

    List<MsReviseapply> selectByExample(MsReviseapplyExample example);

    MsReviseapply selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") MsReviseapply record, @Param("example") MsReviseapplyExample example);

    int updateByExample(@Param("record") MsReviseapply record, @Param("example") MsReviseapplyExample example);

    int updateByPrimaryKeySelective(MsReviseapply record);

    int updateByPrimaryKey(MsReviseapply record);

    List<MsReviseapply> selectByExampleWithEntity(MsReviseapplyExample example);
}
