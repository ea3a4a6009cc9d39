/*
 * MyBatis mapper for report contact rows, with the criteria and primary-key operations plus a
 * lookup of every contact for a cid value.
 */
package cn.belrilia.core.dao.emergency;

import cn.belrilia.core.model.emergency.EmeReportcontact;
import cn.belrilia.core.model.emergency.EmeReportcontactExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeReportcontactMapper {
    int countByExample(EmeReportcontactExample example);

    int deleteByExample(EmeReportcontactExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeReportcontact record);

    int insertSelective(EmeReportcontact record);

    List<EmeReportcontact> selectByExample(EmeReportcontactExample example);

    EmeReportcontact selectByPrimaryKey(Integer id);

    /**
     * Unlike the primary-key select it returns a list, so several contacts can share one cid, and
     * no match yields an empty list.
     */
    List<EmeReportcontact> selectByCid(Integer id);

    int updateByExampleSelective(@Param("record") EmeReportcontact record, @Param("example") EmeReportcontactExample example);

    int updateByExample(@Param("record") EmeReportcontact record, @Param("example") EmeReportcontactExample example);

    int updateByPrimaryKeySelective(EmeReportcontact record);

    int updateByPrimaryKey(EmeReportcontact record);
}
