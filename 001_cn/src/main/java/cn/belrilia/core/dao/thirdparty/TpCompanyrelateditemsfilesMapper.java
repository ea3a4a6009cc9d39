/*
 * MyBatis mapper for TpCompanyrelateditemsfiles rows. It provides CRUD by primary key or by
 * TpCompanyrelateditemsfilesExample criteria, and a file-info query that takes a record as its
 * filter.
 */
package cn.belrilia.core.dao.thirdparty;

import cn.belrilia.core.model.thirdparty.TpCompanyrelateditemsfiles;
import cn.belrilia.core.model.thirdparty.TpCompanyrelateditemsfilesExample;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface TpCompanyrelateditemsfilesMapper {
    int countByExample(TpCompanyrelateditemsfilesExample example);

    int deleteByExample(TpCompanyrelateditemsfilesExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(TpCompanyrelateditemsfiles record);

    int insertSelective(TpCompanyrelateditemsfiles record);

    List<TpCompanyrelateditemsfiles> selectByExample(TpCompanyrelateditemsfilesExample example);

    TpCompanyrelateditemsfiles selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") TpCompanyrelateditemsfiles record, @Param("example") TpCompanyrelateditemsfilesExample example);

    int updateByExample(@Param("record") TpCompanyrelateditemsfiles record, @Param("example") TpCompanyrelateditemsfilesExample example);

    int updateByPrimaryKeySelective(TpCompanyrelateditemsfiles record);

    int updateByPrimaryKey(TpCompanyrelateditemsfiles record);

    /**
     * The record is the only parameter, so the SQL reads its properties by bare name. Results are
     * column-label-to-value maps, and callers depend on the exact aliases the statement selects.
     */
    List<Map<String, Object>> getCompanyrelateditemsFileInfo(TpCompanyrelateditemsfiles companyrelateitemsparam);
}
