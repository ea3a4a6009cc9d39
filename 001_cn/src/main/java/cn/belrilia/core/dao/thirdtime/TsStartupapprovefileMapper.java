/*
 * Maps TsStartupapprovefile rows through MyBatis with the generic CRUD calls. It works by integer
 * primary key or by TsStartupapprovefileExample criteria.
 */
package cn.belrilia.core.dao.thirdtime;

import cn.belrilia.core.model.thirdtime.TsStartupapprovefile;
import cn.belrilia.core.model.thirdtime.TsStartupapprovefileExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TsStartupapprovefileMapper {
    int countByExample(TsStartupapprovefileExample example);

    int deleteByExample(TsStartupapprovefileExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TsStartupapprovefile record);

    int insertSelective(TsStartupapprovefile record);

    /**
     * Returns an empty list when nothing matches the example, since MyBatis never gives null for
     * list results.
     */
    List<TsStartupapprovefile> selectByExample(TsStartupapprovefileExample example);

    TsStartupapprovefile selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TsStartupapprovefile record, @Param("example") TsStartupapprovefileExample example);

    int updateByExample(@Param("record") TsStartupapprovefile record, @Param("example") TsStartupapprovefileExample example);

    int updateByPrimaryKeySelective(TsStartupapprovefile record);

    int updateByPrimaryKey(TsStartupapprovefile record);
}
