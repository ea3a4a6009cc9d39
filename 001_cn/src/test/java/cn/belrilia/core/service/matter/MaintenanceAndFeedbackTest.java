/*
 * Runs add, read, update, list and delete for material maintenance records and survey feedback
 * through their services in the Spring Boot context. Each test ends by deleting its record and
 * checking that getById then returns null.
 */
package cn.belrilia.core.service.matter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.matter.PmcMaterialmaintenance;
import cn.belrilia.core.model.matter.PmcMaterialmaintenanceExample;
import cn.belrilia.core.model.matter.PmcSurveyfeedback;
import cn.belrilia.core.model.matter.PmcSurveyfeedbackExample;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class MaintenanceAndFeedbackTest {
    @Autowired
    private PmcmaterialMaintenanceService maintenance;

    @Autowired
    private PmcsurveyFeedbackService feedback;

    /**
     * Clock-based company id, fresh for each test instance.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    // Material maintenance records are added, read, updated, listed and deleted
    @Test
    void maintenanceRecords() {
        PmcMaterialmaintenance m = new PmcMaterialmaintenance();
        m.setCid(cid);
        m.setCompanymaterialid(7);
        m.setContent("更换密封件");
        m.setMaintetime(new Date());
        maintenance.addPmcmaterialMaintenance(m);
        assertEquals("更换密封件", maintenance.getById(m.getId()).getContent());

        // The change carries only the id and content, yet the list below still shows the original
        // company id, so fields left null are not written over.
        PmcMaterialmaintenance change = new PmcMaterialmaintenance();
        change.setId(m.getId());
        change.setContent("更换阀门");
        assertEquals(1, maintenance.updatePmcmaterialMaintenance(change));
        PmcMaterialmaintenanceExample ex = new PmcMaterialmaintenanceExample();
        ex.setOrderByClause("id desc");
        // The example has no criteria, so the test searches the whole table for its own row.
        assertTrue(maintenance.getPmcmaterialMaintenanceListByExample(ex).stream()
                .anyMatch(x -> x.getId().equals(m.getId()) && "更换阀门".equals(x.getContent()) && x.getCid() == cid));

        // Delete takes the model and reports one row removed.
        assertEquals(1, maintenance.deletePmcmaterialMaintenance(m));
        assertNull(maintenance.getById(m.getId()));
    }

    // Survey feedback keeps its long text, which the list leaves out and the single read brings back
    @Test
    void surveyFeedback() {
        PmcSurveyfeedback f = new PmcSurveyfeedback();
        f.setCid(cid);
        f.setSurveyid(3);
        // 900 characters of text, which the single read must return whole.
        f.setContent("本部门无新增危化品".repeat(100));
        feedback.addPmcsurveyFeedback(f);
        assertEquals(f.getContent(), feedback.getById(f.getId()).getContent());

        f.setStaffid(11);
        assertEquals(1, feedback.updatePmcsurveyFeedback(f));
        // The list leaves out the long text, so content is null, while the staff id set by the
        // update is present.
        PmcSurveyfeedback listed = feedback.getPmcsurveyFeedbackListByExample(new PmcSurveyfeedbackExample()).stream()
                .filter(x -> x.getId().equals(f.getId())).findFirst().get();
        assertEquals(11, listed.getStaffid());
        assertNull(listed.getContent());

        assertEquals(1, feedback.deletePmcsurveyFeedback(f));
        assertNull(feedback.getById(f.getId()));
    }
}
