/*
 * Covers the hazardous-chemical census service in the Spring Boot context: survey plans and their
 * numbers, and the lookups that turn staff, area, work role and plan ids into names. It also
 * covers each record attached to a plan and the workflow hooks that move a plan's phase and
 * status. Staff, organisation, area and file rows are inserted directly through JdbcTemplate.
 * Company materials and their usage and storage records come from the material service, because
 * several census queries read those records. Plans are made through plan, and the workflow test
 * reads them back as a phase/status string.
 */
package cn.belrilia.core.service.matter.hazardousCensus;

import static cn.belrilia.core.Rows.insert;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.matter.PmcCompanymaterial;
import cn.belrilia.core.model.matter.PmcMaterialstoreinfo;
import cn.belrilia.core.model.matter.PmcMaterialusageinfo;
import cn.belrilia.core.model.matter.PmcMaterialusageworkrole;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalstoreinfo;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveydept;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveymaterial;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveyplan;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveyrangearea;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalusageinfo;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.matter.MatterService;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class HazardousCensusServiceTest {
    @Autowired
    private HazardousCensusService service;

    @Autowired
    private MatterService matters;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Clock-based company id, fresh for each test instance.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Maps a list of records to their ids, keeping the list's order.
     */
    private static <T> List<Integer> ids(List<T> rows, Function<T, Integer> id) {
        return rows.stream().map(id).collect(Collectors.toList());
    }

    /**
     * Adds a valid plan with a number from addNumber, status 0 and the given phase, creator and
     * file. It asserts that one row was written and returns the plan with its id.
     */
    private PmcChemicalsurveyplan plan(int phase, Integer creator, Integer fileid) {
        PmcChemicalsurveyplan p = new PmcChemicalsurveyplan();
        p.setCid(cid);
        p.setSurveyno(service.addNumber());
        p.setPlanname("危化品普查" + cid);
        p.setPhase((byte) phase);
        p.setStatus((byte) 0);
        p.setIsvalid((byte) 1);
        p.setCreator(creator);
        p.setFileid(fileid);
        assertEquals(1, service.addPmcChemicalsurveyplan(p));
        return p;
    }

    // Plans with their numbers, unfinished and finished lists with names, and the name lookups
    @Test
    void plansAndLookups() {
        int org = insert(jdbc, "organization", Map.of("cid", cid, "fullname", "安环部" + cid));
        // The staff row links a basic-info row by id, which the name lookups read through.
        int staff = insert(jdbc, "staff", Map.of("cid", cid, "uid", 77, "orgid", org,
                "userbasicid", insert(jdbc, "userbasicinfo", Map.of("realname", "张三"))));
        int file = insert(jdbc, "file", Map.of("filename", "方案.docx"));
        PmcChemicalsurveyplan p = plan(1, staff, file);
        // addNumber gives plan numbers that begin with OWHPPC.
        assertTrue(p.getSurveyno().startsWith("OWHPPC"));
        // The no-argument form returns ids whose first entry is the plan just added.
        assertEquals(p.getId(), service.getPmcChemicalsurveyplanId().get(0));

        PmcChemicalsurveyplan open = service.getPmcChemicalsurveyplanNo(cid).get(0);
        // A status 0 plan appears in the unfinished list, with the creator's real name and the
        // file name resolved.
        assertEquals(List.of(p.getId(), "张三", "方案.docx"), List.of(open.getId(), open.getRealName(), open.getFileName()));
        assertTrue(service.getPmcChemicalsurveyplanYes(cid).isEmpty());
        p.setStatus((byte) 2);
        service.updatePmcChemicalsurveyplan(p);
        // Status 2 moves the plan from the unfinished list to the finished one.
        assertEquals(List.of(p.getId()), ids(service.getPmcChemicalsurveyplanYes(cid), PmcChemicalsurveyplan::getId));
        assertTrue(service.getPmcChemicalsurveyplanNo(cid).isEmpty());
        assertEquals("危化品普查" + cid, service.getPmcChemicalsurveyplanId(p.getId()).getPlanname());

        // Each lookup takes a staff id and reads through that staff row to give the basic info's
        // real name, the organisation's name, the uid or the organisation id.
        assertEquals("张三", service.getRealName(staff));
        assertEquals("安环部" + cid, service.getOrgName(staff));
        assertEquals(77, service.getUid(staff));
        assertEquals(org, service.getOrgId(staff));
        int area = insert(jdbc, "area", Map.of("cid", cid, "areaname", "罐区"));
        // Both area lookups return the area's name.
        assertEquals("罐区", service.getFullName(area));
        assertEquals("罐区", service.getUseAreaName(area));
        assertEquals("焊工", service.getWorkName(insert(jdbc, "workroleinfo", Map.of("cid", cid, "workname", "焊工"))));
        // getFileName takes a plan id and returns the name of that plan's file.
        assertEquals("方案.docx", service.getFileName(p.getId()));
    }

    // A plan's range areas (those of its phase), departments, the company's harmful materials with their
    // usage and storage, and the census materials with their own usage and storage records
    @Test
    void censusRecords() {
        // The plan is in phase 2, so only the stage 2 range area belongs to its phase.
        int p = plan(2, null, null).getId();
        PmcChemicalsurveyrangearea a1 = new PmcChemicalsurveyrangearea();
        a1.setSurveyid(p);
        a1.setStages((byte) 1);
        service.addPmcChemicalsurveyrangearea(a1);
        PmcChemicalsurveyrangearea a2 = new PmcChemicalsurveyrangearea();
        a2.setSurveyid(p);
        a2.setStages((byte) 2);
        service.addPmcChemicalsurveyrangearea(a2);
        // Stage 1 is left out even though it belongs to the same survey.
        assertEquals(List.of(a2.getId()),
                ids(service.getPmcChemicalsurveyrangeareaBySurveyIdAndStages(p), PmcChemicalsurveyrangearea::getId));
        service.deletePmcChemicalsurveyrangearea(a1.getId());
        // After a1 is deleted, the unfiltered list by survey holds a2 alone.
        assertEquals(List.of(a2.getId()),
                ids(service.getPmcChemicalsurveyrangeareaBySurveyId(p), PmcChemicalsurveyrangearea::getId));

        int org = insert(jdbc, "organization", Map.of("cid", cid, "fullname", "储运部" + cid));
        int staff = insert(jdbc, "staff", Map.of("cid", cid, "orgid", org,
                "userbasicid", insert(jdbc, "userbasicinfo", Map.of("realname", "李四"))));
        PmcChemicalsurveydept d = new PmcChemicalsurveydept();
        d.setSurveyid(p);
        d.setStaffid(staff);
        service.addPmcChemicalsurveydept(d);
        d.setFeedback((byte) 1);
        service.updatePmcChemicalsurveydept(d);
        // The lookup by survey and staff resolves the staff member's real name and organisation
        // and shows the feedback flag set by the update.
        PmcChemicalsurveydept dept = service.getPmcChemicalsurveydeptBySurveyIdAndStaffId(p, staff);
        assertEquals(List.of("李四", "储运部" + cid), List.of(dept.getRealName(), dept.getFullName()));
        assertEquals((byte) 1, dept.getFeedback());
        assertEquals(1, service.getPmcChemicalsurveydeptBySurveyId(p).size());
        service.deletePmcChemicalsurveydept(d.getId());
        // After deletion, the lookup by survey and staff returns null.
        assertNull(service.getPmcChemicalsurveydeptBySurveyIdAndStaffId(p, staff));

        int type = insert(jdbc, "sysparam", Map.of("paramvalue", "溶剂"));
        PmcCompanymaterial harmful = new PmcCompanymaterial();
        harmful.setCid(cid);
        harmful.setMaterialtype(type);
        harmful.setIsharm((byte) 1);
        matters.addPmccompanyMaterial(harmful);
        PmcCompanymaterial harmless = new PmcCompanymaterial();
        harmless.setCid(cid);
        matters.addPmccompanyMaterial(harmless);
        // Only the material flagged isharm 1 is listed; harmless has no flag.
        assertEquals(List.of(harmful.getId()), ids(service.getHarm(cid), PmcCompanymaterial::getId));
        assertEquals("溶剂", service.getHarm(cid).get(0).getMaterialtypeName());
        assertEquals(List.of(harmful.getId()), ids(service.getHarmByMaterialtype(cid, type), PmcCompanymaterial::getId));
        // A type id one above the real one matches nothing.
        assertTrue(service.getHarmByMaterialtype(cid, type + 1).isEmpty());
        PmcMaterialusageinfo use = new PmcMaterialusageinfo();
        use.setCompanymaterialid(harmful.getId());
        use.setUseorgid(org);
        // The usage record names the organisation, so the usage lookups resolve its full name and
        // can filter on it.
        matters.addPmcmaterialUsageInfo(use);
        PmcMaterialusageworkrole wr = new PmcMaterialusageworkrole();
        wr.setMaterialusageid(use.getId());
        wr.setWorkroleid(insert(jdbc, "workroleinfo", Map.of("cid", cid, "workname", "装卸工")));
        matters.addPmcmaterialUsageWorkrole(wr);
        assertEquals("储运部" + cid, service.getPmcMaterialusageinfoByMaterialid(harmful.getId()).get(0).getFullName());
        assertEquals(1, service.getPmcMaterialusageinfoByMaterialidAndUseorgid(harmful.getId(), org).size());
        assertTrue(service.getPmcMaterialusageinfoByMaterialidAndUseorgid(harmful.getId(), org + 1).isEmpty());
        // The work role link is found by usage id and resolves the role's name.
        assertEquals("装卸工", service.getPmcMaterialusageworkrole(use.getId()).get(0).getWorkroleinfo().getWorkname());
        PmcMaterialstoreinfo store = new PmcMaterialstoreinfo();
        store.setCompanymaterialid(harmful.getId());
        matters.addPmcmaterialStoreInfo(store);
        assertEquals(List.of(store.getId()),
                ids(service.getPmcMaterialstoreinfoByMaterialid(harmful.getId()), PmcMaterialstoreinfo::getId));

        PmcChemicalsurveymaterial sm = new PmcChemicalsurveymaterial();
        sm.setSurveyid(p);
        sm.setMaterialid(harmful.getId());
        sm.setIsvalid((byte) 1);
        service.addPmcChemicalsurveymaterial(sm);
        // Both descending forms are expected to return the survey material just added as their
        // first id.
        assertEquals(sm.getId(), service.getPmcChemicalsurveymaterialByDesc().get(0));
        assertEquals(sm.getId(), service.getPmcChemicalsurveymaterialByDescAndIsvalid().get(0));
        sm.setIsvalid((byte) 0);
        service.updatePmcChemicalsurveymaterial(sm);
        // Setting isvalid to 0 removes it from the valid-only form, while the list by survey still
        // returns it with isvalid 0.
        assertFalse(service.getPmcChemicalsurveymaterialByDescAndIsvalid().contains(sm.getId()));
        assertEquals((byte) 0, service.getPmcChemicalsurveymaterialBySurveyid(p).get(0).getIsvalid());

        int s = sm.getId();
        // Three usage rows for one survey material: two for org and one for org + 1.
        for (int o : new int[] {org, org, org + 1}) {
            PmcChemicalusageinfo cu = new PmcChemicalusageinfo();
            cu.setSurveymaterialid(s);
            cu.setUseorgid(o);
            service.addPmcChemicalusageinfo(cu);
        }
        // The lookup by org + 1 finds the single row for that organisation.
        PmcChemicalusageinfo cu = service.getPmcChemicalusageinfoByUseorgid(s, org + 1).get(0);
        cu.setWorkname("装卸工");
        service.updatePmcChemicalusageinfo(cu);
        assertEquals("装卸工", service.getPmcChemicalusageinfo(cu.getId()).getWorkname());
        service.deletePmcChemicalusageinfo(cu.getId());
        // Deleting that row leaves the two rows for org.
        assertEquals(2, service.getPmcChemicalusageinfoSurveyMaterialId(s).size());
        // The bulk delete by survey material removes the rest.
        service.deletePmcChemicalusageinfoBysurveyMaterialID(s);
        assertTrue(service.getPmcChemicalusageinfoSurveyMaterialId(s).isEmpty());

        PmcChemicalstoreinfo cs = new PmcChemicalstoreinfo();
        cs.setSurveymaterialid(s);
        service.addPmcChemicalstoreinfo(cs);
        cs.setUseaddr("二号库");
        service.updatePmcChemicalstoreinfo(cs);
        // The record is read through the BySurveyMaterialID reader and checked empty through the
        // BySurveyMaterialId one; both take the survey material id.
        assertEquals("二号库", service.getPmcChemicalstoreinfoBySurveyMaterialID(s).get(0).getUseaddr());
        service.deletePmcChemicalstoreinfoBysurveyMaterialID(s);
        assertTrue(service.getPmcChemicalstoreinfoBySurveyMaterialId(s).isEmpty());
        service.deletePmcChemicalsurveymaterial(s);
        // The survey material itself is deleted last, so the read by key returns null.
        assertNull(service.getPmcChemicalsurveymaterialByPrimaryKey(s));
    }

    // Each workflow step moves the plan on: an approved end leaves phase 1 for phase 2, then marks phase 2 done;
    // a refused end marks it refused; the inform step opens phase 3; the business path follows the phase
    @Test
    void workflowSteps() {
        // The plan starts in phase 1 with status 0.
        PmcChemicalsurveyplan p = plan(1, null, null);
        int id = p.getId();
        WorkFlowParam param = new WorkFlowParam();
        param.setBusinessId(id);
        // A step that is not an end sets status 1 and keeps phase 1.
        service.workflow(param, null);
        assertEquals("1/1", state(id));
        param.setEnd(true);
        param.setApproved(true);
        // An approved end in phase 1 moves the plan to phase 2 with status 0.
        service.workflow(param, null);
        assertEquals("2/0", state(id));
        // The same approved end in phase 2 keeps the phase and sets status 2.
        service.workflow(param, null);
        assertEquals("2/2", state(id));
        param.setApproved(false);
        // A refused end sets status 3.
        service.workflow(param, null);
        assertEquals("2/3", state(id));

        // The inform step opens phase 3 with status 0 and returns a redirect.
        assertEquals("redirect:/matter/hazardouscensus/hazardouscensusNo", service.workflowInform(param, null));
        assertEquals("3/0", state(id));
        // approve true puts approve=1 in the view path.
        assertEquals("forward:/matter/hazardouscensus/view/" + id + "?approve=1", service.getBusinessPath(id, true));
        // In phase 3, an apply task forwards to the view with approve=0.
        assertEquals("forward:/matter/hazardouscensus/view/" + id + "?approve=0", service.doTask(id, "apply"));
        p = service.getPmcChemicalsurveyplanId(id);
        p.setPhase((byte) 5);
        service.updatePmcChemicalsurveyplan(p);
        // In phase 5, an approve task forwards to the read-only view, with a readOnly value of 5,
        // equal to the phase.
        assertEquals("forward:/matter/hazardouscensus/readOnlyView/" + id + "?readOnly=5", service.doTask(id, "approve"));
        // The inform path redirects to the plan's feedback page.
        assertEquals("redirect:/matter/hazardouscensus/feedback/" + id, service.getInformPath(id));
    }

    /**
     * Reads the plan back and gives its phase and status as one string, such as 2/3 for a refused
     * plan in phase 2.
     */
    private String state(int id) {
        PmcChemicalsurveyplan p = service.getPmcChemicalsurveyplanId(id);
        return p.getPhase() + "/" + p.getStatus();
    }
}
