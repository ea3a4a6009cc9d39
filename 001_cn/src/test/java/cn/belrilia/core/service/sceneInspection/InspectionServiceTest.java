/*
 * Integration tests for the occupational-health inspection service, run against the database
 * through helpers inherited from InspectionFixture (staff, template, row, values, with, map, the
 * company id cid and the signed-in staff me). Each test builds input objects with the form,
 * problem and summary builders, or inserts rows directly with row. It then calls the service or
 * its workflow interface and reads the state back with read or with raw SQL. Most checks gather
 * several values into one List.of and compare them with one expected list, so a single failure
 * message shows every value.
 */
package cn.belrilia.core.service.sceneInspection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.belrilia.core.framework.enums.FeedbackType;
import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspection;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCollaborator;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRange;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionInformFeedback;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionMakeUp;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionOtherAttachment;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionPaperManager;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionSummary;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResult;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultReform;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultSpecial;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.IWorkflowService;
import cn.belrilia.core.service.workflow.SnakerEngineFacets;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.snaker.engine.SnakerEngine;
import org.snaker.engine.access.QueryFilter;
import org.snaker.engine.entity.Order;
import org.snaker.engine.entity.Task;
import org.springframework.beans.factory.annotation.Autowired;

class InspectionServiceTest extends InspectionFixture {
    @Autowired
    OccHealthInspectionService service;
    /**
     * The workflow entry points (workflow, workflowInform) are reached through the
     * IWorkflowService bean registered under this name rather than by type.
     */
    @Resource(name = "occupationHealthInspectionService")
    IWorkflowService flow;
    /**
     * Supplies the Snaker engine that noticeFeedback uses to deploy and run a one-task process of
     * its own.
     */
    @Autowired
    SnakerEngineFacets facets;

    /** What the web form sends: collaborators, areas, custom tables from templates, other attachments. */
    static OccupationHealthInspection form(Integer id, Integer stage, int[] staffs, int[] areas, int[] tables,
            int... files) {
        var occ = new OccupationHealthInspection();
        occ.setId(id);
        // A null stage stays null, which is how makeup forms are built; any other value is
        // narrowed to a byte.
        occ.setInspectionStageId(stage == null ? null : stage.byteValue());
        for (int s : staffs) {
            occ.getCollaboratorList().add(with(new OccupationHealthInspectionCollaborator(), c -> c.setStaffId(s)));
        }
        for (int a : areas) {
            occ.getAreaList().add(with(new OccupationHealthInspectionCurrentRange(), r -> r.setRangeId(a)));
        }
        for (int t : tables) {
            occ.getContentList().add(with(new OccupationHealthInspectionCurrentTable(), c -> {
                c.setInspectionTableId(t);
                // Native code 0 is the code given to template-based custom tables; the tests below
                // create tables with codes 1 to 4 for materials, devices, warning signs and
                // rectifications.
                c.setTableNativeCode((byte) 0);
            }));
        }
        // The trailing varargs are attachment file ids, so form(null, 1, ids(11), ids(21), ids(t),
        // 31) gives one attachment with file id 31.
        for (int f : files) {
            occ.getOtherAttachmentList().add(with(new OccupationHealthInspectionOtherAttachment(),
                    a -> a.setFileId(f)));
        }
        return occ;
    }

    /**
     * Only turns a comma list into an int[], so the three array arguments of form can be told
     * apart from its trailing file ids.
     */
    static int[] ids(int... ids) {
        return ids;
    }

    static List<Object> collaborators(OccupationHealthInspection occ) {
        // Returns the staff ids as List<Object> so they compare equal with expected lists such as
        // List.of(11, 12).
        return map(occ.getCollaboratorList(), c -> c.getStaffId());
    }

    OccupationHealthInspection read(int id) {
        // Every test reads with both extra arguments null.
        return service.selectOccupationHealthInspectionByPrimaryKey(id, null, null);
    }

    /**
     * Only rows with record_state 1 are counted, so soft-deleted items drop out; for example, a
     * plan table goes from 0 to 1 once the plan is approved.
     */
    int validItems(int currentTable) {
        return values("select id from occupation_health_inspection_current_table_item where table_id = ?"
                + " and record_state = 1", currentTable).size();
    }

    // A plan saved with its collaborators, areas, tables and attachments reads back with them and the
    // manager's department/name; editing keeps, drops and adds entries; the initiate stage keeps its own entries and
    // shows the plan's until the notice number exists; type by stage; a daily one initiated at once; lists; delete
    @Test
    void planInitiateReadAndLists() {
        // The manager later reads back as department and name joined by a slash, "安全科/张三".
        int manager = staff("安全科", "张三");
        int noise = template("噪声表");
        int dust = template("粉尘表");
        var plan = form(null, 1, ids(11, 12), ids(21), ids(noise), 31);
        plan.setInspectionType((byte) 1);
        plan.setInspectionManagerId(manager);
        // The save fills in the new id on the returned object, and the rest of the test works from
        // that id.
        int id = service.saveOccupationHealthInspectionPlan(plan).getId();
        var read = read(id);
        assertEquals(List.of("安全科/张三", cid, List.of(11, 12), List.of(21), List.of("噪声表"), List.of(31)), List.of(
                read.getInspectionManagerName(), read.getCompanyId(), collaborators(read), map(read.getAreaList(),
                r -> r.getRangeId()), map(read.getContentList(), t -> t.getTableName()),
                map(read.getOtherAttachmentList(), a -> a.getFileId())));
        // Keeps the noise table's row id, so the edit below can show that a kept template reuses
        // its row instead of getting a new one.
        int noiseTable = read.getContentList().get(0).getId();

        // The edit replaces collaborators 11,12 with 12,13, clears the areas and omits the
        // attachments. It keeps noise and adds dust, so the expected content is the old noise id
        // plus a new "粉尘表".
        service.saveOccupationHealthInspectionPlan(form(id, 1, ids(12, 13), ids(), ids(noise, dust)));
        read = read(id);
        assertEquals(List.of(List.of(12, 13), List.of(), List.of(noiseTable, "粉尘表"), List.of()), List.of(
                collaborators(read), read.getAreaList(), List.of(read.getContentList().get(0).getId(),
                read.getContentList().get(1).getTableName()), read.getOtherAttachmentList()));

        // Initiate-stage entries (staff 14, area 22, dust) are saved next to the plan's and do not
        // overwrite them.
        var initiate = form(id, 2, ids(14), ids(22), ids(dust));
        initiate.setInspectionTypeInitiate((byte) 2);
        service.saveOccupationHealthInspectionInitiate(initiate);
        read = read(id);
        assertEquals(List.of(12, 13), collaborators(read), "the plan's until informed");
        assertNotNull(read.getInformSn());
        // A selective update that carries only id and informSn sets the notice number without
        // touching the other columns; after it, the initiate entries are shown.
        service.updateByPrimaryKeySelective(with(new OccupationHealthInspection(), o -> {
            o.setId(id);
            o.setInformSn("TZ-" + cid);
        }));
        read = read(id);
        // getInspectionType gives the initiate type (2) when asked with null and the plan type (1)
        // when asked with 1.
        assertEquals(List.of(List.of(14), List.of(22), List.of("粉尘表"), (byte) 2, (byte) 1), List.of(collaborators(
                read), map(read.getAreaList(), r -> r.getRangeId()), map(service.getInspectionContentForSummary(id),
                t -> t.getTableName()), service.getInspectionType(read, null), service.getInspectionType(read,
                (byte) 1)));

        // For a daily inspection (initiate type 14) saved through the plan save, the type, the
        // plan time and the manager are taken from the initiate fields: Date(0), manager, and the
        // same "安全科/张三" name.
        var daily = form(null, 2, ids(), ids(), ids());
        daily.setInspectionTypeInitiate((byte) 14);
        daily.setInspectionActualTime(new Date(0));
        daily.setInspectionManagerIdInitiate(manager);
        read = read(service.saveOccupationHealthInspectionPlan(daily).getId());
        assertEquals(List.of((byte) 14, new Date(0), manager, "安全科/张三"), List.of(read.getInspectionType(),
                read.getInspectionPlanTime(), read.getInspectionManagerId(), read.getInspectionManagerName()));

        // One company template item gives a list of size 1. At this point the company has two
        // inspections, both unfinished, so the finished page totals 0.
        row("occupation_health_inspection_template_item", "company_id", cid);
        assertEquals(List.of(1, 2, 2, 0L), List.of(service.getTemplateItemListlocalByCompanyId(cid).size(),
                service.selectOccupationHealthInspectionListByCompanyId(cid).size(), service
                .getInspectionUnfinishedList(cid).size(), service.getInspectionfinishedList(cid, null, 1, 9)
                .getTotal()));
        // With no company, the finished list returns null rather than an empty page.
        assertNull(service.getInspectionfinishedList(null, null, 1, 9));
        // Deleting is soft: the row remains with record state 0 and drops out of the company list,
        // which leaves only the daily one.
        service.deleteInspections(List.of(id));
        assertEquals((byte) 0, read(id).getRecordState());
        assertEquals(List.of(daily.getId()), map(service.selectOccupationHealthInspectionListByCompanyId(cid),
                o -> o.getId()));
    }

    // A made-up inspection is saved at the file stage with its initiate entries, the template items copied
    // once into each table, paper managers, extension and the manager's summary; editing it swaps them
    @Test
    void makeupInformation() {
        // Each template is created with one item, so each copied table should end up with exactly
        // one valid item.
        var makeup = form(null, null, ids(41), ids(51), ids(template("表一", "通风"),
                template("表二", "照明")));
        // Record type 2 marks a made-up inspection, which is saved straight at stage 5 while its
        // tables carry stage 2.
        makeup.setRecordType((byte) 2);
        makeup.getPaperManagers().add(with(new OccupationHealthInspectionPaperManager(), p -> p.setStaffId(61)));
        makeup.setMakeup(new OccupationHealthInspectionMakeUp());
        makeup.setSummary(new OccupationHealthInspectionSummary());
        service.saveOccupationHealthInspectionMakeupInfo(makeup);
        var read = read(makeup.getId());
        var tables = read.getContentList();
        var summary = read.getSummary();
        // The expected values are: stage 5, staff 41, table stage 2, one item in each table, paper
        // manager 61, a makeup linked to the inspection, and a summary recorded as manager (1)
        // whose creator is me.
        assertEquals(List.of((byte) 5, List.of(41), (byte) 2, List.of(1, 1), List.of(61), makeup.getId(), (byte) 1,
                me.getId()), List.of(read.getInspectionStageId(), collaborators(read), tables.get(0).getStageId(),
                List.of(validItems(tables.get(0).getId()), validItems(tables.get(1).getId())), map(read
                .getPaperManagers(), p -> p.getStaffId()), read.getMakeup().getInspecitonid(), summary
                .getRecordStaffType(), summary.getCreateBy()));

        // Keeping only the second template should soft-delete the first table's item (count 0) and
        // leave the second table's single item uncopied a second time (count 1).
        var edit = form(makeup.getId(), null, ids(42), ids(51), ids(tables.get(1)
                .getInspectionTableId()));
        edit.getPaperManagers().add(with(new OccupationHealthInspectionPaperManager(), p -> p.setStaffId(62)));
        // The makeup and summary read back carry their ids, so the new result number lands on the
        // existing summary.
        edit.setMakeup(read.getMakeup());
        summary.setInspectionResultSn("R-" + cid);
        edit.setSummary(summary);
        service.saveOccupationHealthInspectionMakeupInfo(edit);
        read = read(makeup.getId());
        assertEquals(List.of(List.of(42), List.of(tables.get(1).getId()), List.of(0, 1), List.of(62), "R-" + cid),
                List.of(collaborators(read), map(read.getContentList(), t -> t.getId()), List.of(validItems(
                tables.get(0).getId()), validItems(tables.get(1).getId())), map(read.getPaperManagers(),
                p -> p.getStaffId()), read.getSummary().getInspectionResultSn()));
    }

    int currentTable(int inspection, int code) {
        // Inserts a stage-2 current table directly, bypassing the service, with the given native
        // code and record state 1.
        return row("occupation_health_inspection_current_table", "inspection_id", inspection, "stage_id", 2,
                "table_native_code", code, "record_state", 1);
    }

    int item(String table, int currentTable, String column, Object value) {
        // The table argument is a suffix of the "occupation_health_inspection_" prefix, so
        // item("equipent_table", …) writes to occupation_health_inspection_equipent_table; the new
        // row id is returned.
        return row("occupation_health_inspection_" + table, "table_id", currentTable, "record_state", 1, column, value);
    }

    /** A found problem on a table's item, with an area, helpers (one twice), a picture and a recording. */
    OccupationHealthInspectionReformItem problem(int table, int item, int area, int photo, int voice) {
        var problem = new OccupationHealthInspectionReformItem();
        problem.getReformPlacesArea().add(with(new Area(), a -> a.setId(area)));
        // Staff 7 is listed twice on purpose; the read-back collaborators are expected as 7, 8.
        problem.getReformCollaborators().addAll(List.of(7, 7, 8));
        problem.getBeforeReformImageFile().add(with(new File(), f -> f.setId(photo)));
        problem.getBeforeReformAudioFile().add(with(new File(), f -> f.setId(voice)));
        problem.setInspectionTableId(table);
        // Table type 0 matches native code 0 of custom tables.
        problem.setInspectionTableType((byte) 0);
        problem.setInspectionItemId(item);
        problem.setReformItemDescribe("排风不足");
        problem.setReformType((byte) 1);
        problem.setReformLevel((byte) 1);
        // The required finish date later reappears as year 2030 on the rectification phase row.
        problem.setReformFinishDate(java.sql.Date.valueOf("2030-06-01"));
        // The save sets the problem's id, which callers use to read it back.
        service.saveInspectionReformItem(problem);
        return problem;
    }

    /** The signed-in staff's summary (as manager) with one result per table and item. */
    OccupationHealthInspection summary(int inspection, int... tableAndItem) {
        var occ = new OccupationHealthInspection();
        occ.setSummary(with(new OccupationHealthInspectionSummary(), s -> {
            s.setInspectionId(inspection);
            s.setRecordStaffType((byte) 1);
        }));
        // The varargs come in table/item pairs, so summary(5, 9, 6, 10) builds results (9 on table
        // 5) and (10 on table 6); an odd count throws ArrayIndexOutOfBoundsException at i + 1.
        for (int i = 0; i < tableAndItem.length; i += 2) {
            int table = tableAndItem[i];
            int item = tableAndItem[i + 1];
            occ.getSummary().getResultList().add(with(new OccupationHealthInspectionTableItemResult(), r -> {
                r.setTableId(table);
                r.setItemId(item);
            }));
        }
        return occ;
    }

    // A found problem reads back with its areas, helpers (once each) and files; a summary's results with their
    // attachments and rectification notes show on each item page (paged) with the recorder's problems; results per
    // recorder; the rectification files; updates of results and attachments
    @Test
    void resultsSummariesAndItemPages() {
        // A bare inspection row is enough here, because the item pages and the summary work from
        // table ids.
        int inspection = row("occupation_health_inspection", "company_id", cid, "record_state", 1);
        int custom = currentTable(inspection, 0);
        int customItem = item("current_table_item", custom, "content_item", "通风");
        int materials = currentTable(inspection, 1);
        item("emergency_material_table", materials, "material_name", "担架");
        item("emergency_material_table", materials, "material_name", "药箱");
        int devices = currentTable(inspection, 2);
        item("equipent_table", devices, "equipmentl_name", "风机");
        int signs = currentTable(inspection, 3);
        item("warning_signs_table", signs, "warning_sings_sn", "W1");
        int reforms = currentTable(inspection, 4);
        // The rectification row points to a ref_reformitem, whose description "漏风" is what the
        // reform page shows.
        int reformRow = item("reform_item_table", reforms, "reform_item_id", row("ref_reformitem", "description",
                "漏风"));
        int photo = row("file", "filename", "现场.jpg");
        int voice = row("file", "filename", "说明.mp3");

        var found = service.getReformItemById(problem(custom, customItem,
                row("area", "cid", cid, "areaname", "东区"), photo, voice).getId());
        assertEquals(List.of(List.of("东区"), List.of(7, 8), List.of("现场.jpg"), List.of("说明.mp3")), List.of(
                map(found.getReformPlacesArea(), a -> a.getAreaname()), found.getReformCollaborators(),
                map(found.getBeforeReformImageFile(), f -> f.getFilename()), map(found.getBeforeReformAudioFile(),
                f -> f.getFilename())));

        var occ = summary(inspection, custom, customItem, reforms, reformRow);
        var result = occ.getSummary().getResultList().get(0);
        // Attachment file ids are stored as a comma-separated string with a trailing comma, and
        // they read back as a file list.
        result.setResultSpecial(with(new OccupationHealthInspectionTableItemResultSpecial(), s -> s.setFiles(photo
                + ",")));
        var notes = new OccupationHealthInspectionTableItemResultReform();
        notes.setFinishedExplain("已加装风机");
        // The rectification note stores two ids, which read back as both file names in this order.
        notes.setImageFileIds(photo + "," + voice);
        occ.getSummary().getResultList().get(1).setReformSpecial(notes);
        service.saveInspectionSummary(occ);

        // Page 1 of size 10 for the signed-in recorder shows the saved result, its attachment and
        // the problem found on that item.
        var customPage = service.getInspectionCustomerItems(me.getId(), custom, 1, 10).getList().get(0);
        assertEquals(List.of(result.getId(), List.of("现场.jpg"), List.of(found.getId())), List.of(customPage
                .getInspectionResult().getId(), map(customPage.getInspectionResult().getResultSpecial().getFileList(),
                f -> f.getFilename()), map(customPage.getRefItemList(), r -> r.getId())));
        // Page 2 with page size 1 of the two materials holds the second one, "药箱", and the total
        // stays 2.
        var materialPage = service.getInspectionMaterialItems(me.getId(), materials, 2, 1);
        assertEquals(List.of(2L, "药箱", "风机", "W1"), List.of(materialPage.getTotal(), materialPage.getList().get(0)
                .getMaterialName(), service.getInspectionEquipmentItems(me.getId(), devices, 1, 9).getList().get(0)
                .getEquipmentlName(), service.getInspectionWarningSignItems(me.getId(), signs, 1, 9).getList().get(0)
                .getWarningSingsSn()));
        // No result was saved for the material table, so its items carry a null result.
        assertNull(materialPage.getList().get(0).getInspectionResult());
        var reformPage = service.getInspectionReformItems(me.getId(), reforms, 1, 10).getList().get(0);
        var read = reformPage.getInspectionResult().getReformSpecial();
        assertEquals(List.of("漏风", "已加装风机", List.of("现场.jpg", "说明.mp3"), 2), List.of(reformPage.getReformItem()
                .getDescription(), read.getFinishedExplain(), map(read.getImageFiles(), f -> f.getFilename()),
                service.getInspectionResultReformItemFiles(notes.getId()).getImageFiles().size()));
        // A null table id yields null rather than an empty page.
        assertNull(service.getInspectionReformItems(me.getId(), null, 1, 10));
        // Results are filtered by recorder ids: the list [me, 0] finds the summary with its
        // problem, and [0] alone finds nothing.
        assertEquals(List.of(found.getId()), map(service.getInsepctionItemResultList(custom, customItem,
                List.of(me.getId(), 0)).get(0).getRefItemList(), r -> r.getId()));
        assertEquals(List.of(), service.getInsepctionItemResultList(custom, customItem, List.of(0)));

        // Saving the same summary again replaces the attachment string and updates the note's
        // unfinished explanation in place.
        result.getResultSpecial().setFiles(voice + ",");
        notes.setUnfinishedExplain("待验收");
        service.saveInspectionSummary(occ);
        customPage = service.getInspectionCustomerItems(me.getId(), custom, 1, 10).getList().get(0);
        assertEquals(List.of(List.of("说明.mp3"), "待验收"), List.of(map(customPage.getInspectionResult()
                .getResultSpecial().getFileList(), f -> f.getFilename()), service.getInspectionResultReformItemFiles(
                notes.getId()).getUnfinishedExplain()));
    }

    static WorkFlowParam step(int id, String phase, Boolean needApprove, boolean apply, boolean approved) {
        // Each step uses business status "0"; phase "1" is the plan approval and phase "2" the
        // notice. The three flags choose between applying and approving, and whether the approval
        // passes.
        WorkFlowParam p = new WorkFlowParam("occupationHealthInspection", id);
        p.setBusinessPhase(phase);
        p.setBusinessStatus("0");
        p.setNeedapprove(needApprove);
        p.setApplyBranch(apply);
        p.setApproved(approved);
        return p;
    }

    List<Object> workflowStates(int inspection) {
        // Returns the businessstate values for this company and inspection, with 1 after archiving
        // and 2 after termination in the tests below.
        return values("select businessstate from wf_modulars_workflow where businesstype = 'occupationHealthInspection'"
                + " and businessid = ? and cid = ?", inspection, cid);
    }

    // A refused plan approval keeps the stage, a passed one fills the plan's tables and moves on; a notice that
    // needs no answer moves to the summary and fills the initiate tables; at the next stage the manager's found
    // problems become rectification items with their files and notice; archiving completes the workflow; terminate
    @Test
    void stageFlow() {
        int template = template("表", "通风");
        var occ = service.saveOccupationHealthInspectionPlan(form(null, 1, ids(), ids(),
                ids(template)));
        int id = occ.getId();
        int planTable = occ.getContentList().get(0).getId();
        // With workflow 71, the first call applies and the second refuses, so the stage stays at 1
        // and the plan table gets no items.
        flow.workflow(step(id, "1", true, true, false), 71);
        flow.workflow(step(id, "1", true, false, false), 71);
        assertEquals(List.of((byte) 1, 0), List.of(read(id).getInspectionStageId(), validItems(planTable)));
        // With workflow 72 the approval passes, moving to stage 2 and copying the template's
        // single item into the plan table.
        flow.workflow(step(id, "1", true, true, false), 72);
        flow.workflow(step(id, "1", true, false, true), 72);
        assertEquals(List.of((byte) 2, 1), List.of(read(id).getInspectionStageId(), validItems(planTable)));
        // The approval rows come back flattened: (71, -1, 1) for the refusal and (72, 1, 2) for
        // the pass, where the third value counts the attempts.
        assertEquals(List.of(71, -1, 1, 72, 1, 2), values("select workflow_id, approve_result, approve_num from"
                + " wf_modular where modular_id = 4 and solution_id = ? order by id", id));

        int table = service.saveOccupationHealthInspectionInitiate(form(id, 2, ids(), ids(), ids(template)))
                .getContentList().get(0).getId();
        // A null needApprove together with the receiver set below is the notice case that expects
        // no answer.
        WorkFlowParam notice = step(id, "2", null, true, false);
        notice.setReceiver("");
        // That notice forwards to the summary page, moves the inspection to stage 4 and copies the
        // item into the initiate table.
        assertEquals("forward:/occupationHealthInspection/inspectionSummary?id=" + id + "&taskName=inform",
                flow.workflowInform(notice, 73));
        assertEquals(List.of((byte) 4, 1), List.of(read(id).getInspectionStageId(), validItems(table)));

        int item = (Integer) values("select id from occupation_health_inspection_current_table_item where table_id = ?",
                table).get(0);
        // The problem uses area 1 and files 91 and 92.
        problem(table, item, 1, 91, 92);
        var summary = summary(id, table, item);
        service.saveInspectionSummary(summary);
        // Leaving the summary stage turns the manager's problems into ref_reformitem rows tied to
        // the summary id. The rows carry the company, the source "现场检查", the description, status 1
        // and type 1.
        service.goNextStage(id);
        assertEquals((byte) 5, read(id).getInspectionStageId());
        Map<String, Object> reform = jdbc.queryForMap("select * from ref_reformitem where resultid = ?",
                summary.getSummary().getId());
        assertEquals(List.of(cid, "现场检查", "排风不足", 1, 1), List.of(reform.get("cid"), reform.get("resultsource"),
                reform.get("description"), reform.get("itemstatus"), reform.get("itemtype")));
        // The union pads the phase row with 0 so both halves have two columns. The result shows
        // each file with its type (91 with 31, 92 with 32), then the phase's required year, 2030.
        assertEquals(List.of(91, 31, 92, 32, 2030, 0), values("select file, filetype from ref_reformfile"
                + " where itemid = ? union all select year(requiredtime), 0 from ref_reformphase where itemid = ?",
                reform.get("id"), reform.get("id")));

        occ = form(id, null, ids(), ids(), ids());
        occ.getPaperManagers().add(with(new OccupationHealthInspectionPaperManager(), p -> p.setStaffId(61)));
        occ.setInspectionPaperStorePlace("档案室");
        // Record state 3 together with the paper details archives the inspection and sets its
        // workflow state to 1.
        occ.setRecordState((byte) 3);
        service.saveInspectionFileInfo(occ);
        var read = read(id);
        assertEquals(List.of("档案室", (byte) 3, List.of(61), List.of(1)), List.of(read.getInspectionPaperStorePlace(),
                read.getRecordState(), map(read.getPaperManagers(), p -> p.getStaffId()), workflowStates(id)));

        int other = row("occupation_health_inspection", "company_id", cid, "inspection_stage_id", 1, "record_state", 1);
        // The list holds the stage-1 inspection and id 0, and the call returns 1. Termination sets
        // record state 4, stores the reason and gives workflow state 2.
        assertEquals(1, service.terminationInspection(new ArrayList<>(List.of(other, 0)), "停产"));
        assertEquals(List.of((byte) 4, "停产", List.of(2)), List.of(read(other).getRecordState(), read(other)
                .getTerminationReason(), workflowStates(other)));
    }

    // Moving a daily inspection past the summary records a regular check of each rectification item on its
    // table; moving a made-up one past the file stage archives it and completes its workflow
    @Test
    void dailyAndMadeUpStages() {
        // A daily inspection at stage 4 whose initiate manager is the signed-in staff, which makes
        // that staff the checker.
        int daily = row("occupation_health_inspection", "company_id", cid, "record_state", 1, "inspection_stage_id", 4,
                "inspection_type_initiate", 14, "inspection_manager_id_initiate", me.getId());
        int table = currentTable(daily, 4);
        int reform = row("ref_reformitem", "cid", cid, "description", "漏风");
        var summary = summary(daily, table, item("reform_item_table", table, "reform_item_id",
                reform));
        var notes = new OccupationHealthInspectionTableItemResultReform();
        notes.setFinishedExplain("已整改");
        summary.getSummary().getResultList().get(0).setReformSpecial(notes);
        service.saveInspectionSummary(summary);
        // Leaving the summary writes a regular check on the linked rectification item. The checker
        // and register are me, the finished text comes from the note, and the desc comes from the
        // item's description.
        service.goNextStage(daily);
        assertEquals(List.of(me.getId(), "已整改", "漏风", me.getId()), values("select checker, finisheddesc, `desc`,"
                + " register from ref_reformregularcheck where itemid = ?", reform));

        int makeup = row("occupation_health_inspection", "company_id", cid, "record_state", 1, "inspection_stage_id", 5,
                "record_type", 2);
        // For a made-up inspection at stage 5, the stage stays 5 while the record state becomes 3
        // and the workflow state 1.
        service.goNextStage(makeup);
        assertEquals(List.of((byte) 5, (byte) 3, List.of(1)), List.of(read(makeup).getInspectionStageId(),
                read(makeup).getRecordState(), workflowStates(makeup)));
    }

    // The notice writes a row per receiver and leads to the inspection's stage page (daily or not); the
    // receiver's answer is recorded on that row and the notice's task is done by the signed-in staff; feedback
    // listed by answer; a later notice of the stage replaces the rows
    @Test
    void noticeFeedback() {
        int id = row("occupation_health_inspection", "company_id", cid, "record_state", 1, "inspection_stage_id", 2,
                "inspection_type_initiate", 14);
        SnakerEngine engine = facets.getEngine();
        // Deploys a minimal process with a single "read" task, assigned through the "reader"
        // variable. The name includes cid so each run deploys a distinct process.
        String process = engine.process().deploy(new ByteArrayInputStream(("<process name=\"inform" + cid + "\">"
                + "<start name=\"start\"><transition to=\"read\"/></start><task name=\"read\" assignee=\"reader\">"
                + "<transition to=\"end\"/></task><end name=\"end\"/></process>").getBytes()));
        // Starts the process with reader set to the signed-in staff's id as a string, so that
        // staff owns the one active task.
        Order order = engine.startInstanceById(process, "1", new HashMap<>(Map.of("reader", "" + me.getId())));
        Task task = engine.query().getActiveTasks(new QueryFilter().setOrderId(order.getId())).get(0);
        int other = staff("车间", "王五");
        WorkFlowParam notice = step(id, "2", null, true, false);
        // Three ids are sent, and two unanswered rows result, one each for me and the other staff.
        notice.setReceiver(me.getId() + "," + other + ",0");
        notice.setNeedInform(true);
        // Initiate type 14 sends the forward to the daily initiate page, and the stage stays at 2
        // because this notice needs an answer.
        assertEquals("forward:/occupationHealthInspection/dailyInitiate?id=" + id + "&taskName=inform",
                flow.workflowInform(notice, Integer.valueOf(order.getId())));
        // isInformed is true for stage 2 only, since the notice was given at stage 2.
        assertEquals(List.of(true, false, 2, (byte) 2), List.of(service.isInformed(id, (byte) 2), service.isInformed(
                id, (byte) 4), service.getFeedbackList(id, (byte) 2, FeedbackType.unFeedback).size(), read(id)
                .getInspectionStageId()));

        notice.setReceiver("" + cid);
        // Pointing the notice at the running order and task lets the answer complete that task.
        notice.setOrderId(Integer.valueOf(order.getId()));
        notice.setTaskId(Integer.valueOf(task.getId()));
        // An agreeing answer moves me from unanswered to agree, sets the feedback time and
        // completes the task, which is recorded with me as operator.
        service.InitiateFeedback(notice, with(new OccupationHealthInspectionInformFeedback(), f -> f.setIsAgree(true)));
        Function<FeedbackType, List<Object>> answered = type -> map(service.getFeedbackList(id, (byte) 2, type),
                f -> f.getFeedbackUserId());
        assertEquals(List.of(List.of(me.getId()), List.of(other), List.of()), List.of(answered.apply(
                FeedbackType.agree), answered.apply(FeedbackType.unFeedback), answered.apply(FeedbackType.disAgree)));
        assertNotNull(service.getFeedbackList(id, (byte) 2, null).get(0).getFeedbackTime());
        assertNull(engine.query().getTask(task.getId()));
        assertEquals("" + me.getId(), engine.query().getHistTask(task.getId()).getOperator());

        // A later notice at the same stage replaces the rows, so only the other staff remains and
        // is unanswered.
        notice.setReceiver("" + other);
        flow.workflowInform(notice, 74);
        assertEquals(List.of(other), answered.apply(null));
    }
}
