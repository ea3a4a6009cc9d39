/*
 * Maps LawPlan rows through MyBatis and also carries lookups beyond the plan table: names and ids
 * for users, staff and customer units, and LawInfo lists by unit id. Paired methods split plans
 * and stage ids by a No or Yes suffix, each pair taking the same applyId. Several lookups return a
 * primitive int, so when their query yields no row MyBatis cannot return null and throws a
 * BindingException. selectUid returns Integer and can give null instead.
 */
package cn.belrilia.core.dao.legal.lawdemandsurvey;

import cn.belrilia.core.model.legal.LawInfo;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlan;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlanExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface LawPlanMapper {
    int countByExample(LawPlanExample example);

    int deleteByExample(LawPlanExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(LawPlan record);

    int insertSelective(LawPlan record);

    /**
     * Kept apart from selectByExample so each caller picks which mapped statement, and so which
     * column set, it reads for the same criteria.
     */
    List<LawPlan> selectByExampleWithBLOBs(LawPlanExample example);

    List<LawPlan> selectByExample(LawPlanExample example);

    LawPlan selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") LawPlan record, @Param("example") LawPlanExample example);

    int updateByExampleWithBLOBs(@Param("record") LawPlan record, @Param("example") LawPlanExample example);

    int updateByExample(@Param("record") LawPlan record, @Param("example") LawPlanExample example);

    int updateByPrimaryKeySelective(LawPlan record);

    int updateByPrimaryKeyWithBLOBs(LawPlan record);

    int updateByPrimaryKey(LawPlan record);

    /**
     * 获取当前未完成的法律调查计划
     * @param applyId
     * @return
     */
    List<LawPlan> selectLawPlanNo(Integer applyId);

    /**
     * 获取当前已完成的法律调查计划
     * @param applyId
     * @return
     */
    List<LawPlan> selectLawPlanYes(Integer applyId);

    /**
     * Returns stage ids as Byte values, one list entry per row the statement yields, so repeated
     * ids stay in the list unless the query itself removes them.
     */
    List<Byte> selectStageIdNo(Integer applyId);

    List<Byte> selectStageIdYes(Integer applyId);

    /**
     * 查找已完成的法律id
     * @return
     */
    List<Integer> selectLawPlanId();

    /**
     * 获取真实姓名
     * @param uid
     * @return
     */
    String selectRealName(Integer uid);

    /**
     * 根据当前客户单位ID（orgid）查询获取当前客户单位信息
     * @param orgId
     * @return
     */
    String selectFullNameByOrgId(Integer orgId);

    /**
     * 根据当前用户编号（uid）查询当前用户所在的客户单位名称
     * @param uid
     */
    String selectFullNameByUid(Integer uid);

    /**
     * 根据当前用户编号（uid）查询当前用户的客户单位id
     * @param uid
     * @return
     */
    int selectFullNameId(Integer uid);

    /**
     * 根据客户单位id获取法规信息
     * @param id
     * @return
     */
    List<LawInfo> selectLawInfo(Integer id);

    /**
     * 根据用户编号获取服务人员id
     * @param uid
     * @return
     */
    int selectStaffId(Integer uid);

    /**
     * 通过服务人员id获取用户id
     * @param staffid
     * @return
     */
    Integer selectUid(Integer staffid);

    /**
     * 通过客户单位id获取用户id
     * @param id
     * @return
     */
    int selectFullNameid(Integer id);

    /**
     * 通过用户id获取单位名称
     * @param uid
     * @return
     */
    String selectFullName(Integer uid);
}
