/*
 * Drives the detection-plan service and its result-report service through a live Spring Boot
 * context and database, checking each call by reading rows back through the service or directly
 * through JdbcTemplate. Each test instance builds its own rows under a company id taken from the
 * clock, so list and count assertions see only that test's data. Helpers create plans through the
 * service, build area and schedule-department objects, add results and result data, and project
 * lists to ids or values. Tests that need a signed-in user wrap the calls in try/finally so
 * WebLayer.signOut runs even when an assertion fails.
 */
package cn.belrilia.core.service.hccheckplan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.framework.enums.HcCheckPlanReportState;
import cn.belrilia.core.model.hccheckplan.HcCheckPlan;
import cn.belrilia.core.model.hccheckplan.HcCheckPlanArea;
import cn.belrilia.core.model.hccheckplan.HcCheckPlanInformStat;
import cn.belrilia.core.model.hccheckplan.HcCheckResultReport;
import cn.belrilia.core.model.hccheckplan.HcCheckplaninform;
import cn.belrilia.core.model.hccheckplan.HcCheckplanlaunch;
import cn.belrilia.core.model.hccheckplan.HcCheckplantestschedule;
import cn.belrilia.core.model.hccheckplan.HcCheckplantestscheduledept;
import cn.belrilia.core.model.hccheckplan.HcCheckresult;
import cn.belrilia.core.model.hccheckplan.HcCheckresultdata;
import cn.belrilia.core.model.hccheckplan.HcCheckstorefile;
import cn.belrilia.core.model.hccheckplan.HcSamplingprocess;
import cn.belrilia.core.model.hccheckplan.HcSamplingprocessfiles;
import cn.belrilia.core.model.hccheckplan.HcSamplingsolution;
import cn.belrilia.core.model.hccheckplan.HcSamplingstaff;
import cn.belrilia.core.model.reform.RefReformfile;
import cn.belrilia.core.model.reform.RefReformitem;
import cn.belrilia.core.model.reform.RefReformitemWithBLOBs;
import cn.belrilia.core.model.reform.RefReformphase;
import cn.belrilia.core.model.vo.CheckResultReportSearchEntity;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.util.DateUtil;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class HcCheckPlanServiceTest {
    @Autowired
    HcCheckPlanService service;

    /**
     * Used only by resultReports, directly and through found.
     */
    @Autowired
    HcCheckResultReportService reports;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * JUnit makes a new instance for each test method, so each test gets its own company id; for
     * example a nanoTime of 12_345_678_901_234 gives 678_901_234, and the remainder stays below
     * 1e9, which fits an int.
     */
    final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Every plan of one test shares the number "JC-" + cid, which queries relies on when a search
     * by that number is expected to return all of them; callers read getId from the returned plan,
     * so the insert must hand back the plan with its new id.
     */
    HcCheckPlan plan(String name, Integer phase) {
        HcCheckPlan hc = new HcCheckPlan();
        hc.setCid(cid);
        hc.setCheckName(name);
        hc.setCheckNo("JC-" + cid);
        hc.setPhase(phase);
        return service.insertHcCheckPlan(hc);
    }

    /**
     * Only builds the object; nothing is stored until insertCheckAreas receives it.
     */
    HcCheckPlanArea area(int planId, int areaId, int phase) {
        HcCheckPlanArea a = new HcCheckPlanArea();
        a.setHcplantid(planId);
        a.setAreaid(areaId);
        a.setPhase(phase);
        return a;
    }

    /**
     * Keeps the list order, so assertions against List.of check order as well as membership.
     */
    List<Integer> ids(List<HcCheckPlan> plans) {
        return plans.stream().map(HcCheckPlan::getId).collect(Collectors.toList());
    }

    // A plan is edited, launched and read back with its manager, types, areas of both phases and launch (the
    // company checks itself, so the launch bears the company's name); listed by criteria; stopped by id list
    @Test
    void planLaunchAndStop() {
        HcCheckPlan hc = plan("粉尘检测" + cid, 1);
        HcCheckPlan other = plan("噪声检测" + cid, 1);
        // The company row takes the id cid so the launch, which has no third-party company, can
        // show this company's name later.
        jdbc.update("insert into `company` (`id`, `name`) values (?, ?)", cid, "甲厂" + cid);
        // The manager's real name lives in userbasicinfo and is read back through
        // getStaff().getBasic().
        int manager = Rows.insert(jdbc, "staff", Map.of("cid", cid,
                "userbasicid", Rows.insert(jdbc, "userbasicinfo", Map.of("realname", "王工" + cid))));
        int type = Rows.insert(jdbc, "hc_check_type", Map.of("type_name", "定期检测", "record_state", 1));
        hc.setManager(manager);
        hc.setCheckType(type);
        hc.setCheckName("粉尘定期检测" + cid);
        // The update reports one affected row; the new manager, type and name are checked after
        // the later phase change.
        assertEquals(1, service.updatestartPhasePlanById(hc));
        int paint = Rows.insert(jdbc, "area", Map.of("cid", cid, "areaname", "喷漆间"));
        int grind = Rows.insert(jdbc, "area", Map.of("cid", cid, "areaname", "打磨间"));
        // These two phase-1 areas are removed by the next call, so only the second batch is left:
        // paint at phases 1 and 2 for hc, and grind for other.
        service.insertCheckAreas(List.of(area(hc.getId(), paint, 1), area(hc.getId(), grind, 1)));
        service.deleteCheckAreasByPlanId(hc.getId(), 1);
        // With that batch, hc has paint as its only phase-1 area and one launch area, and a
        // look-up by paint finds hc but not other.
        service.insertCheckAreas(List.of(area(hc.getId(), paint, 1), area(hc.getId(), paint, 2),
                area(other.getId(), grind, 1)));

        HcCheckplanlaunch launch = new HcCheckplanlaunch();
        launch.setHcplantid(hc.getId());
        launch.setLinkman("旧");
        // The first launch is deleted by plan before the second is inserted, so the read-back sees
        // only the linkman of the second.
        service.insertCheckPlanLaunch(launch);
        service.deleteCheckPlanLaunchByPlanId(launch);
        launch.setLinkman("李四");
        service.insertCheckPlanLaunch(launch);
        // A fresh object carrying only id, launch type and phase; the name set earlier still reads
        // back afterwards.
        HcCheckPlan launched = new HcCheckPlan();
        launched.setId(hc.getId());
        launched.setStartCheckType(type);
        launched.setPhase(2);
        service.updateLaunchPhaseById(launched);

        HcCheckPlan read = service.getHcCheckPlanById(hc.getId());
        assertEquals("粉尘定期检测" + cid, read.getCheckName());
        assertEquals(2, read.getPhase());
        assertEquals("王工" + cid, read.getStaff().getBasic().getRealname());
        assertEquals("定期检测", read.getHcCheckType().getTypeName());
        assertEquals(type, read.getLaunchHcCheckType().getId());
        assertEquals(List.of(paint), read.getCheckAreas().stream().map(HcCheckPlanArea::getAreaid)
                .collect(Collectors.toList()));
        assertEquals(1, read.getCheckLaunchAreas().size());
        // Of hc's two area rows, this look-up returns one.
        assertEquals(1, service.getCheckAreasByHcplantID(hc.getId()).size());
        assertEquals("李四", service.getCheckPlanLaunchPage(hc.getId()).getLinkman());
        assertEquals("甲厂" + cid, read.getHcCheckplanlaunch().getTpCompanyName());
        assertEquals(List.of(hc.getId()), ids(service.getHcCheckPlansByAreaId(paint)));

        // With only the company set, both plans come back, the later-created one first.
        HcCheckPlan q = new HcCheckPlan();
        q.setCid(cid);
        assertEquals(List.of(other.getId(), hc.getId()), ids(service.getHcCheckPlans(q)));
        // The key matches hc's new name but not other's, and the phase-2 filter matches hc after
        // its launch.
        q.setSearchKey("粉尘");
        q.setPhase(2);
        assertEquals(List.of(hc.getId()), ids(service.getHcCheckPlans(q)));
        // Moving hc to phase 3 drops it from the same phase-2 query.
        hc.setPhase(3);
        service.updatePhaseById(hc);
        assertEquals(List.of(), ids(service.getHcCheckPlans(q)));

        // Plan ids go in as one comma-separated string.
        service.stopHcCheckPlan(hc.getId() + "," + other.getId());
        q = new HcCheckPlan();
        q.setCid(cid);
        assertEquals(List.of(), ids(service.getHcCheckPlans(q)));
        // The stopped plans drop out of the default list and come back once the query asks for
        // isvalid 4.
        q.setIsvalid(4);
        assertEquals(2, service.getHcCheckPlans(q).size());
    }

    // Test schedules with their departments (a new list replaces the old), stored files, related rows; a launch
    // by a third party bears its name
    @Test
    void schedulesFilesAndRelated() {
        int planId = plan("检测" + cid, 2).getId();
        int dust = Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "粉尘车间"));
        int noise = Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "噪声车间"));
        HcCheckplantestschedule s = new HcCheckplantestschedule();
        s.setHcplantid(planId);
        s.setTestdate(new Date());
        // The insert reports one row and must leave s with its id, which dept copies into each
        // department.
        assertEquals(1, service.insertHcCheckplantestschedule(s));
        service.insertHcCheckplantestscheduledepts(List.of(dept(s, dust), dept(s, noise)));
        // The second call stores only the noise workshop, and the read-back lists just that one,
        // so the earlier two are gone.
        service.insertHcCheckplantestscheduledepts(List.of(dept(s, noise)));
        List<HcCheckplantestschedule> list = service.getHcCheckplantestschedules(planId);
        assertEquals(1, list.size());
        assertEquals(List.of("噪声车间"), list.get(0).getListDept().stream().map(d -> d.getOrg().getFullname())
                .collect(Collectors.toList()));
        s.setRemark("上午");
        service.updateHcCheckplantestschedule(s);
        assertEquals("上午", service.getTestScheduleById(s.getId()).getRemark());
        // Deleting the schedule also removes its department rows, as the direct count on the dept
        // table shows.
        service.delTestSchedule(s.getId());
        assertEquals(0, service.getHcCheckplantestschedules(planId).size());
        assertEquals(0, jdbc.queryForObject("select count(*) from `hc_checkplantestscheduledept` where `scheduleid` = ?",
                Integer.class, s.getId()));

        // Null until a store file is inserted for the plan.
        assertNull(service.getHcCheckStoreFileByPid(planId));
        HcCheckstorefile f = new HcCheckstorefile();
        f.setHcplantid(planId);
        f.setStorefile(Detection.file(jdbc, "报告.pdf"));
        service.insertHcCheckstorefile(f);
        // The update reuses the object the insert was just given.
        f.setStoreposition("档案室");
        service.updateHcCheckstorefile(f);
        assertEquals("档案室", service.getHcCheckStoreFileByPid(planId).getStoreposition());

        Rows.insert(jdbc, "hc_checkrelated", Map.of("hcplantid", planId, "relatedid", 7, "cid", cid));
        assertEquals(7, service.getHcCheckrelatedByhid(planId).get(0).getRelatedid());

        // A tp_company row under the id cid; a launch naming it as third party shows its
        // companyname in place of the company's own name.
        jdbc.update("insert into `tp_company` (`id`, `companyname`) values (?, ?)", cid, "检测公司" + cid);
        HcCheckplanlaunch launch = new HcCheckplanlaunch();
        launch.setHcplantid(planId);
        launch.setTpcompanyid(cid);
        service.insertCheckPlanLaunch(launch);
        assertEquals("检测公司" + cid, service.getHcCheckPlanById(planId).getHcCheckplanlaunch().getTpCompanyName());
    }

    /**
     * Copies the schedule's id and plan id, so it may be called only after the schedule insert has
     * set the id.
     */
    HcCheckplantestscheduledept dept(HcCheckplantestschedule s, int org) {
        HcCheckplantestscheduledept d = new HcCheckplantestscheduledept();
        d.setScheduleid(s.getId());
        d.setHcplantid(s.getHcplantid());
        d.setCheckdeptid(org);
        return d;
    }

    /**
     * The stored result must come back with its id, which data writes into each row as resultid.
     */
    HcCheckresult result(int planId, int harm) {
        HcCheckresult r = new HcCheckresult();
        r.setHcplantid(planId);
        r.setHarmid(harm);
        service.addHcCheckResult(r);
        return r;
    }

    /**
     * Every row gets data type 2 and the row number as a string code; data(r, cid, "3.2", 0)
     * stores datacode String.valueOf(cid), value "3.2" and qualified flag 0.
     */
    void data(HcCheckresult r, int row, String value, int qualified) {
        HcCheckresultdata d = new HcCheckresultdata();
        d.setHcplantid(r.getHcplantid());
        d.setHarmid(r.getHarmid());
        d.setResultid(r.getId());
        d.setDatatype(2);
        d.setDatacode(row + "");
        d.setDatavalue(value);
        d.setIsqualified((byte) qualified);
        service.insertHcCheckresultdata(d);
    }

    List<String> values(List<HcCheckresultdata> data) {
        return data.stream().map(HcCheckresultdata::getDatavalue).collect(Collectors.toList());
    }

    // Sampling processes (with their photos), staff and solutions of a plan; sampling numbers rebuilt and their
    // data re-linked by harm factor; data by type and by row, a row deleted; the collect phase
    @Test
    void samplingAndResults() {
        int planId = plan("采样" + cid, 3).getId();
        HcSamplingprocess p = new HcSamplingprocess();
        p.setHcplantid(planId);
        p.setProcessname("喷涂");
        service.insertSamplingProcess(p);
        p.setProcessdesc("手工喷涂");
        service.updateSamlingProcessById(p);
        assertEquals("手工喷涂", service.selectProcessById(p.getId()).getProcessdesc());
        assertEquals(1, service.findSamplingProcessesByPid(planId).size());
        HcSamplingprocessfiles photo = new HcSamplingprocessfiles();
        photo.setSamplingprocessid(p.getId());
        photo.setShootingfileid(Detection.file(jdbc, "现场.jpg"));
        // The same photo object twice still gives two rows, so the batch insert does not merge
        // equal entries; staff below behave the same way.
        service.insertSamplingProcessFiles(List.of(photo, photo));
        assertEquals(2, jdbc.queryForObject("select count(*) from `hc_samplingprocessfiles` where `samplingprocessid` = ?",
                Integer.class, p.getId()));
        HcSamplingstaff st = new HcSamplingstaff();
        st.setHcplantid(planId);
        st.setDuty("采样员");
        service.insertSamplingStaffs(List.of(st, st));
        assertEquals(List.of("采样员", "采样员"), service.findSamplingStaffsByPid(planId).stream()
                .map(HcSamplingstaff::getDuty).collect(Collectors.toList()));
        HcSamplingsolution so = new HcSamplingsolution();
        so.setHcplantid(planId);
        so.setItemname("工程概况");
        service.insertSamplingSolutions(List.of(so));
        assertEquals("工程概况", service.findSamplingSolutionsByPid(planId).get(0).getItemname());

        HcCheckresult r = result(planId, 11);
        // Two rows under row number cid and one under cid - 1, so the look-up by row cid returns
        // "0.5" and "3.2" only.
        data(r, cid, "0.5", 1);
        data(r, cid, "3.2", 0);
        data(r, cid - 1, "4.1", 0);
        assertEquals(List.of(r.getId()), service.getHcCheckresultByPid(planId).stream().map(HcCheckresult::getId)
                .collect(Collectors.toList()));
        assertEquals(List.of("0.5", "3.2"), values(service.getHcCheckresultdataByRowId(cid)));
        // Deleting the plan's results leaves their data rows pointing at the old result id, so the
        // rebuilt result has no type-2 data yet.
        service.deleteHcCheckResult(planId);
        HcCheckresult rebuilt = result(planId, 11);
        assertEquals(0, service.getHcCheckresultdata(rebuilt.getId(), 2).size());
        // Re-links the data rows to the result of the same harm factor, here 11, so all three
        // reappear under the rebuilt id; none are type 1.
        service.updateResultIdByHarmId();
        assertEquals(3, service.getHcCheckresultdata(rebuilt.getId(), 2).size());
        assertEquals(0, service.getHcCheckresultdata(rebuilt.getId(), 1).size());
        // Removes the single row coded cid - 1, leaving two.
        service.deleteHcCheckresultdataByDatacode((cid - 1) + "");
        assertEquals(2, service.getHcCheckresultdata(rebuilt.getId(), 2).size());

        // Collect-phase update stores the report number and phase together.
        HcCheckPlan collect = new HcCheckPlan();
        collect.setId(planId);
        collect.setCheckreportNo("BG-" + cid);
        collect.setPhase(5);
        service.updateCollectPhaseById(collect);
        HcCheckPlan read = service.getHcCheckPlanById(planId);
        assertEquals("BG-" + cid, read.getCheckreportNo());
        assertEquals(5, read.getPhase());
    }

    // Plans by work role (through its areas); the company's finished plans not yet reported, by name or number
    // (none without a company); the deprecated search; substandard data of a plan and of given rows
    @Test
    void queries() {
        // a and b are at phase 5, the third at phase 3, which keeps it out of the not-reported
        // list while company searches still count all three.
        HcCheckPlan a = plan("甲" + cid, 5);
        HcCheckPlan b = plan("乙" + cid, 5);
        plan("丙" + cid, 3);
        int area = Rows.insert(jdbc, "area", Map.of("cid", cid, "areaname", "仓库"));
        // The role reaches plans only through workrolearea and the plans' areas, so only a, which
        // gets the area, is found.
        int role = Rows.insert(jdbc, "workroleinfo", Map.of("cid", cid, "workname", "叉车工"));
        Rows.insert(jdbc, "workrolearea", Map.of("cid", cid, "workid", role, "areaid", area));
        service.insertCheckAreas(List.of(area(a.getId(), area, 1)));
        assertEquals(List.of(a.getId()), ids(service.getHcCheckPlansByWorkId(role)));

        assertNull(service.getCheckPlanListIsNotReport(null));
        // Signs in a staff member of company cid so the not-reported list has a company to filter
        // by.
        Detection.signIn(jdbc, cid, "安全员");
        try {
            assertEquals(List.of(a.getId(), b.getId()), ids(service.getCheckPlanListIsNotReport(null)));
            assertEquals(List.of(b.getId()), ids(service.getCheckPlanListIsNotReport("乙" + cid)));
            // After a is flagged reported, a search by the shared number returns b alone; the
            // third plan stays out through its phase.
            assertEquals(1, service.updateCheckPlanIsReportFromCheckOrginzation(HcCheckPlanReportState.reported,
                    a.getId()));
            assertEquals(List.of(b.getId()), ids(service.getCheckPlanListIsNotReport("JC-" + cid)));
        } finally {
            WebLayer.signOut();
        }
        // This search takes the company explicitly and ignores phase and report flag, so all three
        // plans sharing the number match.
        assertEquals(3, service.getHcCheckPlanListByCompanyIdAndNameAndSn(cid, "JC-" + cid, null, null, null, null)
                .size());
        assertEquals(List.of(a.getId()), ids(service.getHcCheckPlanListByCompanyIdAndNameAndSn(cid, "甲" + cid, null,
                null, null, null)));

        HcCheckresult r = result(a.getId(), 12);
        data(r, cid, "0.1", 1);
        // Under a, "9.9" and "8.8" are substandard; by rows "cid,0" only "9.9" comes back, because
        // no row is coded "0".
        data(r, cid, "9.9", 0);
        data(r, cid - 1, "8.8", 0);
        assertEquals(List.of("9.9", "8.8"), values(service.getCheckResultDataLowQualityByHid(a.getId())));
        assertEquals(List.of("9.9"), values(service.getCheckResultDataLowQualityByRowids(cid + ",0")));
    }

    /**
     * Builds an item for the plan with one photo and a phase holding a required time; the save
     * stores the file and phase rows too, as the union query later checks.
     */
    RefReformitemWithBLOBs reformItem(int planId, String source, String description) {
        RefReformitemWithBLOBs item = new RefReformitemWithBLOBs();
        item.setCid(cid);
        item.setSource(source);
        item.setResultid(planId);
        item.setDescription(description);
        RefReformfile photo = new RefReformfile();
        photo.setFilename("现场.jpg");
        photo.setFile(Detection.file(jdbc, "现场.jpg"));
        item.setFileList(List.of(photo));
        item.setPhase(new RefReformphase());
        item.getPhase().setRequiredtime(new Date());
        service.saveRefReformitem(item);
        return item;
    }

    // Substandard results become rectification items with their photos and phase; an item is read by id, and a
    // plan lists only its own detection items
    @Test
    void rectificationItems() {
        int planId = plan("整改" + cid, 5).getId();
        RefReformitemWithBLOBs item = reformItem(planId, "危害因素检测", "粉尘超标");
        reformItem(planId, "现场检查", "通道堵塞");
        // The second item has a different source and the third another plan, so the plan's list
        // holds only the first.
        reformItem(plan("其他" + cid, 5).getId(), "危害因素检测", "噪声超标");

        assertEquals("粉尘超标", service.findRefReformitemById(item.getId()).getDescription());
        assertEquals(List.of(item.getId()), service.getRectificationItemsByHcCheckPlan(planId).stream()
                .map(RefReformitem::getId).collect(Collectors.toList()));
        // union all yields one itemid from the file table and one from the phase table, hence the
        // id twice.
        assertEquals(List.of(item.getId(), item.getId()), jdbc.queryForList(
                "select `itemid` from `ref_reformfile` where `itemid` = ? union all "
                        + "select `itemid` from `ref_reformphase` where `itemid` = ?", Integer.class,
                item.getId(), item.getId()));
    }

    /**
     * Projects search hits to ids in their returned order.
     */
    List<Integer> found(CheckResultReportSearchEntity q) {
        return reports.search(q).stream().map(HcCheckResultReport::getId).collect(Collectors.toList());
    }

    // An external result report flips its plan's "reported" flag and reads back with its plan and files; search
    // among the company's plans by name, type, check dates (swapped when reversed) and report dates; deleting it
    // (softly) flips the flag back
    @Test
    void resultReports() {
        HcCheckPlan plan = plan("年度检测" + cid, 5);
        plan.setCheckType(3);
        plan.setCheckStartTime(new Date());
        // Gives the plan type 3 and a check start of now, which the type and check-date filters
        // below match.
        service.updatestartPhasePlanById(plan);
        HcCheckResultReport foreign = new HcCheckResultReport();
        foreign.setCheckId(plan("年度检测" + cid, 5).getId());
        // Moves the second plan to company cid + 1; its report still saves, but the search below
        // by the same name finds only this company's report.
        jdbc.update("update `hc_check_plan` set `cid` = ? where `id` = ?", cid + 1, foreign.getCheckId());
        Detection.signIn(jdbc, cid, "报告员");
        try {
            assertTrue(reports.saveCheckResultReport(foreign));
            HcCheckResultReport report = new HcCheckResultReport();
            report.setCheckId(plan.getId());
            // The "x" entry yields no file: the read-back lists just the two stored names.
            report.setReportFileIds(Detection.file(jdbc, "报告.pdf") + ",x," + Detection.file(jdbc, "附件.pdf"));
            assertTrue(reports.saveCheckResultReport(report));
            assertEquals((byte) 1, service.getHcCheckPlanById(plan.getId()).getIsReportedFromCheckOrginzation());
            // Read with the second argument true, the report carries its plan and its file list.
            HcCheckResultReport read = reports.getHcCheckResultReportByPrimaryKey(report.getId(), true);
            assertEquals("年度检测" + cid, read.getCheckPlan().getCheckName());
            assertEquals(List.of("报告.pdf", "附件.pdf"), read.getReportFiles().stream().map(f -> f.getFilename())
                    .collect(Collectors.toList()));

            CheckResultReportSearchEntity q = new CheckResultReportSearchEntity();
            q.setName("年度检测" + cid);
            q.setCheckType(3);
            // Start is now + 60 minutes and end now - 60; swapped, the window runs from an hour
            // ago to an hour ahead and contains the plan's check start.
            q.setCheckDateStart(DateUtil.addMinutes(new Date(), 60));
            q.setCheckDateEnd(DateUtil.addMinutes(new Date(), -60));
            assertEquals(List.of(report.getId()), found(q));
            q.setCheckType(4);
            assertEquals(List.of(), found(q));
            q.setCheckType(null);
            // A report-date start an hour ahead excludes the report saved just now.
            q.setReportDateStart(DateUtil.addMinutes(new Date(), 60));
            assertEquals(List.of(), found(q));

            assertTrue(reports.deleteCheckResultReportByPrimaryKey(report.getId()));
            assertEquals((byte) 0, service.getHcCheckPlanById(plan.getId()).getIsReportedFromCheckOrginzation());
            // A null search entity is accepted and no longer returns the deleted report.
            assertEquals(List.of(), found(null).stream().filter(report.getId()::equals).collect(Collectors.toList()));
            assertFalse(reports.deleteCheckResultReportByPrimaryKey(null));
            assertFalse(reports.saveCheckResultReport(null));
        } finally {
            WebLayer.signOut();
        }
    }

    /**
     * Builds one step of the plan's workflow at business phase "2"; the remark depends only on
     * approval, and the approved remark is read back from the notices.
     */
    WorkFlowParam step(int planId, String receiver, boolean approved, boolean end) {
        WorkFlowParam p = new WorkFlowParam("hccheckplan", planId);
        p.setBusinessPhase("2");
        p.setReceiver(receiver);
        p.setApproved(approved);
        p.setEnd(end);
        p.setRemark(approved ? "同意" : "时间冲突");
        return p;
    }

    // Only an approved last step moves the plan on from its phase; notices go to each receiver and their
    // feedback is kept; counts, the per-day statistics and the day's notices by result; the task pages
    @Test
    void workflowAndNotices() throws Exception {
        HcCheckPlan hc = plan("通知" + cid, 2);
        hc.setCheckStartTime(DateUtil.str2date("2024-05-06"));
        // A fixed check start date that the per-day statistics must echo and that the day filter
        // must not match.
        service.updatestartPhasePlanById(hc);
        int id = hc.getId();
        service.workflow(step(id, null, true, false), 1);
        // A refused last step leaves phase 2, as did the approved step that was not last; only the
        // next approved last step moves it to 3.
        service.workflow(step(id, null, false, true), 1);
        assertEquals(2, service.getHcCheckPlanById(id).getPhase());
        service.workflow(step(id, null, true, true), 1);
        assertEquals(3, service.getHcCheckPlanById(id).getPhase());

        // Three receivers in one comma-separated string create three notices with no feedback yet.
        service.workflowInform(step(id, "11,12,13", true, false), null);
        // Receiver 11 agrees and receiver 12 refuses; 13 never answers, which gives the counts 3
        // sent, 1 unanswered, 1 agreed, 1 refused.
        service.workflowInform(step(id, "11", true, false), 5);
        service.workflowInform(step(id, "12", false, false), 5);
        assertEquals(3, service.getInformCount(id));
        HcCheckplaninform first = service.getInforms(id).get(0);
        assertEquals(11, first.getInformstaff());
        assertEquals("同意", first.getRemark());
        assertTrue(first.getFeedbacktime() != null);
        String today = DateUtil.formatDate(new Date());
        HcCheckPlanInformStat stat = service.getHcCheckPlanInformStatByhid(id).get(0);
        assertEquals(List.of(today, "2024-05-06", 3, 1, 1, 1), List.of(stat.getInformtime(),
                DateUtil.formatDate(stat.getCheckstarttime()), stat.getInformstaffcount(),
                stat.getNoinformstaffcount(), stat.getAgreeinformstaffcount(), stat.getNoagreeinformstaffcount()));
        // Filter value 2 returns only staff 12, the refusal; with no filter the day's three
        // notices come back, and the check start day matches none, so the day filter uses the
        // notice day.
        assertEquals(List.of(12), service.getHcCheckPlanInforms(id, 2, today).stream()
                .map(HcCheckplaninform::getInformstaff).collect(Collectors.toList()));
        assertEquals(3, service.getHcCheckPlanInforms(id, null, today).size());
        assertEquals(0, service.getHcCheckPlanInforms(id, null, "2024-05-06").size());

        // The action name picks the forward target: "approve" gives the approve page, any other
        // name the view page.
        assertEquals("forward:/hccheckplan/gohccheckplanapprove?id=" + id, service.doTask(id, "approve"));
        assertEquals("forward:/hccheckplan/gohccheckplanview?id=" + id, service.doTask(id, "other"));
    }
}
