package cn.belrilia.core.dao.sceneInspection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionCollaboratorDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionCurrentRangeDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionCurrentTableDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionInformFeedbackDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionOtherAttachmentDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionPaperManagerDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionTemplateTableDao;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.common.BaseEntity;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspection;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCollaborator;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRange;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRangeExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionInformFeedback;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionOtherAttachment;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionPaperManager;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTable;
import cn.belrilia.core.model.vo.InspectionSearchEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class InspectionDaoTest {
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
    @Autowired
    JdbcTemplate jdbc;

    final int cid = (int) (System.nanoTime() % 1_000_000_000);
    final Staff staff = new Staff();

    @BeforeEach
    void signIn() {
        staff.setId(cid % 100_000 + 7);
        staff.setCid(cid);
        WebLayer.signIn(staff, cid, 1);
    }

    @AfterEach
    void signOut() {
        WebLayer.signOut();
    }

    OccupationHealthInspection inspection(String sn, byte state) {
        OccupationHealthInspection occ = new OccupationHealthInspection();
        occ.setInspectionSn(sn);
        occ.setRecordState(state);
        occ.setInspectionType((byte) 1);
        inspections.insert(occ);
        return occ;
    }

    /** A read is served from memcached until the DAO's own soft delete clears it; the row stays, marked invalid. */
    <T extends BaseEntity> void cachedUntilSoftDeleted(String table, Integer id, Function<Integer, T> read,
            Function<Integer, Integer> delete) {
        assertEquals((byte) 1, read.apply(id).getRecordState());
        jdbc.update("update " + table + " set record_state = 2 where id = ?", id);
        assertEquals((byte) 1, read.apply(id).getRecordState(), table + " read from memcached");
        assertEquals(1, delete.apply(id));
        assertEquals((byte) 0, read.apply(id).getRecordState(), table);
    }

    // J87: inserts stamp creator, dates, state and the signed-in company; reads go through memcached and every
    // write clears the key; deletes are soft; counts count; each stage's additions are kept apart
    @Test
    void cachedAccessSoftDeleteAndStamps() {
        OccupationHealthInspection occ = inspection("SN-" + cid, (byte) 1);
        OccupationHealthInspection read = inspections.selectByPrimaryKey(occ.getId());
        assertEquals(cid, read.getCompanyId());
        assertEquals(staff.getId(), read.getCreateBy());
        assertNotNull(read.getCreateDate());
        jdbc.update("update occupation_health_inspection set inspection_sn = 'behind' where id = ?", occ.getId());
        assertEquals("SN-" + cid, inspections.selectByPrimaryKey(occ.getId()).getInspectionSn());
        OccupationHealthInspection change = new OccupationHealthInspection();
        change.setId(occ.getId());
        change.setInspectionObjective("目的");
        assertEquals(0, inspections.updateByPrimaryKeySelective(change, occ.getId() + 1));
        assertEquals(1, inspections.updateByPrimaryKeySelective(change, occ.getId()));
        read = inspections.selectByPrimaryKey(occ.getId());
        assertEquals("behind", read.getInspectionSn());
        assertEquals("目的", read.getInspectionObjective());
        read.setInspectionObjective(null);
        assertEquals(1, inspections.updateByPrimaryKey(read, occ.getId()));
        assertEquals(null, inspections.selectByPrimaryKey(occ.getId()).getInspectionObjective());
        OccupationHealthInspectionExample byCompany = new OccupationHealthInspectionExample();
        byCompany.createCriteria().andCompanyIdEqualTo(cid);
        assertEquals(1, inspections.countByExample(byCompany));
        cachedUntilSoftDeleted("occupation_health_inspection", occ.getId(), inspections::selectByPrimaryKey,
                inspections::deleteByPrimaryKey);
        assertEquals(1, inspections.countByExample(byCompany));

        int id = occ.getId();
        for (byte stage = 1; stage <= 2; stage++) {
            OccupationHealthInspectionCollaborator c = new OccupationHealthInspectionCollaborator();
            c.setInspectionId(id);
            c.setStageId(stage);
            c.setStaffId(100 + stage);
            collaborators.insert(c);
            OccupationHealthInspectionCurrentRange r = new OccupationHealthInspectionCurrentRange();
            r.setInspectionId(id);
            r.setStageId(stage);
            r.setRangeId(200 + stage);
            ranges.insertSelective(r);
            OccupationHealthInspectionCurrentTable t = new OccupationHealthInspectionCurrentTable();
            t.setInspectionId(id);
            t.setStageId(stage);
            t.setTableName("表" + stage);
            tables.insert(t);
            OccupationHealthInspectionOtherAttachment a = new OccupationHealthInspectionOtherAttachment();
            a.setInspectionId(id);
            a.setInspectionStageId(stage);
            a.setFileId(300 + stage);
            attachments.insert(a);
        }
        Byte two = 2;
        assertEquals(List.of(102), collaborators.selectByInspectionIdAndStageId(id, two).stream()
                .map(OccupationHealthInspectionCollaborator::getStaffId).collect(Collectors.toList()));
        assertEquals(List.of(202), ranges.selectByInspectionIdAndStageId(id, two).stream()
                .map(OccupationHealthInspectionCurrentRange::getRangeId).collect(Collectors.toList()));
        assertEquals(List.of("表2"), tables.selectByInspectionIdAndStageId(id, two, false).stream()
                .map(OccupationHealthInspectionCurrentTable::getTableName).collect(Collectors.toList()));
        List<OccupationHealthInspectionOtherAttachment> stageTwo = attachments.selectByInspectionIdAndStageId(id, two);
        assertEquals(List.of(302), stageTwo.stream().map(OccupationHealthInspectionOtherAttachment::getFileId)
                .collect(Collectors.toList()));
        OccupationHealthInspectionCurrentRangeExample rangeOfStage = new OccupationHealthInspectionCurrentRangeExample();
        rangeOfStage.createCriteria().andRangeIdEqualTo(202).andStageIdEqualTo(two);
        assertEquals(1, ranges.countByExample(rangeOfStage));

        int c = collaborators.selectByInspectionIdAndStageId(id, two).get(0).getId();
        cachedUntilSoftDeleted("occupation_health_inspection_collaborator", c, collaborators::selectByPrimaryKey,
                collaborators::deleteByPrimaryKey);
        assertEquals(List.of(), collaborators.selectByInspectionIdAndStageId(id, two));
        int r = ranges.selectByInspectionIdAndStageId(id, two).get(0).getId();
        cachedUntilSoftDeleted("occupation_health_inspection_current_range", r, ranges::selectByPrimaryKey,
                ranges::deleteByPrimaryKey);
        int t = tables.selectByInspectionIdAndStageId(id, two, false).get(0).getId();
        cachedUntilSoftDeleted("occupation_health_inspection_current_table", t, tables::selectByPrimaryKey,
                tables::deleteByPrimaryKey);
        cachedUntilSoftDeleted("occupation_health_inspection_other_attachment", stageTwo.get(0).getId(),
                attachments::selectByPrimaryKey, attachments::deleteByPrimaryKey);
        assertEquals(List.of(), attachments.selectByInspectionIdAndStageId(id, two));

        OccupationHealthInspectionInformFeedback f = new OccupationHealthInspectionInformFeedback();
        f.setInspectionId(id);
        f.setFeedbackUserId(5);
        feedbacks.insertSelective(f);
        f.setIsAgree(true);
        assertEquals(1, feedbacks.updateByPrimaryKeySelective(f, f.getId()));
        assertEquals(true, feedbacks.selectByPrimaryKey(f.getId()).getIsAgree());
        cachedUntilSoftDeleted("occupation_health_inspection_inform_feedback", f.getId(),
                feedbacks::selectByPrimaryKey, feedbacks::deleteByPrimaryKey);
        OccupationHealthInspectionPaperManager p = new OccupationHealthInspectionPaperManager();
        p.setInspectionId(id);
        p.setStaffId(6);
        paperManagers.insert(p);
        cachedUntilSoftDeleted("occupation_health_inspection_paper_manager", p.getId(),
                paperManagers::selectByPrimaryKey, paperManagers::deleteByPrimaryKey);
        OccupationHealthInspectionTemplateTable tt = new OccupationHealthInspectionTemplateTable();
        tt.setCompanyId(cid);
        tt.setTableName("模板");
        templates.insertSelective(tt);
        tt.setTableName("模板二");
        assertEquals(1, templates.updateByPrimaryKey(tt, tt.getId()));
        assertEquals("模板二", templates.selectByPrimaryKey(tt.getId()).getTableName());
        cachedUntilSoftDeleted("occupation_health_inspection_template_table", tt.getId(),
                templates::selectByPrimaryKey, templates::deleteByPrimaryKey);
    }

    // J88: the company's lists (deleted ones left out), unfinished (valid or draft, latest first), finished
    // (terminated or archived) searched by number, type, manager and initiated area, with paging; terminate
    @Test
    void listsAndTerminate() {
        OccupationHealthInspection valid = inspection("A-" + cid, (byte) 1);
        OccupationHealthInspection draft = inspection("B-" + cid, (byte) 2);
        OccupationHealthInspection archived = inspection("C-" + cid, (byte) 3);
        inspection("D-" + cid, (byte) 0);
        OccupationHealthInspection ended = inspection("E-" + cid, (byte) 1);
        jdbc.update("update occupation_health_inspection set update_date = date_add(update_date, interval 1 hour)"
                + " where id = ?", draft.getId());
        Function<List<OccupationHealthInspection>, List<String>> sns = l -> l.stream()
                .map(OccupationHealthInspection::getInspectionSn).collect(Collectors.toList());

        assertEquals(4, inspections.selectOccupationHealthInspectionListByCompanyId(cid).size());
        assertEquals(null, inspections.selectOccupationHealthInspectionListByCompanyId(null));
        List<Integer> ids = new ArrayList<>(List.of(ended.getId()));
        assertEquals(1, inspections.terminationInspection(ids, "停产"));
        OccupationHealthInspection read = inspections.selectByPrimaryKey(ended.getId());
        assertEquals((byte) 4, read.getRecordState());
        assertEquals("停产", read.getTerminationReason());
        assertEquals(List.of("B-" + cid, "A-" + cid), sns.apply(inspections.getInspectionUnfinishedList(cid)));

        assertEquals(List.of("C-" + cid, "E-" + cid), sns.apply(inspections.getInspectionfinishedList(cid, null, 1, 10)
                .getList()).stream().sorted().collect(Collectors.toList()));
        assertEquals(1, inspections.getInspectionfinishedList(cid, null, 2, 1).getList().size());
        assertEquals(2, inspections.getInspectionfinishedList(cid, null, 2, 1).getTotal());
        InspectionSearchEntity search = new InspectionSearchEntity();
        search.setDefaultSearch("C-");
        assertEquals(List.of("C-" + cid), sns.apply(inspections.getInspectionfinishedList(cid, search, 1, 10).getList()));
        OccupationHealthInspectionCurrentRange r = new OccupationHealthInspectionCurrentRange();
        r.setInspectionId(ended.getId());
        r.setStageId((byte) 2);
        r.setRangeId(cid);
        ranges.insert(r);
        search = new InspectionSearchEntity();
        search.setRange(cid);
        search.setInspectionType((byte) 1);
        assertEquals(List.of("E-" + cid), sns.apply(inspections.getInspectionfinishedList(cid, search, 1, 10).getList()));
        search.setManager(1);
        assertEquals(List.of(), inspections.getInspectionfinishedList(cid, search, 1, 10).getList());
    }
}
