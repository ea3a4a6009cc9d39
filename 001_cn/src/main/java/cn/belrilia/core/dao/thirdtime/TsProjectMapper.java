/*
 * MyBatis mapper for TsProject rows. It offers standard CRUD by primary key or by TsProjectExample
 * criteria, plus getFinishProject, which takes a TsProject record as its only parameter.
 */
package cn.belrilia.core.dao.thirdtime;

import cn.belrilia.core.model.thirdtime.TsProject;
import cn.belrilia.core.model.thirdtime.TsProjectExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TsProjectMapper {
    int countByExample(TsProjectExample example);

    int deleteByExample(TsProjectExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TsProject record);

    int insertSelective(TsProject record);

    List<TsProject> selectByExample(TsProjectExample example);

    TsProject selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TsProject record, @Param("example") TsProjectExample example);

    int updateByExample(@Param("record") TsProject record, @Param("example") TsProjectExample example);

    int updateByPrimaryKeySelective(TsProject record);

    int updateByPrimaryKey(TsProject record);
    /**
     * Properties of the passed TsProject are read by bare name in the SQL because it is the only
     * unannotated parameter.
     */
    List<TsProject> getFinishProject(TsProject tsproject);
}
