/*
 * Manages requirement detail rows, each with the spec relations attached to it, and ties each new
 * detail to a send record. The main write path is updateDetailById. It inserts or updates the
 * detail. Only for a new detail it adds a send record with status 0, copying work name and batch
 * number from the parent requirement. It then always replaces the detail's relation rows with ones
 * parsed from a string. The other methods pass queries and deletes straight through to the mapper.
 */
package cn.belrilia.core.service.sheild;

import cn.belrilia.core.dao.shield.ShieldrequirementdetailMapper;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.model.shield.ShieldSpecRelation;
import cn.belrilia.core.model.shield.Shieldrequirement;
import cn.belrilia.core.model.shield.Shieldrequirementdetail;
import cn.belrilia.core.model.shield.Shieldsend;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ShieldrequirementdetailService {

    @Autowired
    ShieldrequirementdetailMapper mapper;

    @Autowired
    ShieldsendSevice shieldsendService;

    @Autowired
    ShieldRequirementService requireServce;

    public List<Shieldrequirementdetail> selectByInfo(Shieldrequirementdetail record) {
        return mapper.selectByInfo(record);
    }

    /**
     * Works as a replace. Every row under pid is deleted first, then the list is bulk-inserted as
     * given, without setting pid on the entries. A null or empty list leaves pid with no details
     * and returns 0.
     */
    public int updateDetail(Integer pid, List<Shieldrequirementdetail> details) {
        mapper.deleteByPid(pid);
        if (details == null || details.size() == 0) {
            return 0;
        }
        return mapper.insertDetails(details);
    }

    /**
     * Returns 1 whatever the mapper calls report. A null id selects the insert branch.
     */
    public int updateDetailById(Shieldrequirementdetail detail, String records) {
        if (detail.getId() == null) {
            // Later steps read detail.getId() after this insert, so they depend on the insert
            // writing the generated key back onto detail.
            mapper.insert(detail);
            addSendInfo(detail);
        } else {
            mapper.updateDetailById(detail);
        }
        // Runs on both branches, so saving a detail with null or empty records removes all of its
        // relations.
        updateRelations(detail.getId(), records);
        return 1;
    }

    /**
     * Replaces the relation rows for recordId. For example, "A:12_3,B:7_1" yields (type A, spec
     * 12, amount 3) and (type B, spec 7, amount 1). Entries lacking "_" or ":" are skipped. A
     * non-numeric id or amount throws NumberFormatException after the delete has already run.
     */
    private List<ShieldSpecRelation> updateRelations(Integer recordId, String records) {
        List<ShieldSpecRelation> relations = new ArrayList<ShieldSpecRelation>();
        mapper.deleteRelations(recordId);
        // Input that fails isNotEmpty returns an empty list after the delete above.
        if (!StringUtils.isNotEmpty(records)) {
            return relations;
        }

        // 格式：类型:规格id_数量，多条以逗号分隔
        String[] recordArray = records.split(",");
        for (String record : recordArray) {
            if (StringUtils.isNotEmpty(record)) {
                String[] recordInfo = record.split("_");
                if (recordInfo.length < 2) continue;
                ShieldSpecRelation relation = new ShieldSpecRelation();
                relation.setRecordid(recordId);
                String[] shieldAndSpec = recordInfo[0].split(":");
                if (shieldAndSpec.length < 2) continue;
                relation.setSpecid(Integer.parseInt(shieldAndSpec[1]));
                relation.setShieldtype(shieldAndSpec[0]);
                // Any parts after a second "_" are ignored, so "A:12_3_9" still gives amount 3.
                relation.setAmount(Integer.parseInt(recordInfo[1]));
                relations.add(relation);
            }
        }
        // Skips the batch insert when no entry was usable.
        if (relations.size() > 0) {
            mapper.insertDetailRelations(relations);
        }

        return relations;
    }

    /**
     * 新增明细时，随之创建一条状态为0的下料单记录
     * @param requireDetail detail表
     * @return void
     */
    private void addSendInfo(Shieldrequirementdetail requireDetail) {
        // The parent requirement is found through the detail's surveyid. A missing parent leaves
        // require null, and the next line then throws.
        Shieldrequirement require = requireServce.selectByPrimaryKey(requireDetail.getSurveyid());
        Shieldsend send = new Shieldsend();
        // reqid holds the detail id, not the requirement id.
        send.setReqid(requireDetail.getId());
        send.setWorkname(require.getWorkname());
        send.setSendno(require.getBatchno());
        send.setStatus(0);
        shieldsendService.insert(send);
    }


    public int deleteDetailById(Integer id) {
        return mapper.deleteByPrimaryKey(id);
    }

    /**
     * A null id gives an empty object instead of querying. A non-null id returns whatever the
     * mapper finds.
     */
    public Shieldrequirementdetail getDetailById(Integer id) {
        if (id == null) {
            return new Shieldrequirementdetail();
        }
        return mapper.selectByPrimaryKey(id);
    }

    /**
     * 查询一条详细需求下的所有配置信息列表
     * @param recordid 详情id
     * @return List<ShieldSpecRelation>
     */
    public List<ShieldSpecRelation> selectShieldSpecRelation(Integer recordid) {
        return mapper.selectShieldSpecRelation(recordid);
    }

    public List<Shieldrequirementdetail> selectShields(Shieldrequirementdetail detail) {
        return mapper.selectShields(detail);
    }

    public List<Shieldrequirementdetail> countDetails(Integer surveyId) {
        return mapper.countDetails(surveyId);
    }
}
