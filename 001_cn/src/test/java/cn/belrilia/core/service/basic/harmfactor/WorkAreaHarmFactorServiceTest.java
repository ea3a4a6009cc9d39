/*
 * Integration test of the work-area harm factor service against the application's database.
 * Related rows are inserted directly through Rows.insert: a risk factor, an area and two work
 * roles. Harm-factor entries are then created through the service and checked through its role and
 * area listings, name searches, partial update, soft delete and batch delete.
 */
package cn.belrilia.core.service.basic.harmfactor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.basic.Workareaharmfactor;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class WorkAreaHarmFactorServiceTest {
    @Autowired
    private WorkAreaHarmFactorService service;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * A new value for each test instance, so company-scoped lists contain only this test's
     * entries.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Every entry gets the source "打磨", which the update check later reads back unchanged.
     */
    private Workareaharmfactor harm(Integer areaid, Integer workid, Integer harmid) {
        Workareaharmfactor h = new Workareaharmfactor();
        h.setCid(cid);
        h.setAreaid(areaid);
        h.setWorkid(workid);
        h.setHarmid(harmid);
        h.setHarmsource("打磨");
        service.create(h);
        return h;
    }

    /**
     * Kept unsorted, because the assertions check the order the service returns.
     */
    private List<Integer> ids(List<Workareaharmfactor> list) {
        return list.stream().map(Workareaharmfactor::getId).toList();
    }

    // Harm factors per work role and per area: created, listed per company (roles ordered by role, areas by
    // area), per role and per area, found by area or role name with their names, updated and soft deleted
    @Test
    void harmFactorsPerRoleAndArea() {
        // work2 is inserted before work1, so it has the lower id. getAll lists w2 first even
        // though w2 was created second, which shows the ordering by role.
        int dust = Rows.insert(jdbc, "occupational_risk_factors", Map.of("name_ch", "矽尘"));
        int area = Rows.insert(jdbc, "area", Map.of("cid", cid, "areaname", "打磨车间" + cid));
        int work2 = Rows.insert(jdbc, "workroleinfo", Map.of("cid", cid, "workname", "打磨工" + cid));
        int work1 = Rows.insert(jdbc, "workroleinfo", Map.of("cid", cid, "workname", "焊工" + cid));
        // w1 has a role and no factor, w2 has a role and a factor, and a has only an area. getAll
        // returns only the role entries; getareaAll returns only the area entry.
        Workareaharmfactor w1 = harm(null, work1, null);
        Workareaharmfactor w2 = harm(null, work2, dust);
        Workareaharmfactor a = harm(area, null, dust);
        assertEquals((byte) 1, service.get(a.getId()).getIsvalid());

        assertEquals(List.of(w2.getId(), w1.getId()), ids(service.getAll(cid, 1, 10)));
        assertEquals(List.of(w2.getId()), ids(service.getAll(cid, 1, 1)));
        assertEquals(List.of(a.getId()), ids(service.getareaAll(cid, 1, 10)));
        assertEquals(List.of(w1.getId()), ids(service.getListByWorkId(work1)));
        assertEquals(List.of(a.getId()), ids(service.getListByAreaId(area)));
        assertTrue(ids(service.list(new Workareaharmfactor())).containsAll(List.of(w1.getId(), w2.getId(), a.getId())));

        // Searching by area name returns the entry with its area and its risk factor filled in.
        Workareaharmfactor found = service.findarea("打磨车间" + cid).get(0);
        assertEquals(a.getId(), found.getId());
        assertEquals("打磨车间" + cid, found.getArea().getAreaname());
        assertEquals("矽尘", found.getFactors().getNameCh());
        List<Workareaharmfactor> works = service.findwork("打磨工" + cid);
        assertEquals(List.of(w2.getId()), ids(works));
        assertEquals("打磨工" + cid, works.get(0).getWorkroleinfo().getWorkname());

        // Only checkcycle is set. The source reads back unchanged afterwards, so fields left null
        // are not overwritten.
        Workareaharmfactor change = new Workareaharmfactor();
        change.setId(w1.getId());
        change.setCheckcycle(12L);
        assertEquals(1, service.update(change));
        assertEquals(12L, service.get(w1.getId()).getCheckcycle());
        assertEquals("打磨", service.get(w1.getId()).getHarmsource());

        // After the soft delete the entry is still readable with isvalid 0, but the search by area
        // name no longer finds it.
        service.delete(a.getId());
        assertEquals((byte) 0, service.get(a.getId()).getIsvalid());
        assertEquals(List.of(), service.findarea("打磨车间" + cid));
        service.batchDelete(List.of(w1, w2));
        assertEquals(List.of(), service.getAll(cid, 1, 10));
    }
}
