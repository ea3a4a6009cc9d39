/*
 * Declares MyBatis operations on SysQuartzSchedulejob rows keyed by Integer ids. It supports
 * count, select, update and delete through a SysQuartzSchedulejobExample, and insert, fetch and
 * update of one record by its key.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.SysQuartzSchedulejob;
import cn.belrilia.core.model.sys.SysQuartzSchedulejobExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysQuartzSchedulejobMapper {
    int countByExample(SysQuartzSchedulejobExample example);

    int deleteByExample(SysQuartzSchedulejobExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SysQuartzSchedulejob record);

    int insertSelective(SysQuartzSchedulejob record);

    List<SysQuartzSchedulejob> selectByExample(SysQuartzSchedulejobExample example);

    SysQuartzSchedulejob selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SysQuartzSchedulejob record, @Param("example") SysQuartzSchedulejobExample example);

    int updateByExample(@Param("record") SysQuartzSchedulejob record, @Param("example") SysQuartzSchedulejobExample example);

    /**
     * The key is read from the record, so its id field must be set; when no row matches, the call
     * returns 0 rather than failing.
     */
    int updateByPrimaryKeySelective(SysQuartzSchedulejob record);

    int updateByPrimaryKey(SysQuartzSchedulejob record);
}
