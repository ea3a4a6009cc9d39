package cn.belrilia.core.service.basic.harmfactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.basic.Declaredetails;
import cn.belrilia.core.model.basic.Harmfactordeclare;
import cn.belrilia.core.model.vo.QueryStaffParam;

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

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    private Declaredetails detail(Integer id, String place, int total) {
        Declaredetails d = new Declaredetails();
        d.setId(id);
        d.setWorkplace(place);
        d.setTotalnum(total);
        return d;
    }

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

    // J23: a declaration is created with its workplace details (all on the first one's workplace), read back,
    // updated (a detail changed, one added on another workplace), mapped per workplace, and soft deleted
    @Test
    void declarationWithDetails() {
        Harmfactordeclare r = declare("喷漆 " + cid, (byte) 0, (byte) 2, detail(null, "车间一", 12), detail(null, "车间二", 3));
        assertEquals("喷漆 " + cid, service.get(r.getId()).getWorkname());
        assertEquals((byte) 1, service.get(r.getId()).getIsvalid());
        List<Declaredetails> details = service.getDetailsList(r.getId());
        assertEquals(2, details.size());
        assertTrue(details.stream().allMatch(d -> "车间一".equals(d.getWorkplace()) && d.getTotalnum() == 12));

        Integer first = details.get(0).getId();
        Harmfactordeclare change = new Harmfactordeclare();
        change.setId(r.getId());
        change.setReason("新工艺");
        change.setDetailsList(List.of(detail(null, "仓库", 5)));
        assertEquals(2, service.update(change));
        Harmfactordeclare moved = new Harmfactordeclare();
        moved.setId(r.getId());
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
        assertEquals(4, service.delete(r.getId()));
        assertEquals((byte) 0, service.get(r.getId()).getIsvalid());
        assertEquals(0, service.getDetailsList(r.getId()).size());
    }

    // J23: lists by finish state with paging, the combined query by name, phase and dates, batch delete
    @Test
    void listsAndComboQuery() {
        Harmfactordeclare done = declare("焊接 " + cid, (byte) 2, (byte) 5);
        Harmfactordeclare open = declare("焊接二 " + cid, (byte) 0, (byte) 4);
        Harmfactordeclare other = declare("打磨 " + cid, (byte) 0, (byte) 2);
        Harmfactordeclare simple = new Harmfactordeclare();
        simple.setId(other.getId());
        simple.setReplytime(new Date(System.currentTimeMillis() - 86_400_000L));
        assertEquals(1, service.updateSimple(simple));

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
        q.setWorkStatus("2");
        assertEquals(List.of(other.getId()), ids(service.comboQuery(q, 1, 10)));
        q.setReplyEnd(new Date());
        q.setDeclareBegin(new Date(System.currentTimeMillis() - 60_000L));
        assertEquals(List.of(other.getId()), ids(service.comboQuery(q, 1, 10)));
        q.setReplyBegin(new Date());
        assertEquals(List.of(), ids(service.comboQuery(q, 1, 10)));

        assertEquals(2, service.batchDelete(List.of(done.getId(), open.getId())));
        assertEquals(List.of(other.getId()), ids(service.getAll(null, cid, 1, 10)));
    }
}
