/*
 * Integration tests of the occupation health inspection DAOs, built on InspectionFixture's jdbc,
 * cid, me, row and map. Rows are inserted through the DAOs or directly with SQL. SQL updates made
 * behind a DAO's back show whether a read comes from memcached, because a cached read keeps the
 * old value until a DAO write clears the key. cachedUntilSoftDeleted runs that check for each
 * table and ends with the DAO's delete, which marks the row instead of removing it. The second
 * test builds five inspections in different states to check the company, unfinished and finished
 * lists, search and termination.
 */
package cn.belrilia.core.dao.sceneInspection;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionCollaboratorDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionCurrentRangeDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionCurrentTableDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionInformFeedbackDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionOtherAttachmentDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionPaperManagerDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionTemplateTableDao;
import cn.belrilia.core.model.common.BaseEntity;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspection;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRange;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionInformFeedback;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionPaperManager;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTable;
import cn.belrilia.core.model.vo.InspectionSearchEntity;
import cn.belrilia.core.service.sceneInspection.InspectionFixture;

import java.util.List;
import java.util.function.Function;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

class InspectionDaoTest extends InspectionFixture {
    /**
     * Each DAO is picked by bean name; the feedback DAO's bean is named
     * OccupationHealthInspectionFeedbackDaoImpl, without Inform.
     */
    @Resource(name = "OccupationHealthInspectionDaoImpl")
    OccupationHealthInspectionDao inspections;
    @Resource(name = "OccupationHealthInspectionCollaboratorDaoImpl")
    OccupationHealthInspectionCollaboratorDao collaborators;
    @Resource(name = "OccupationHealthInspectionCurrentRangeDaoImpl")
    OccupationHealthInspectionCurrentRangeDao ranges;
    @Resource(name = "OccupationHealthInspectionCurrentTableDaoImpl")
    OccupationHealthInspectionCurrentTableDao tables;
    @Resource(name = "OccupationHealthInspectionOtherAttachmentDaoImpl")
    OccupationHealthInspectionOtherAttachmentDao attachments;
    @Resource(name = "OccupationHealthInspectionFeedbackDaoImpl")
    OccupationHealthInspectionInformFeedbackDao feedbacks;
    @Resource(name = "OccupationHealthInspectionPaperManagerDaoImpl")
    OccupationHealthInspectionPaperManagerDao paperManagers;
    @Resource(name = "OccupationHealthInspectionTemplateTableDaoImpl")
    OccupationHealthInspectionTemplateTableDao templates;
    /**
     * Inserts an inspection of type 1 with the given number and record state through the DAO,
     * which fills in the id that callers read; for example, inspection("A-7", 2) stores a row in
     * state 2.
     */
    OccupationHealthInspection inspection(String sn, int state) {
        var occ = new OccupationHealthInspection();
        occ.setInspectionSn(sn);
        occ.setRecordState((byte) state);
        occ.setInspectionType((byte) 1);
        inspections.insert(occ);
        return occ;
    }

    /** A read is served from memcached until the DAO's own soft delete clears it; the row stays, marked invalid. */
    <T extends BaseEntity> void cachedUntilSoftDeleted(String table, Integer id, Function<Integer, T> read,
            Function<Integer, Integer> delete) {
        // The first read, in state 1, fills the cache for this id.
        assertEquals((byte) 1, read.apply(id).getRecordState());
        // The SQL update bypasses the DAO, so the cache still holds state 1; table is a suffix
        // such as "_collaborator", or empty for the main table.
        jdbc.update("update occupation_health_inspection" + table + " set record_state = 2 where id = ?", id);
        // A result of 1 proves the read came from memcached and not from the row, which is now in
        // state 2.
        assertEquals((byte) 1, read.apply(id).getRecordState(), table + " read from memcached");
        // The DAO delete reports one row and clears the key.
        assertEquals(1, delete.apply(id));
        // State 0 shows that the delete marked the row rather than removing it, and that the read
        // went back to the database.
        assertEquals((byte) 0, read.apply(id).getRecordState(), table);
    }

    // Inserts stamp creator, dates, state and the signed-in company; reads go through memcached and every
    // write clears the key (an update for another key changes nothing); deletes are soft; counts count; each
    // stage's entries are read apart
    @Test
    void cachedAccessSoftDeleteAndStamps() {
        int id = inspection("SN-" + cid, 1).getId();
        var read = inspections.selectByPrimaryKey(id);
        // The insert stamped the signed-in company, the fixture user as creator and a create date,
        // none of which were set here.
        assertEquals(List.of(cid, me.getId(), true), List.of(read.getCompanyId(), read.getCreateBy(),
                read.getCreateDate() != null));
        jdbc.update("update occupation_health_inspection set inspection_sn = 'behind' where id = ?", id);
        // The cached read still shows the original number, not the "behind" value written by SQL.
        assertEquals("SN-" + cid, inspections.selectByPrimaryKey(id).getInspectionSn());
        read.setInspectionObjective("目的");
        // Updating with key id + 1 matches no row and returns 0, leaving the cached entry for id
        // in place.
        assertEquals(0, inspections.updateByPrimaryKeySelective(read, id + 1));
        assertEquals(1, inspections.updateByPrimaryKey(read, id));
        // The full update wrote through and cleared the key, so this read shows the new objective
        // rather than the cached row.
        assertEquals("目的", inspections.selectByPrimaryKey(id).getInspectionObjective());
        var byCompany = new OccupationHealthInspectionExample();
        byCompany.createCriteria().andCompanyIdEqualTo(cid);
        // Exactly one row belongs to this company.
        assertEquals(1, inspections.countByExample(byCompany));
        cachedUntilSoftDeleted("", id, inspections::selectByPrimaryKey, inspections::deleteByPrimaryKey);
        // Even after the soft delete, the row still counts.
        assertEquals(1, inspections.countByExample(byCompany));

        // Adds one row per child table and stage, with values offset by stage, so stage 2 gives
        // staff 102, range 202, table 表2 and file 302.
        for (int stage = 1; stage <= 2; stage++) {
            row("occupation_health_inspection_collaborator", "inspection_id", id, "stage_id", stage, "staff_id",
                    100 + stage, "record_state", 1);
            row("occupation_health_inspection_current_range", "inspection_id", id, "stage_id", stage, "range_id",
                    200 + stage, "record_state", 1);
            row("occupation_health_inspection_current_table", "inspection_id", id, "stage_id", stage, "table_name",
                    "表" + stage, "record_state", 1);
            // This table names its stage column inspection_stage_id.
            row("occupation_health_inspection_other_attachment", "inspection_id", id, "inspection_stage_id", stage,
                    "file_id", 300 + stage, "record_state", 1);
        }
        // A boxed Byte, which is the type the stage-read methods take.
        Byte two = 2;
        var c = collaborators.selectByInspectionIdAndStageId(id, two);
        var r = ranges.selectByInspectionIdAndStageId(id, two);
        var t = tables.selectByInspectionIdAndStageId(id, two, false);
        var a = attachments.selectByInspectionIdAndStageId(id, two);
        // Only the stage-2 rows come back, one per table.
        assertEquals(List.of(List.of(102), List.of(202), List.of("表2"), List.of(302)), List.of(map(c, x -> x
                .getStaffId()), map(r, x -> x.getRangeId()), map(t, x -> x.getTableName()), map(a,
                x -> x.getFileId())));
        cachedUntilSoftDeleted("_collaborator", c.get(0).getId(), collaborators::selectByPrimaryKey,
                collaborators::deleteByPrimaryKey);
        cachedUntilSoftDeleted("_current_range", r.get(0).getId(), ranges::selectByPrimaryKey,
                ranges::deleteByPrimaryKey);
        cachedUntilSoftDeleted("_current_table", t.get(0).getId(), tables::selectByPrimaryKey,
                tables::deleteByPrimaryKey);
        cachedUntilSoftDeleted("_other_attachment", a.get(0).getId(), attachments::selectByPrimaryKey,
                attachments::deleteByPrimaryKey);
        // The stage read leaves out the soft-deleted collaborator, which was the only stage-2 row,
        // so the list is empty.
        assertEquals(List.of(), collaborators.selectByInspectionIdAndStageId(id, two));

        var f = new OccupationHealthInspectionInformFeedback();
        f.setInspectionId(id);
        // insertSelective fills in f's id, which the update and the check below use.
        feedbacks.insertSelective(f);
        f.setIsAgree(true);
        // Sets isAgree through the DAO, which reports one updated row.
        assertEquals(1, feedbacks.updateByPrimaryKeySelective(f, f.getId()));
        cachedUntilSoftDeleted("_inform_feedback", f.getId(), feedbacks::selectByPrimaryKey,
                feedbacks::deleteByPrimaryKey);
        // The soft delete changed only the state; isAgree is still true.
        assertEquals(true, feedbacks.selectByPrimaryKey(f.getId()).getIsAgree());
        var p = new OccupationHealthInspectionPaperManager();
        // An empty entity is enough here, because the first read in the check expects state 1 even
        // though none was set.
        paperManagers.insertSelective(p);
        cachedUntilSoftDeleted("_paper_manager", p.getId(), paperManagers::selectByPrimaryKey,
                paperManagers::deleteByPrimaryKey);
        var tt = new OccupationHealthInspectionTemplateTable();
        templates.insert(tt);
        cachedUntilSoftDeleted("_template_table", tt.getId(), templates::selectByPrimaryKey,
                templates::deleteByPrimaryKey);
    }

    // The company's list (deleted ones left out), unfinished (valid or draft, latest change first), finished
    // (terminated or archived) searched by number, type and initiated area, paged; terminate clears the cache
    @Test
    void listsAndTerminate() {
        // Record states are A valid (1), B draft (2), C 3, D deleted (0) and E valid, with E
        // terminated below.
        inspection("A-" + cid, 1);
        int draft = inspection("B-" + cid, 2).getId();
        inspection("C-" + cid, 3);
        inspection("D-" + cid, 0);
        int ended = inspection("E-" + cid, 1).getId();
        // B's update_date is moved an hour later, so it comes first in the unfinished list, which
        // puts the latest change first.
        jdbc.update("update occupation_health_inspection set update_date = update_date + interval 1 hour where id = ?",
                draft);
        Function<List<OccupationHealthInspection>, List<Object>> sns = l -> map(l, o -> o.getInspectionSn());

        // Four of the five come back; D, in state 0, is left out.
        assertEquals(4, inspections.selectOccupationHealthInspectionListByCompanyId(cid).size());
        // E starts in state 1, and this read puts it in the cache.
        assertEquals((byte) 1, inspections.selectByPrimaryKey(ended).getRecordState());
        // Terminating E reports one row; the state-4 read that follows shows the cached entry was
        // cleared.
        assertEquals(1, inspections.terminationInspection(List.of(ended), "停产"));
        var read = inspections.selectByPrimaryKey(ended);
        assertEquals(List.of((byte) 4, "停产"), List.of(read.getRecordState(), read.getTerminationReason()));
        // Returns B, then A; C and the terminated E are finished, and D is deleted.
        assertEquals(List.of("B-" + cid, "A-" + cid), sns.apply(inspections.getInspectionUnfinishedList(cid)));

        // The finished rows are C and E, so the total is 2 while the requested page holds one of
        // them.
        assertEquals(List.of(2L, 1), List.of(inspections.getInspectionfinishedList(cid, null, 2, 1).getTotal(),
                inspections.getInspectionfinishedList(cid, null, 2, 1).getList().size()));
        InspectionSearchEntity search = new InspectionSearchEntity();
        // The default search "C-" matches only C's number among the finished rows.
        search.setDefaultSearch("C-");
        assertEquals(List.of("C-" + cid), sns.apply(inspections.getInspectionfinishedList(cid, search, 1, 9)
                .getList()));
        // A stage-2 range row with range id cid, attached only to E.
        var r = new OccupationHealthInspectionCurrentRange();
        r.setInspectionId(ended);
        r.setStageId((byte) 2);
        r.setRangeId(cid);
        ranges.insert(r);
        search = new InspectionSearchEntity();
        // Both C and E are type 1, so the range alone narrows the result to E.
        search.setRange(cid);
        search.setInspectionType((byte) 1);
        assertEquals(List.of("E-" + cid), sns.apply(inspections.getInspectionfinishedList(cid, search, 1, 9)
                .getList()));
    }
}
