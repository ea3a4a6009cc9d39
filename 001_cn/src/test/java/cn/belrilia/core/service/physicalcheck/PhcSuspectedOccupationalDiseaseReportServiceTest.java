package cn.belrilia.core.service.physicalcheck;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseManager;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseReport;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseReportVO;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaser;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class PhcSuspectedOccupationalDiseaseReportServiceTest {
    @Autowired
    private PhcSuspectedOccupationalDiseaseReportService service;

    @Autowired
    private JdbcTemplate jdbc;

    private final String reporter = "报告人" + System.nanoTime();

    private static List<PhcSuspectedOccupationalDiseaser> diseasers(Integer... ids) {
        List<PhcSuspectedOccupationalDiseaser> list = new ArrayList<>();
        for (Integer id : ids) {
            PhcSuspectedOccupationalDiseaser d = new PhcSuspectedOccupationalDiseaser();
            d.setDiseaserId(id);
            list.add(d);
        }
        return list;
    }

    private static List<PhcSuspectedOccupationalDiseaseManager> managers(Integer... ids) {
        List<PhcSuspectedOccupationalDiseaseManager> list = new ArrayList<>();
        for (Integer id : ids) {
            PhcSuspectedOccupationalDiseaseManager m = new PhcSuspectedOccupationalDiseaseManager();
            m.setManagerId(id);
            list.add(m);
        }
        return list;
    }

    private List<Integer> found(PhcSuspectedOccupationalDiseaseReportVO vo) {
        vo.setCreateByName(reporter);
        return service.list(vo).stream().map(PhcSuspectedOccupationalDiseaseReport::getId).toList();
    }

    private int count(String table, int reportId) {
        return jdbc.queryForObject("select count(*) from " + table + " where report_id = ?", Integer.class, reportId);
    }

    // J75: a report is stored with its cases and managers (entries without an id left out), found by reporter,
    // report time and covered check span, rewritten with new children, its children replaced or cleared, deleted
    @Test
    void reports() {
        PhcSuspectedOccupationalDiseaseReport r = new PhcSuspectedOccupationalDiseaseReport();
        r.setCreateByName(reporter);
        r.setReportTime(PhysicalCheckServiceTest.day(0));
        r.setCheckBeginTime(PhysicalCheckServiceTest.day(-20));
        r.setCheckEndTime(PhysicalCheckServiceTest.day(-10));
        r.setDiseasers(diseasers(1, null));
        r.setManagers(managers(5, null));
        service.insert(r);
        PhcSuspectedOccupationalDiseaseReport read = service.get(r.getId());
        assertEquals(reporter, read.getCreateByName());
        assertEquals(1, read.getDiseasers().get(0).getDiseaserId());
        assertEquals(1, read.getDiseasers().size());
        assertEquals(5, read.getManagers().get(0).getManagerId());
        assertEquals(1, read.getManagers().size());

        PhcSuspectedOccupationalDiseaseReportVO vo = new PhcSuspectedOccupationalDiseaseReportVO();
        assertEquals(List.of(r.getId()), found(vo));
        vo.setReportTimeBegin(PhysicalCheckServiceTest.day(-1));
        vo.setReportTimeEnd(PhysicalCheckServiceTest.day(1));
        vo.setCheckBeginTime(PhysicalCheckServiceTest.day(-15));
        vo.setCheckEndTime(PhysicalCheckServiceTest.day(-12));
        assertEquals(List.of(r.getId()), found(vo));
        vo.setCheckBeginTime(PhysicalCheckServiceTest.day(-25));
        assertTrue(found(vo).isEmpty());

        read.setCreateByName(reporter + "改");
        read.setDiseasers(diseasers(2, 3));
        read.setManagers(null);
        service.update(read);
        read = service.get(r.getId());
        assertEquals(reporter + "改", read.getCreateByName());
        assertEquals(List.of(2, 3), read.getDiseasers().stream().map(PhcSuspectedOccupationalDiseaser::getDiseaserId).toList());
        assertTrue(read.getManagers().isEmpty());

        service.updateManagers(r.getId(), managers(8));
        service.updateDiseasers(r.getId(), null);
        assertEquals(1, count("phc_suspected_occupational_disease_manager", r.getId()));
        assertEquals(0, count("phc_suspected_occupational_diseaser", r.getId()));
        service.updateDiseasers(r.getId(), diseasers(4));
        service.deleteManagers(r.getId());
        service.deleteReport(r.getId());
        assertNull(service.get(r.getId()));
        assertEquals(0, count("phc_suspected_occupational_disease_manager", r.getId()));
        assertEquals(0, count("phc_suspected_occupational_diseaser", r.getId()));
    }
}
