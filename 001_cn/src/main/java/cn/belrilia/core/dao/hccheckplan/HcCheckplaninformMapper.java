/*
 * Gives HcCheckplaninform the MyBatis Generator method set, plus one statistics query that returns
 * HcCheckPlanInformStat rows for a given hid.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckPlanInformStat;
import cn.belrilia.core.model.hccheckplan.HcCheckplaninform;
import cn.belrilia.core.model.hccheckplan.HcCheckplaninformExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckplaninformMapper {
	
    int countByExample(HcCheckplaninformExample example);

    int deleteByExample(HcCheckplaninformExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(HcCheckplaninform record);

    int insertSelective(HcCheckplaninform record);

    List<HcCheckplaninform> selectByExample(HcCheckplaninformExample example);

    /**
     * Returns null when no row has the given id.
     */
    HcCheckplaninform selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") HcCheckplaninform record, @Param("example") HcCheckplaninformExample example);

    int updateByExample(@Param("record") HcCheckplaninform record, @Param("example") HcCheckplaninformExample example);

    int updateByPrimaryKeySelective(HcCheckplaninform record);

    int updateByPrimaryKey(HcCheckplaninform record);

	/**
	 * Returns HcCheckPlanInformStat rather than HcCheckplaninform, so this statement maps results
	 * differently from the other selects; the argument is bound as hid.
	 */
	List<HcCheckPlanInformStat> getHcCheckPlanInformStatByhid(@Param("hid") Integer hid);

}
