package cn.belrilia.core.service.sceneInspection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspection;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCollaborator;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRange;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTableItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEmergencyMaterialTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionMakeUp;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionOtherAttachment;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionPaperManager;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItemTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionSummary;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResult;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultReform;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultSpecial;

import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class InspectionServiceTest {
    @Autowired
    OccHealthInspectionService service;
    @Autowired
    JdbcTemplate jdbc;

    final int cid = (int) (System.nanoTime() % 1_000_000_000);
    Staff me;

    @BeforeEach
    void signIn() {
        me = new Staff();
        me.setId(staff("检查组", "李四"));
        me.setCid(cid);
        WebLayer.signIn(me, cid, 1);
    }

    @AfterEach
    void signOut() {
        WebLayer.signOut();
    }

    int row(String table, Object... pairs) {
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], pairs[i + 1]);
        }
        return Rows.insert(jdbc, table, values);
    }

    int staff(String org, String name) {
        return row("staff", "cid", cid, "isvalid", 1, "orgid", row("organization", "cid", cid, "fullname", org),
                "userbasicid", row("userbasicinfo", "realname", name));
    }

    int template(String name, String... items) {
        int t = row("occupation_health_inspection_template_table", "company_id", cid, "table_name", name);
        for (String item : items) {
            row("occupation_health_inspection_template_table_item", "table_id", t, "content_item", item,
                    "record_state", 1);
        }
        return t;
    }

    /** Fills the additions the web form sends: collaborators, areas, template tables (custom), attachments. */
    static OccupationHealthInspection form(Integer id, Byte stage, int[] collaborators, int[] areas, int[] tables,
            int... files) {
        OccupationHealthInspection occ = new OccupationHealthInspection();
        occ.setId(id);
        occ.setInspectionStageId(stage);
        for (int s : collaborators) {
            OccupationHealthInspectionCollaborator c = new OccupationHealthInspectionCollaborator();
            c.setStaffId(s);
            occ.getCollaboratorList().add(c);
        }
        for (int a : areas) {
            OccupationHealthInspectionCurrentRange r = new OccupationHealthInspectionCurrentRange();
            r.setRangeId(a);
            occ.getAreaList().add(r);
        }
        for (int t : tables) {
            OccupationHealthInspectionCurrentTable c = new OccupationHealthInspectionCurrentTable();
            c.setInspectionTableId(t);
            c.setTableNativeCode((byte) 0);
            occ.getContentList().add(c);
        }
        for (int f : files) {
            OccupationHealthInspectionOtherAttachment a = new OccupationHealthInspectionOtherAttachment();
            a.setFileId(f);
            occ.getOtherAttachmentList().add(a);
        }
        return occ;
    }

    static int[] ids(int... ids) {
        return ids;
    }

    static <T> List<Object> map(List<T> list, Function<T, Object> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    int validItems(int currentTable) {
        return jdbc.queryForObject("select count(*) from occupation_health_inspection_current_table_item"
                + " where table_id = ? and record_state = 1", Integer.class, currentTable);
    }

    // J81: a plan saved with its collaborators, areas, tables and attachments reads back with them and the
    // manager's department/name; editing it keeps, drops and adds entries; the initiate stage keeps its own entries
    // and shows the plan's until the notice number exists; type by stage; the company's lists; soft delete
    @Test
    void planInitiateReadAndLists() {
        int manager = staff("安全科", "张三");
        int noise = template("噪声表");
        int dust = template("粉尘表");
        OccupationHealthInspection plan = form(null, (byte) 1, ids(11, 12), ids(21), ids(noise), 31);
        plan.setInspectionType((byte) 1);
        plan.setInspectionManagerId(manager);
        service.saveOccupationHealthInspectionPlan(plan);
        int id = plan.getId();
        OccupationHealthInspection read = service.selectOccupationHealthInspectionByPrimaryKey(id, null, null);
        assertEquals("安全科/张三", read.getInspectionManagerName());
        assertEquals(cid, read.getCompanyId());
        assertEquals(List.of(11, 12), map(read.getCollaboratorList(), c -> c.getStaffId()));
        assertEquals(List.of(21), map(read.getAreaList(), r -> r.getRangeId()));
        assertEquals(List.of("噪声表"), map(read.getContentList(), t -> t.getTableName()));
        assertEquals(List.of(31), map(read.getOtherAttachmentList(), a -> a.getFileId()));
        int noiseTable = read.getContentList().get(0).getId();

        service.saveOccupationHealthInspectionPlan(form(id, (byte) 1, ids(12, 13), ids(), ids(noise, dust)));
        read = service.selectOccupationHealthInspectionByPrimaryKey(id, null, null);
        assertEquals(List.of(12, 13), map(read.getCollaboratorList(), c -> c.getStaffId()));
        assertEquals(List.of(), read.getAreaList());
        assertEquals(List.of(noiseTable, "粉尘表"), List.of(read.getContentList().get(0).getId(),
                read.getContentList().get(1).getTableName()));
        assertEquals(List.of(), read.getOtherAttachmentList());

        OccupationHealthInspection initiate = form(id, (byte) 2, ids(14), ids(22), ids(dust));
        initiate.setInspectionTypeInitiate((byte) 2);
        service.saveOccupationHealthInspectionInitiate(initiate);
        read = service.selectOccupationHealthInspectionByPrimaryKey(id, null, null);
        assertEquals(List.of(12, 13), map(read.getCollaboratorList(), c -> c.getStaffId()), "plan's until informed");
        assertNotNull(read.getInformSn());
        assertEquals(List.of(), read.getFeedbackList());
        read = new OccupationHealthInspection();
        read.setId(id);
        read.setInformSn("TZ-" + cid);
        service.updateByPrimaryKeySelective(read);
        read = service.selectOccupationHealthInspectionByPrimaryKey(id, null, null);
        assertEquals(List.of(14), map(read.getCollaboratorList(), c -> c.getStaffId()));
        assertEquals(List.of(22), map(read.getAreaList(), r -> r.getRangeId()));
        assertEquals(List.of("粉尘表"), map(service.getInspectionContentForSummary(id), t -> t.getTableName()));
        assertEquals((byte) 2, service.getInspectionType(read, null));
        assertEquals((byte) 1, service.getInspectionType(read, (byte) 1));
        assertEquals(List.of(12, 13), map(service.selectOccupationHealthInspectionByPrimaryKey(id, (byte) 1, null)
                .getCollaboratorList(), c -> c.getStaffId()));

        // a daily inspection initiated at once takes its plan type, time and manager from the initiate fields
        OccupationHealthInspection daily = form(null, (byte) 2, ids(), ids(), ids());
        daily.setInspectionTypeInitiate((byte) 14);
        daily.setInspectionActualTime(new Date(0));
        daily.setInspectionManagerIdInitiate(manager);
        service.saveOccupationHealthInspectionPlan(daily);
        read = service.selectOccupationHealthInspectionByPrimaryKey(daily.getId(), null, null);
        assertEquals(List.of((byte) 14, new Date(0), manager, "安全科/张三"), List.of(read.getInspectionType(),
                read.getInspectionPlanTime(), read.getInspectionManagerId(), read.getInspectionManagerName()));
        assertNotNull(service.saveOccupationHealthInspectionPlan(null));

        row("occupation_health_inspection_template_item", "company_id", cid);
        assertEquals(1, service.getTemplateItemListlocalByCompanyId(cid).size());
        assertNull(service.getTemplateItemListlocalByCompanyId(null));
        assertEquals(2, service.selectOccupationHealthInspectionListByCompanyId(cid).size());
        assertEquals(2, service.getInspectionUnfinishedList(cid).size());
        assertEquals(0, service.getInspectionfinishedList(cid, null, 1, 10).getTotal());
        assertNull(service.getInspectionUnfinishedList(null));
        assertNull(service.getInspectionfinishedList(null, null, 1, 10));
        service.deleteInspections(List.of(id));
        assertEquals((byte) 0, service.selectOccupationHealthInspectionByPrimaryKey(id, null, null).getRecordState());
        assertEquals(List.of(daily.getId()), map(service.selectOccupationHealthInspectionListByCompanyId(cid),
                o -> o.getId()));
    }

    // J81: a made-up inspection is saved at the file stage with its initiate entries, the template items copied
    // once into each table, paper managers, extension and the manager's summary; editing it swaps them
    @Test
    void makeupInformation() {
        int first = template("表一", "通风");
        int second = template("表二", "照明");
        OccupationHealthInspection makeup = form(null, null, ids(41), ids(51), ids(first, second));
        makeup.setRecordType((byte) 2);
        OccupationHealthInspectionPaperManager paper = new OccupationHealthInspectionPaperManager();
        paper.setStaffId(61);
        makeup.getPaperManagers().add(paper);
        makeup.setMakeup(new OccupationHealthInspectionMakeUp());
        makeup.setSummary(new OccupationHealthInspectionSummary());
        service.saveOccupationHealthInspectionMakeupInfo(makeup);

        OccupationHealthInspection read = service.selectOccupationHealthInspectionByPrimaryKey(makeup.getId(), null,
                null);
        assertEquals((byte) 5, read.getInspectionStageId());
        assertEquals(List.of(41), map(read.getCollaboratorList(), c -> c.getStaffId()));
        assertEquals(List.of(51), map(read.getAreaList(), r -> r.getRangeId()));
        List<OccupationHealthInspectionCurrentTable> tables = read.getContentList();
        assertEquals(List.of((byte) 2, "表一", "表二"), List.of(tables.get(0).getStageId(), tables.get(0).getTableName(),
                tables.get(1).getTableName()));
        assertEquals(List.of(1, 1), List.of(validItems(tables.get(0).getId()), validItems(tables.get(1).getId())));
        assertEquals(List.of(61), map(read.getPaperManagers(), p -> p.getStaffId()));
        assertEquals(makeup.getId(), read.getMakeup().getInspecitonid());
        OccupationHealthInspectionSummary summary = read.getSummary();
        assertEquals(List.of((byte) 1, me.getId()), List.of(summary.getRecordStaffType(), summary.getCreateBy()));
        assertTrue(summary.getInspectionResultSn().startsWith("Summary"));

        OccupationHealthInspection edit = form(makeup.getId(), null, ids(42), ids(51), ids(second));
        paper = new OccupationHealthInspectionPaperManager();
        paper.setStaffId(62);
        edit.getPaperManagers().add(paper);
        edit.setMakeup(read.getMakeup());
        summary.setInspectionResultSn("R-" + cid);
        edit.setSummary(summary);
        service.saveOccupationHealthInspectionMakeupInfo(edit);
        read = service.selectOccupationHealthInspectionByPrimaryKey(makeup.getId(), null, null);
        assertEquals(List.of(42), map(read.getCollaboratorList(), c -> c.getStaffId()));
        assertEquals(List.of(51), map(read.getAreaList(), r -> r.getRangeId()));
        assertEquals(List.of(tables.get(1).getId()), map(read.getContentList(), t -> t.getId()));
        assertEquals(List.of(0, 1), List.of(validItems(tables.get(0).getId()), validItems(tables.get(1).getId())));
        assertEquals(List.of(62), map(read.getPaperManagers(), p -> p.getStaffId()));
        assertEquals(List.of(summary.getId(), "R-" + cid), List.of(read.getSummary().getId(),
                read.getSummary().getInspectionResultSn()));
        assertEquals((byte) 5, read.getInspectionStageId());
    }

    int currentTable(int inspection, int code) {
        return row("occupation_health_inspection_current_table", "inspection_id", inspection, "stage_id", 2,
                "table_native_code", code, "record_state", 1);
    }

    int item(String table, int currentTable, String column, Object value) {
        return row("occupation_health_inspection_" + table, "table_id", currentTable, "record_state", 1, column, value);
    }

    // J82: a found problem saved with its areas, helpers (once each) and files reads back with them; a summary's
    // results with their attachments and rectification notes show on each item page (paged) with the recorder's
    // problems; results per recorder; the rectification files; updates of results and attachments
    @Test
    void resultsSummariesAndItemPages() {
        int inspection = row("occupation_health_inspection", "company_id", cid, "record_state", 1);
        int custom = currentTable(inspection, 0);
        int materials = currentTable(inspection, 1);
        int devices = currentTable(inspection, 2);
        int signs = currentTable(inspection, 3);
        int reforms = currentTable(inspection, 4);
        int customItem = item("current_table_item", custom, "content_item", "通风");
        item("emergency_material_table", materials, "material_name", "担架");
        item("emergency_material_table", materials, "material_name", "药箱");
        item("equipent_table", devices, "equipmentl_name", "风机");
        item("warning_signs_table", signs, "warning_sings_sn", "W1");
        int reformItem = row("ref_reformitem", "cid", cid, "description", "漏风");
        int reformRow = item("reform_item_table", reforms, "reform_item_id", reformItem);
        int area = row("area", "cid", cid, "areaname", "东区");
        int photo = row("file", "filename", "现场.jpg");
        int voice = row("file", "filename", "说明.mp3");

        OccupationHealthInspectionReformItem problem = new OccupationHealthInspectionReformItem();
        Area place = new Area();
        place.setId(area);
        problem.getReformPlacesArea().add(place);
        problem.getReformCollaborators().addAll(List.of(7, 7, 8));
        File image = new File();
        image.setId(photo);
        problem.getBeforeReformImageFile().add(image);
        File audio = new File();
        audio.setId(voice);
        problem.getBeforeReformAudioFile().add(audio);
        problem.setInspectionTableId(custom);
        problem.setInspectionTableType((byte) 0);
        problem.setInspectionItemId(customItem);
        problem.setReformItemDescribe("排风不足");
        service.saveInspectionReformItem(problem);
        OccupationHealthInspectionReformItem found = service.getReformItemById(problem.getId());
        assertEquals(List.of("," + area + ",", ",7,8,", "排风不足"), List.of(found.getReformPlaces(),
                found.getReformCollaboratorId(), found.getReformItemDescribe()));
        assertEquals(List.of("东区"), map(found.getReformPlacesArea(), a -> a.getAreaname()));
        assertEquals(List.of(7, 8), found.getReformCollaborators());
        assertEquals(List.of("现场.jpg"), map(found.getBeforeReformImageFile(), f -> f.getFilename()));
        assertEquals(List.of("说明.mp3"), map(found.getBeforeReformAudioFile(), f -> f.getFilename()));

        OccupationHealthInspectionTableItemResult customResult = new OccupationHealthInspectionTableItemResult();
        customResult.setTableId(custom);
        customResult.setItemId(customItem);
        customResult.setResultSpecial(new OccupationHealthInspectionTableItemResultSpecial());
        customResult.getResultSpecial().setFiles(photo + ",");
        OccupationHealthInspectionTableItemResult reformResult = new OccupationHealthInspectionTableItemResult();
        reformResult.setTableId(reforms);
        reformResult.setItemId(reformRow);
        reformResult.setReformSpecial(new OccupationHealthInspectionTableItemResultReform());
        reformResult.getReformSpecial().setFinishedExplain("已加装风机");
        reformResult.getReformSpecial().setImageFileIds(photo + "," + voice);
        OccupationHealthInspection occ = new OccupationHealthInspection();
        occ.setSummary(new OccupationHealthInspectionSummary());
        occ.getSummary().setInspectionId(inspection);
        occ.getSummary().getResultList().addAll(List.of(customResult, reformResult));
        service.saveInspectionSummary(occ);

        OccupationHealthInspectionCurrentTableItem customPage = service.getInspectionCustomerItems(me.getId(), custom,
                1, 10).getList().get(0);
        assertEquals(customResult.getId(), customPage.getInspectionResult().getId());
        assertEquals(List.of("现场.jpg"), map(customPage.getInspectionResult().getResultSpecial().getFileList(),
                f -> f.getFilename()));
        assertEquals(List.of("东区"), map(customPage.getRefItemList().get(0).getReformPlacesArea(),
                a -> a.getAreaname()));
        PageInfo<OccupationHealthInspectionEmergencyMaterialTable> materialPage = service
                .getInspectionMaterialItems(me.getId(), materials, 2, 1);
        assertEquals(List.of(2L, "药箱"), List.of(materialPage.getTotal(), materialPage.getList().get(0)
                .getMaterialName()));
        assertNull(materialPage.getList().get(0).getInspectionResult());
        assertEquals("风机", service.getInspectionEquipmentItems(me.getId(), devices, 1, 10).getList().get(0)
                .getEquipmentlName());
        assertEquals(List.of("W1", List.of()), List.of(service.getInspectionWarningSignItems(me.getId(), signs, 1, 10)
                .getList().get(0).getWarningSingsSn(), service.getInspectionWarningSignItems(me.getId(), signs, 1,
                10).getList().get(0).getRefItemList()));
        OccupationHealthInspectionReformItemTable reformPage = service.getInspectionReformItems(me.getId(), reforms, 1,
                10).getList().get(0);
        assertEquals("漏风", reformPage.getReformItem().getDescription());
        OccupationHealthInspectionTableItemResultReform notes = reformPage.getInspectionResult().getReformSpecial();
        assertEquals(List.of("已加装风机", "现场.jpg", "说明.mp3"), List.of(notes.getFinishedExplain(),
                notes.getImageFiles().get(0).getFilename(), notes.getImageFiles().get(1).getFilename()));
        assertEquals(List.of("现场.jpg", "说明.mp3"), map(service.getInspectionResultReformItemFiles(notes.getId())
                .getImageFiles(), f -> f.getFilename()));
        assertNull(service.getInspectionReformItems(me.getId(), null, 1, 10));

        List<OccupationHealthInspectionTableItemResult> results = service.getInsepctionItemResultList(custom,
                customItem, List.of(me.getId(), 0));
        assertEquals(List.of(problem.getId()), map(results.get(0).getRefItemList(), r -> r.getId()));
        assertEquals(List.of(), service.getInsepctionItemResultList(custom, customItem, List.of(0)));

        customResult.getResultSpecial().setFiles(voice + ",");
        reformResult.getReformSpecial().setUnfinishedExplain("待验收");
        service.saveInspectionSummary(occ);
        customPage = service.getInspectionCustomerItems(me.getId(), custom, 1, 10).getList().get(0);
        assertEquals(List.of("说明.mp3"), map(customPage.getInspectionResult().getResultSpecial().getFileList(),
                f -> f.getFilename()));
        assertEquals("待验收", service.getInspectionResultReformItemFiles(notes.getId()).getUnfinishedExplain());
    }
}
