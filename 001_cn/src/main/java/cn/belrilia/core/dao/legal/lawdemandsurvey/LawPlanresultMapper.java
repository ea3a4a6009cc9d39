/*
 * Maps LawPlanresult rows through MyBatis, with plain and WithBLOBs forms of select and update
 * next to lookups by law plan id and by staff id with a state. The law plan id and staff id
 * lookups come in pairs, the second of each carrying an AndValid suffix, and
 * selectLawPlanresultByCheckState also takes a law plan id. Both staff-id lookups take staffId and
 * state without @Param. Their statements must therefore name them by position (param1, param2 or
 * arg0, arg1) unless real parameter names are compiled in.
 */
package cn.belrilia.core.dao.legal.lawdemandsurvey;

import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlanresult;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlanresultExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface LawPlanresultMapper {
    int countByExample(LawPlanresultExample example);

    int deleteByExample(LawPlanresultExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(LawPlanresult record);

    int insertSelective(LawPlanresult record);

    List<LawPlanresult> selectByExampleWithBLOBs(LawPlanresultExample example);

    List<LawPlanresult> selectByExample(LawPlanresultExample example);

    LawPlanresult selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") LawPlanresult record, @Param("example") LawPlanresultExample example);

    int updateByExampleWithBLOBs(@Param("record") LawPlanresult record,
                                 @Param("example") LawPlanresultExample example);

    int updateByExample(@Param("record") LawPlanresult record, @Param("example") LawPlanresultExample example);

    int updateByPrimaryKeySelective(LawPlanresult record);

    int updateByPrimaryKeyWithBLOBs(LawPlanresult record);

    int updateByPrimaryKey(LawPlanresult record);

    /**
     * 通过档案库id获得迭代项目调查数据
     *
     * @param lawPlanId
     * @return
     */
    List<LawPlanresult> selectLawPlanresult(Integer lawPlanId);

    /**
     * 通过档案库id获得提交项目调查数据
     */
    List<LawPlanresult> selectLawPlanresultAndValid(Integer lawPlanId);

    /**
     * 通过当前工作人员id获取到当前人员工作的客户单位id；项目id；部门信息
     *
     * @param staffId
     */
    List<LawPlanresult> selectLawPlanresultByStaffId(Integer staffId, Integer state);

    /**
     * 通过当前工作人员id获取到当前人员工作的客户单位id；项目id；部门信息
     *
     * @param staffId
     */
    List<LawPlanresult> selectLawPlanresultByStaffIdAndValid(Integer staffId, Integer state);

    /**
     * 查看审核结果
     *
     * @param lawPlanId
     * @return
     */
    List<LawPlanresult> selectLawPlanresultByCheckState(Integer lawPlanId);
}
