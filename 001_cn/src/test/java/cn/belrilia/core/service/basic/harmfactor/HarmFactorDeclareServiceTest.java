package cn.belrilia.core.service.basic.harmfactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Declaredetails;
import cn.belrilia.core.model.basic.Harmfactordeclare;
import cn.belrilia.core.model.vo.QueryStaffParam;
import cn.belrilia.core.model.vo.WorkFlowParam;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class HarmFactorDeclareServiceTest {
    @Autowired
    private HarmFactorDeclareService service;

    /**
     * Each test gets its own company id, and names below also carry it, so name searches stay
     * within this test's rows.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    private Declaredetails detail(Integer id, String place, int total) {
        Declaredetails d = new Declaredetails();
        d.setId(id);
        d.setWorkplace(place);
        d.setTotalnum(total);
        return d;
    }

    /**
     * create fills in the declaration's id on the object passed, and the tests use it from there.
     */
    private Harmfactordeclare declare(String name, byte status, byte phrase, Declaredetails... details) {
        Harmfactordeclare r = new Harmfactordeclare();
        r.setCid(cid);
        r.setWorkname(name);
        r.setStatus(status);
        r.setPhrase(phrase);
        r.setDeclaretime(new Date());
        r.setDetailsList(new ArrayList<>(List.of(details)));
        service.create(r);
        return r;
    }

    private List<Integer> ids(List<Harmfactordeclare> list) {
        return list.stream().map(Harmfactordeclare::getId).toList();
    }

    // A declaration is created with its workplace details (all on the first one's workplace), read back,
    // updated (a detail changed, one added on another workplace), mapped per workplace, and soft deleted
    @Test
    void declarationWithDetails() {
        Harmfactordeclare r = declare("喷漆 " + cid, (byte) 0, (byte) 2, detail(null, "车间一", 12), detail(null, "车间二", 3));
        assertEquals("喷漆 " + cid, service.get(r.getId()).getWorkname());
        assertEquals((byte) 1, service.get(r.getId()).getIsvalid());
        List<Declaredetails> details = service.getDetailsList(r.getId());
        assertEquals(2, details.size());
        // Create copies the first detail's workplace and total onto every detail, so the 3 given
        // for the second detail is lost.
        assertTrue(details.stream().allMatch(d -> "车间一".equals(d.getWorkplace()) && d.getTotalnum() == 12));

        Integer first = details.get(0).getId();
        Harmfactordeclare change = new Harmfactordeclare();
        change.setId(r.getId());
        change.setReason("新工艺");
        change.setDetailsList(List.of(detail(null, "仓库", 5)));
        assertEquals(2, service.update(change));
        Harmfactordeclare moved = new Harmfactordeclare();
        moved.setId(r.getId());
        // A detail with an id is updated in place. The one without an id above was added as a new
        // row on its own workplace.
        moved.setDetailsList(List.of(detail(first, "车间一", 20)));
        service.update(moved);
        assertEquals(20, service.getDetails(first).getTotalnum());
        assertEquals("新工艺", service.get(r.getId()).getReason());

        Map<String, List<Declaredetails>> map = service.getDetailsMap(r.getId());
        assertEquals(2, map.get("车间一").size());
        assertEquals(1, map.get("仓库").size());

        assertEquals(1, service.deletePlace(r.getId(), "仓库"));
        assertEquals(1, service.deleteDetails(first));
        assertEquals(1, service.getDetailsList(r.getId()).size());
        // The 4 is the service's own count, not the one live detail left. The declaration is only
        // marked invalid, and its details drop out of the list.
        assertEquals(4, service.delete(r.getId()));
        assertEquals((byte) 0, service.get(r.getId()).getIsvalid());
        assertEquals(0, service.getDetailsList(r.getId()).size());
    }

    // Lists by finish state with paging, the combined query by name, phase and dates, batch delete
    @Test
    void listsAndComboQuery() {
        Harmfactordeclare done = declare("焊接 " + cid, (byte) 2, (byte) 5);
        Harmfactordeclare open = declare("焊接二 " + cid, (byte) 0, (byte) 4);
        Harmfactordeclare other = declare("打磨 " + cid, (byte) 0, (byte) 2);
        Harmfactordeclare simple = new Harmfactordeclare();
        simple.setId(other.getId());
        simple.setReplytime(new Date(System.currentTimeMillis() - 86_400_000L));
        // updateSimple writes only the reply time, set a day back for the date filters below.
        assertEquals(1, service.updateSimple(simple));

        // true lists finished declarations (status 2), false lists the rest and null lists all,
        // each in creation order.
        assertEquals(List.of(done.getId()), ids(service.getAll(true, cid, 1, 10)));
        assertEquals(List.of(open.getId(), other.getId()), ids(service.getAll(false, cid, 1, 10)));
        assertEquals(List.of(done.getId(), open.getId()), ids(service.getAll(null, cid, 1, 2)));

        QueryStaffParam q = new QueryStaffParam();
        q.setCid(cid);
        q.setName("焊接");
        assertEquals(List.of(done.getId(), open.getId()), ids(service.comboQuery(q, 1, 10)));
        q.setIsFinish(false);
        assertEquals(List.of(open.getId()), ids(service.comboQuery(q, 1, 10)));
        q.setName(null);
        // workStatus matches the phase, not the status: only "other" is in phase 2.
        q.setWorkStatus("2");
        assertEquals(List.of(other.getId()), ids(service.comboQuery(q, 1, 10)));
        // Its reply a day ago falls before now and it was declared within the last minute, so it
        // still matches. A reply start of now then excludes it.
        q.setReplyEnd(new Date());
        q.setDeclareBegin(new Date(System.currentTimeMillis() - 60_000L));
        assertEquals(List.of(other.getId()), ids(service.comboQuery(q, 1, 10)));
        q.setReplyBegin(new Date());
        assertEquals(List.of(), ids(service.comboQuery(q, 1, 10)));

        assertEquals(2, service.batchDelete(List.of(done.getId(), open.getId())));
        assertEquals(List.of(other.getId()), ids(service.getAll(null, cid, 1, 10)));
    }

    private Harmfactordeclare step(Harmfactordeclare r, boolean approved, boolean applyBranch) {
        WorkFlowParam p = WebLayer.step(r.getId(), true, approved);
        p.setApplyBranch(applyBranch);
        // The workflow id passed is 70 plus the current phase, so stepping from phase 2 stores 72.
        service.workflow(p, 70 + r.getPhrase());
        return service.get(r.getId());
    }

    // Each approved end moves the declaration from phase 2 to 4 to 5 and then finishes it, the business, view
    // and inform paths follow the phase
    @Test
    void workflowPhases() {
        Harmfactordeclare r = declare("申报流程 " + cid, (byte) 1, (byte) 2);
        int id = r.getId();
        assertEquals("forward:/harmfactor/init?approve=0&id=" + id, service.doTask(id, "apply"));
        // r is re-read after each step, so the next call passes the new phase.
        r = step(r, true, true);
        assertEquals((byte) 4, r.getPhrase());
        assertEquals((byte) 0, r.getStatus());
        assertEquals(72, r.getWorkflowid());
        assertEquals("forward:/harmfactor/reply?approve=1&id=" + id, service.doTask(id, "approve"));
        assertEquals("forward:/harmfactor/reply?approve=2&id=" + id, service.doTask(id, "view"));
        assertEquals("forward:/harmfactor/inform?id=" + id, service.doTask(id, "read"));
        r = step(r, true, true);
        assertEquals((byte) 5, r.getPhrase());
        assertEquals("forward:/harmfactor/finish?approve=0&id=" + id, service.getBusinessPath(id, false));
        r = step(r, true, true);
        assertEquals((byte) 5, r.getPhrase());
        assertEquals((byte) 2, r.getStatus());
        assertEquals(List.of(id), ids(service.getAll(true, cid, 1, 10)));
    }

    // Rules: a refusal outside the apply branch sends the declaration back to editing in the same phase, one in
    // the apply branch leaves it; a phase -2 change finishes on approval; phase 3 has no page
    @Test
    void workflowRefusalsAndOtherPhases() {
        Harmfactordeclare r = declare("驳回 " + cid, (byte) 1, (byte) 4);
        // r is not reassigned here, so the next refusal still starts from phase 4 with status 1.
        assertEquals((byte) 1, step(r, false, true).getStatus());
        r = step(r, false, false);
        assertEquals((byte) 0, r.getStatus());
        assertEquals((byte) 4, r.getPhrase());

        Harmfactordeclare change = declare("变更 " + cid, (byte) 1, (byte) -2);
        assertEquals("forward:/harmfactor/edit?approve=1&id=" + change.getId(), service.getBusinessPath(change.getId(), true));
        assertEquals((byte) 2, step(change, true, true).getStatus());
        Harmfactordeclare none = declare("无页面 " + cid, (byte) 1, (byte) 3);
        assertEquals("/commons/404", service.getBusinessPath(none.getId(), true));
        assertEquals("/commons/404", service.getViewPath(none.getId()));
    }
}
