/*
 * Maps LawPlaninvolvedusers rows through MyBatis, adding lookups by law plan id, by department id
 * and by staff id with a state. selectLawPlaninvolvedusersByStaffId takes two parameters without
 * @Param, so MyBatis binds them as param1 and param2 (or arg0 and arg1) unless real names are
 * compiled in. It returns one record, so more than one matching row raises
 * TooManyResultsException.
 */
package cn.belrilia.core.dao.legal.lawdemandsurvey;

import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlaninvolvedusers;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlaninvolvedusersExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface LawPlaninvolvedusersMapper {
    int countByExample(LawPlaninvolvedusersExample example);

    int deleteByExample(LawPlaninvolvedusersExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(LawPlaninvolvedusers record);

    int insertSelective(LawPlaninvolvedusers record);

    List<LawPlaninvolvedusers> selectByExample(LawPlaninvolvedusersExample example);

    LawPlaninvolvedusers selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") LawPlaninvolvedusers record,
                                 @Param("example") LawPlaninvolvedusersExample example);

    int updateByExample(@Param("record") LawPlaninvolvedusers record,
                        @Param("example") LawPlaninvolvedusersExample example);

    int updateByPrimaryKeySelective(LawPlaninvolvedusers record);

    int updateByPrimaryKey(LawPlaninvolvedusers record);

    /**
     * Looks up rows by law plan id; MyBatis gives an empty list, not null, when none match.
     */
    List<LawPlaninvolvedusers> selectLawPlaninvolvedusersByLawPlanId(Integer lawPlanId);

    /**
     * 通过部门id获取当前部门人员名字
     *
     * @param id
     * @return
     */
    String selectName(Integer id);

    /**
     * 通过当前工作人员id获取到当前人员工作的客户单位id；项目id；部门信息
     *
     * @param staffId
     */
    LawPlaninvolvedusers selectLawPlaninvolvedusersByStaffId(Integer staffId, Integer state);
}
