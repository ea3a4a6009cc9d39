/*
 * Maps TpCompanyrelateditems rows through MyBatis. It offers standard CRUD by primary key or by
 * TpCompanyrelateditemsExample criteria, plus a lookup by cpid that returns untyped rows.
 */
package cn.belrilia.core.dao.thirdparty;

import cn.belrilia.core.model.thirdparty.TpCompanyrelateditems;
import cn.belrilia.core.model.thirdparty.TpCompanyrelateditemsExample;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface TpCompanyrelateditemsMapper {
    int countByExample(TpCompanyrelateditemsExample example);

    int deleteByExample(TpCompanyrelateditemsExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TpCompanyrelateditems record);

    int insertSelective(TpCompanyrelateditems record);

    List<TpCompanyrelateditems> selectByExample(TpCompanyrelateditemsExample example);

    TpCompanyrelateditems selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TpCompanyrelateditems record, @Param("example") TpCompanyrelateditemsExample example);

    int updateByExample(@Param("record") TpCompanyrelateditems record, @Param("example") TpCompanyrelateditemsExample example);

    int updateByPrimaryKeySelective(TpCompanyrelateditems record);

    int updateByPrimaryKey(TpCompanyrelateditems record);
    /**
     * Each result row comes back as a map from column label to value rather than as a model
     * object, so callers must read columns by the names the SQL selects.
     */
    List<Map<String, Object>> getCompanyrelateditems(Integer cpid);
}
