/*
 * Serves as the MyBatis mapper for Psoftalipaynotify rows. MyBatis supplies the implementation at
 * runtime and routes each call to the mapped statement whose id matches the method name.
 */
package cn.belrilia.core.dao.platform;

import cn.belrilia.core.model.platform.Psoftalipaynotify;
import cn.belrilia.core.model.platform.PsoftalipaynotifyExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PsoftalipaynotifyMapper {
    int countByExample(PsoftalipaynotifyExample example);

    int deleteByExample(PsoftalipaynotifyExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Psoftalipaynotify record);

    int insertSelective(Psoftalipaynotify record);

    List<Psoftalipaynotify> selectByExample(PsoftalipaynotifyExample example);

    /**
     * MyBatis returns null when no row matches, and it throws TooManyResultsException if the
     * statement yields more than one row.
     */
    Psoftalipaynotify selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Psoftalipaynotify record, @Param("example") PsoftalipaynotifyExample example);

    int updateByExample(@Param("record") Psoftalipaynotify record, @Param("example") PsoftalipaynotifyExample example);

    int updateByPrimaryKeySelective(Psoftalipaynotify record);

    int updateByPrimaryKey(Psoftalipaynotify record);
}
