/*
 * Declares the MyBatis mapper for the project's own File model, not java.io.File, with the
 * standard statements bound by name.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.basic.FileExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FileMapper {
    int countByExample(FileExample example);

    int deleteByExample(FileExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(File record);

    int insertSelective(File record);

    List<File> selectByExample(FileExample example);

    /**
     * Returns null when no row has this id, and MyBatis throws if more than one row comes back.
     */
    File selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") File record, @Param("example") FileExample example);

    int updateByExample(@Param("record") File record, @Param("example") FileExample example);

    int updateByPrimaryKeySelective(File record);

    int updateByPrimaryKey(File record);
}
