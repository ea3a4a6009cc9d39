/*
 * MyBatis mapper for protective-equipment requirement details and their per-detail spec relations.
 * Replacing a detail's relations is done by deleting them with deleteRelations and then
 * batch-inserting with insertDetailRelations.
 */
package cn.belrilia.core.dao.shield;

import cn.belrilia.core.model.shield.ShieldSpecRelation;
import cn.belrilia.core.model.shield.Shieldrequirementdetail;

import java.util.List;

public interface ShieldrequirementdetailMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(Shieldrequirementdetail record);

    Shieldrequirementdetail selectByPrimaryKey(Integer id);

    // 按条件查询需求明细
    List<Shieldrequirementdetail> selectByInfo(Shieldrequirementdetail record);

    // 根据需求申请id（surveyid）删除明细
    int deleteByPid(Integer pid);

    // 批量新增明细
    int insertDetails(List<Shieldrequirementdetail> details);

    // 根据id更新明细
    int updateDetailById(Shieldrequirementdetail record);

    // 删除明细的规格数量配置
    int deleteRelations(Integer recordid);

    // 批量新增明细的规格数量配置
    int insertDetailRelations(List<ShieldSpecRelation> relations);

    // 查询一条明细下的规格数量配置
    List<ShieldSpecRelation> selectShieldSpecRelation(Integer recordid);

    // 按条件查询防护用品
    List<Shieldrequirementdetail> selectShields(Shieldrequirementdetail record);

    // 统计需求申请下的明细
    List<Shieldrequirementdetail> countDetails(Integer surveyId);
}
