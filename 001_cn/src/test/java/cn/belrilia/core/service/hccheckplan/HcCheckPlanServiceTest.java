package cn.belrilia.core.service.hccheckplan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.hccheckplan.HcCheckPlan;
import cn.belrilia.core.model.hccheckplan.HcCheckPlanArea;
import cn.belrilia.core.model.hccheckplan.HcCheckplanlaunch;
import cn.belrilia.core.model.hccheckplan.HcCheckplantestschedule;
import cn.belrilia.core.model.hccheckplan.HcCheckplantestscheduledept;
import cn.belrilia.core.model.hccheckplan.HcCheckstorefile;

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

    @Autowired
    JdbcTemplate jdbc;

    final int cid = (int) (System.nanoTime() % 1_000_000_000);

    HcCheckPlan plan(String name, Integer phase) {
        HcCheckPlan hc = new HcCheckPlan();
        hc.setCid(cid);
        hc.setCheckName(name);
        hc.setCheckNo("JC-" + cid);
        hc.setPhase(phase);
        return service.insertHcCheckPlan(hc);
    }

    HcCheckPlanArea area(int planId, int areaId, int phase) {
        HcCheckPlanArea a = new HcCheckPlanArea();
        a.setHcplantid(planId);
        a.setAreaid(areaId);
        a.setPhase(phase);
        return a;
    }

    List<Integer> ids(List<HcCheckPlan> plans) {
        return plans.stream().map(HcCheckPlan::getId).collect(Collectors.toList());
    }

    // J49: a plan is edited, launched and read back with its manager, types, areas of both phases and launch (the
    // company checks itself, so the launch bears the company's name); listed by criteria; stopped by id list
    @Test
    void planLaunchAndStop() {
        HcCheckPlan hc = plan("粉尘检测" + cid, 1);
        HcCheckPlan other = plan("噪声检测" + cid, 1);
        jdbc.update("insert into `company` (`id`, `name`) values (?, ?)", cid, "甲厂" + cid);
        int manager = Rows.insert(jdbc, "staff", Map.of("cid", cid,
                "userbasicid", Rows.insert(jdbc, "userbasicinfo", Map.of("realname", "王工" + cid))));
        int type = Rows.insert(jdbc, "hc_check_type", Map.of("type_name", "定期检测", "record_state", 1));
        hc.setManager(manager);
        hc.setCheckType(type);
        hc.setCheckName("粉尘定期检测" + cid);
        assertEquals(1, service.updatestartPhasePlanById(hc));
        int paint = Rows.insert(jdbc, "area", Map.of("cid", cid, "areaname", "喷漆间"));
        int grind = Rows.insert(jdbc, "area", Map.of("cid", cid, "areaname", "打磨间"));
        service.insertCheckAreas(List.of(area(hc.getId(), paint, 1), area(hc.getId(), grind, 1)));
        service.deleteCheckAreasByPlanId(hc.getId(), 1);
        service.insertCheckAreas(List.of(area(hc.getId(), paint, 1), area(hc.getId(), paint, 2),
                area(other.getId(), grind, 1)));

        HcCheckplanlaunch launch = new HcCheckplanlaunch();
        launch.setHcplantid(hc.getId());
        launch.setLinkman("旧");
        service.insertCheckPlanLaunch(launch);
        service.deleteCheckPlanLaunchByPlanId(launch);
        launch.setLinkman("李四");
        service.insertCheckPlanLaunch(launch);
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
        assertEquals(1, service.getCheckAreasByHcplantID(hc.getId()).size());
        assertEquals("李四", service.getCheckPlanLaunchPage(hc.getId()).getLinkman());
        assertEquals("甲厂" + cid, read.getHcCheckplanlaunch().getTpCompanyName());
        assertEquals(List.of(hc.getId()), ids(service.getHcCheckPlansByAreaId(paint)));

        HcCheckPlan q = new HcCheckPlan();
        q.setCid(cid);
        assertEquals(List.of(other.getId(), hc.getId()), ids(service.getHcCheckPlans(q)));
        q.setSearchKey("粉尘");
        q.setPhase(2);
        assertEquals(List.of(hc.getId()), ids(service.getHcCheckPlans(q)));
        hc.setPhase(3);
        service.updatePhaseById(hc);
        assertEquals(List.of(), ids(service.getHcCheckPlans(q)));

        service.stopHcCheckPlan(hc.getId() + "," + other.getId());
        q = new HcCheckPlan();
        q.setCid(cid);
        assertEquals(List.of(), ids(service.getHcCheckPlans(q)));
        q.setIsvalid(4);
        assertEquals(2, service.getHcCheckPlans(q).size());
    }

    // J49: test schedules with their departments (a new list replaces the old), stored files and related rows
    @Test
    void schedulesFilesAndRelated() {
        int planId = plan("检测" + cid, 2).getId();
        int dust = Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "粉尘车间"));
        int noise = Rows.insert(jdbc, "organization", Map.of("cid", cid, "fullname", "噪声车间"));
        HcCheckplantestschedule s = new HcCheckplantestschedule();
        s.setHcplantid(planId);
        s.setTestdate(new Date());
        assertEquals(1, service.insertHcCheckplantestschedule(s));
        service.insertHcCheckplantestscheduledepts(List.of(dept(s, dust), dept(s, noise)));
        service.insertHcCheckplantestscheduledepts(List.of(dept(s, noise)));
        List<HcCheckplantestschedule> list = service.getHcCheckplantestschedules(planId);
        assertEquals(1, list.size());
        assertEquals(List.of("噪声车间"), list.get(0).getListDept().stream().map(d -> d.getOrg().getFullname())
                .collect(Collectors.toList()));
        s.setRemark("上午");
        service.updateHcCheckplantestschedule(s);
        assertEquals("上午", service.getTestScheduleById(s.getId()).getRemark());
        service.delTestSchedule(s.getId());
        assertEquals(0, service.getHcCheckplantestschedules(planId).size());
        assertEquals(0, jdbc.queryForObject("select count(*) from `hc_checkplantestscheduledept` where `scheduleid` = ?",
                Integer.class, s.getId()));

        assertNull(service.getHcCheckStoreFileByPid(planId));
        HcCheckstorefile f = new HcCheckstorefile();
        f.setHcplantid(planId);
        f.setStorefile(Detection.file(jdbc, "报告.pdf"));
        service.insertHcCheckstorefile(f);
        f.setStoreposition("档案室");
        service.updateHcCheckstorefile(f);
        assertEquals("档案室", service.getHcCheckStoreFileByPid(planId).getStoreposition());

        Rows.insert(jdbc, "hc_checkrelated", Map.of("hcplantid", planId, "relatedid", 7, "cid", cid));
        assertEquals(7, service.getHcCheckrelatedByhid(planId).get(0).getRelatedid());
    }

    HcCheckplantestscheduledept dept(HcCheckplantestschedule s, int org) {
        HcCheckplantestscheduledept d = new HcCheckplantestscheduledept();
        d.setScheduleid(s.getId());
        d.setHcplantid(s.getHcplantid());
        d.setCheckdeptid(org);
        return d;
    }
}
