package cn.belrilia.core.service.train;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.train.Trainevaluation;
import cn.belrilia.core.model.train.Trainevaluationrange;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class TrainEvaluationServiceTest {
    @Autowired
    private TrainEvaluationService service;
    @Autowired
    private GeneralWorkFlowService workflows;
    @Autowired
    private JdbcTemplate jdbc;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    private static List<Trainevaluationrange> ranges(Integer... planids) {
        return Arrays.stream(planids).map(p -> {
            Trainevaluationrange r = new Trainevaluationrange();
            r.setPlanid(p);
            return r;
        }).toList();
    }

    private Trainevaluation evaluation(String name, Integer... planids) {
        Trainevaluation e = new Trainevaluation();
        e.setCid(cid);
        e.setName(name);
        e.setPhase((byte) 1);
        e.setStatus((byte) 0);
        e.setRanges(ranges(planids));
        service.insert(e);
        return e;
    }

    private List<Integer> rangeOf(int id) {
        return jdbc.queryForList("select planid from trainevaluationrange where pid = ? order by id", Integer.class, id);
    }

    private boolean listed(byte status, int id) {
        Trainevaluation q = new Trainevaluation();
        q.setStatus(status);
        return service.list(q).stream().anyMatch(e -> e.getId() == id);
    }

    // J105: evaluations with the plans they cover: add, list by status, update (range replaced), end one or many
    @Test
    void evaluationsWithRanges() {
        Trainevaluation e = evaluation("消防培训评估", cid, null);
        Trainevaluation e2 = evaluation("急救培训评估");
        Trainevaluation e3 = evaluation("叉车培训评估");
        assertEquals(List.of(cid), rangeOf(e.getId()));
        assertTrue(rangeOf(e2.getId()).isEmpty());
        assertTrue(listed((byte) 0, e.getId()));

        e.setContent("满意度 95%");
        e.setRanges(ranges(cid + 1, cid + 2));
        service.update(e);
        assertEquals("满意度 95%", service.get(e.getId()).getContent());
        assertEquals(List.of(cid + 1, cid + 2), rangeOf(e.getId()));
        e.setRanges(null);
        service.updateChildren(e);
        assertTrue(rangeOf(e.getId()).isEmpty());

        service.end(List.of(e.getId(), e2.getId()));
        service.end(List.of());
        service.end(e3.getId());
        for (Trainevaluation x : List.of(e, e2, e3)) {
            assertTrue(listed((byte) 1, x.getId()) && !listed((byte) 0, x.getId()));
        }
        assertEquals("消防培训评估", service.get(e.getId()).getName());
    }

    // J105: an approved end of the workflow ends the evaluation, a refused one leaves it; the direct advance writes a
    // passed approval row for its stage and ends it
    @Test
    void workflowAndDirectAdvance() {
        Trainevaluation e = evaluation("评估流程");
        WorkFlowParam param = new WorkFlowParam("trainEvaluations", e.getId());
        param.setEnd(true);
        service.workflow(param, null);
        assertEquals((byte) 0, service.get(e.getId()).getStatus());
        param.setApproved(true);
        service.workflow(param, null);
        assertEquals((byte) 1, service.get(e.getId()).getStatus());
        assertEquals("forward:/trainEvaluations/info?approve=1&id=" + e.getId(),
                workflows.doTask("trainEvaluations", e.getId(), "approve"));
        assertEquals("forward:/trainEvaluations/info?approve=0&id=" + e.getId(), service.getBusinessPath(e.getId(), false));

        Staff staff = new Staff();
        staff.setId(cid);
        WebLayer.signIn(staff, cid, 1);
        try {
            Trainevaluation direct = evaluation("直接结束");
            service.goNextState(direct.getId());
            assertEquals((byte) 1, service.get(direct.getId()).getStatus());
            assertEquals((byte) 1, service.get(direct.getId()).getPhase());
            List<WfModular> rows = workflows.selectWfModularByModularIdAndSolutionIdAndStageId((byte) 14, direct.getId(), 1);
            assertEquals(1, rows.size());
            assertEquals((byte) 1, rows.get(0).getApproveResult());
            assertEquals(0, rows.get(0).getStatus());
            assertEquals(cid, rows.get(0).getCreateBy());
        } finally {
            WebLayer.signOut();
        }
    }
}
