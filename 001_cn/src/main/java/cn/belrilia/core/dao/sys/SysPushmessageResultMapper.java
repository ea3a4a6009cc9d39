/*
 * Maps SysPushmessageResult rows through MyBatis with Integer keys, using only the standard
 * example-driven and key-driven forms. Each write returns the affected row count.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.SysPushmessageResult;
import cn.belrilia.core.model.sys.SysPushmessageResultExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysPushmessageResultMapper {
    int countByExample(SysPushmessageResultExample example);

    int deleteByExample(SysPushmessageResultExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SysPushmessageResult record);

    int insertSelective(SysPushmessageResult record);

    List<SysPushmessageResult> selectByExample(SysPushmessageResultExample example);

    /**
     * Yields null when no row has the given id.
     */
    SysPushmessageResult selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SysPushmessageResult record, @Param("example") SysPushmessageResultExample example);

    int updateByExample(@Param("record") SysPushmessageResult record, @Param("example") SysPushmessageResultExample example);

    int updateByPrimaryKeySelective(SysPushmessageResult record);

    int updateByPrimaryKey(SysPushmessageResult record);
}
