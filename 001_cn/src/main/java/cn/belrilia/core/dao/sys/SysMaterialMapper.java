/*
 * Maps SysMaterial rows through MyBatis with Integer keys, offering example-based and key-based
 * reads and writes plus a free-text lookup by keyword.
 */
package cn.belrilia.core.dao.sys;

import cn.belrilia.core.model.sys.SysMaterial;
import cn.belrilia.core.model.sys.SysMaterialExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SysMaterialMapper {
    int countByExample(SysMaterialExample example);

    int deleteByExample(SysMaterialExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(SysMaterial record);

    int insertSelective(SysMaterial record);

    List<SysMaterial> selectByExample(SysMaterialExample example);

    SysMaterial selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") SysMaterial record, @Param("example") SysMaterialExample example);

    int updateByExample(@Param("record") SysMaterial record, @Param("example") SysMaterialExample example);

    int updateByPrimaryKeySelective(SysMaterial record);

    int updateByPrimaryKey(SysMaterial record);

    List<SysMaterial> selectByKeyword(@Param("keyword") String keyword);
}
