/*
 * Provides MyBatis access to SysPushmessage rows keyed by Integer ids, with separate read and
 * write forms for the large-object columns.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.SysPushmessage;
import cn.belrilia.core.model.sys.SysPushmessageExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysPushmessageMapper {
    int countByExample(SysPushmessageExample example);

    int deleteByExample(SysPushmessageExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SysPushmessage record);

    int insertSelective(SysPushmessage record);

    /**
     * The WithBLOBs select also returns the large columns, while selectByExample leaves them out,
     * so the latter suits listings that do not need them.
     */
    List<SysPushmessage> selectByExampleWithBLOBs(SysPushmessageExample example);

    List<SysPushmessage> selectByExample(SysPushmessageExample example);

    SysPushmessage selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SysPushmessage record, @Param("example") SysPushmessageExample example);

    int updateByExampleWithBLOBs(@Param("record") SysPushmessage record, @Param("example") SysPushmessageExample example);

    int updateByExample(@Param("record") SysPushmessage record, @Param("example") SysPushmessageExample example);

    int updateByPrimaryKeySelective(SysPushmessage record);

    int updateByPrimaryKeyWithBLOBs(SysPushmessage record);

    /**
     * This is the form without large columns, so it leaves those columns unchanged;
     * updateByPrimaryKeyWithBLOBs is the one that writes them.
     */
    int updateByPrimaryKey(SysPushmessage record);
}
