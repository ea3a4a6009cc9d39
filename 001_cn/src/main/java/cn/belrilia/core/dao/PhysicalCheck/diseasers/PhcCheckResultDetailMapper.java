/*
 * Declares the MyBatis mapper for PhcCheckResultDetail rows, with the usual count, delete, insert,
 * select and update statements. It adds one query that takes a PhcSuspectedCheckResultVO and
 * returns plain Integer values instead of whole records.
 */
package cn.belrilia.core.dao.PhysicalCheck.diseasers;

import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedCheckResultVO;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcCheckResultDetail;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcCheckResultDetailExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PhcCheckResultDetailMapper {
    int countByExample(PhcCheckResultDetailExample example);

    int deleteByExample(PhcCheckResultDetailExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PhcCheckResultDetail record);

    int insertSelective(PhcCheckResultDetail record);

    List<PhcCheckResultDetail> selectByExample(PhcCheckResultDetailExample example);

    PhcCheckResultDetail selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcCheckResultDetail record, @Param("example") PhcCheckResultDetailExample example);

    int updateByExample(@Param("record") PhcCheckResultDetail record, @Param("example") PhcCheckResultDetailExample example);

    int updateByPrimaryKeySelective(PhcCheckResultDetail record);

    int updateByPrimaryKey(PhcCheckResultDetail record);

    /**
     * Each result row is mapped to one Integer, so the mapped SELECT has to yield a single column;
     * when nothing matches, the caller gets an empty list rather than null.
     */
    List<Integer> selectDiseasers(PhcSuspectedCheckResultVO record);
}
