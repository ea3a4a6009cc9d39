/*
 * Maps LawApplyorg rows, keyed by an Integer id, through MyBatis, with criteria queries and
 * updates through LawApplyorgExample and one lookup by law id.
 */
package cn.belrilia.core.dao.legal;

import cn.belrilia.core.model.legal.LawApplyorg;
import cn.belrilia.core.model.legal.LawApplyorgExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface LawApplyorgMapper {
    int countByExample(LawApplyorgExample example);

    int deleteByExample(LawApplyorgExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(LawApplyorg record);

    int insertSelective(LawApplyorg record);

    List<LawApplyorg> selectByExample(LawApplyorgExample example);

    LawApplyorg selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") LawApplyorg record, @Param("example") LawApplyorgExample example);

    int updateByExample(@Param("record") LawApplyorg record, @Param("example") LawApplyorgExample example);

    int updateByPrimaryKeySelective(LawApplyorg record);

    int updateByPrimaryKey(LawApplyorg record);

    /**
     * Takes the same criteria object as selectByExample but runs its own mapped statement, so
     * callers choose per call which statement reads the rows.
     */
    List<LawApplyorg> selectByExampleWithEntity(LawApplyorgExample example);
    /**
     * With one unannotated simple parameter, MyBatis lets the mapped statement refer to the law id
     * by any name.
     */
    List<LawApplyorg> selectLawapplyOrgByLawid(Integer lawId);
}
