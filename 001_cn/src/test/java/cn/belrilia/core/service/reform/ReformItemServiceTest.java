/*
 * Exercises ReformItemService against the running application and its database: items are created,
 * filtered through queryList, listed by status, soft-deleted, saved with their phase and solution
 * through updateItem, and given periodic checks. All rows are written under this instance's cid,
 * and every query filters on it, so rows from other runs stay out of the assertions. Phases come
 * from ReformPhaseService, and file rows are written straight through JdbcTemplate.
 */
package cn.belrilia.core.service.reform;

import static cn.belrilia.core.Rows.insert;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.reform.RefReformfile;
import cn.belrilia.core.model.reform.RefReformitem;
import cn.belrilia.core.model.reform.RefReformitemWithBLOBs;
import cn.belrilia.core.model.reform.RefReformphase;
import cn.belrilia.core.model.reform.RefReformregularcheck;
import cn.belrilia.core.model.reform.RefReformsolutionWithBLOBs;
import cn.belrilia.core.model.vo.QueryReformParam;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class ReformItemServiceTest {
    @Autowired
    private ReformItemService service;

    @Autowired
    private ReformPhaseService phases;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * JUnit builds a new instance per test method by default, so each test gets its own company
     * id; its magnitude stays below 1e9, so the int cast never overflows.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Saves an item with status 1 through createItem; callers then use the id that createItem sets
     * on the same object.
     */
    private RefReformitemWithBLOBs item(String no, int type, int manager, String found) {
        RefReformitemWithBLOBs i = new RefReformitemWithBLOBs();
        i.setCid(cid);
        i.setItemno(no);
        i.setItemtype(type);
        i.setManager(manager);
        i.setItemstatus(1);
        i.setFindtime(java.sql.Date.valueOf(found));
        service.createItem(i);
        return i;
    }

    /**
     * Returns the ids in the order the service gives them, so the assertions check order as well
     * as membership.
     */
    private List<Integer> found(Consumer<QueryReformParam> filter) {
        QueryReformParam q = new QueryReformParam();
        q.setCid(cid);
        filter.accept(q);
        return ids(service.queryList(q));
    }

    private static List<Integer> ids(List<? extends RefReformitem> list) {
        return list.stream().map(RefReformitem::getId).toList();
    }

    // Items searched by type, find dates, manager, acceptor and number; listed by status; soft deletes
    @Test
    void searchAndDelete() {
        // Item a has type 1 and manager 11 and was found in March; item b has type 2 and manager
        // 12, was found in May, and is the only item with a phase (acceptor 21).
        RefReformitemWithBLOBs a = item("ZG-A" + cid, 1, 11, "2024-03-01");
        RefReformitemWithBLOBs b = item("ZG-B" + cid, 2, 12, "2024-05-01");
        RefReformphase p = new RefReformphase();
        p.setCid(cid);
        p.setItemid(b.getId());
        p.setAcceptor(21);
        phases.create(p);

        assertEquals(List.of(b.getId(), a.getId()), found(q -> { }));
        assertEquals(List.of(a.getId()), found(q -> q.setType(1)));
        // A begin date of 2024-04-01 drops a (found 2024-03-01) and keeps b (found 2024-05-01);
        // the same date used as an end date keeps only a.
        assertEquals(List.of(b.getId()), found(q -> q.setBegin(java.sql.Date.valueOf("2024-04-01"))));
        assertEquals(List.of(a.getId()), found(q -> q.setEnd(java.sql.Date.valueOf("2024-04-01"))));
        assertEquals(List.of(b.getId()), found(q -> q.setManager(12)));
        // The acceptor is matched on the phase row, so only b can match.
        assertEquals(List.of(b.getId()), found(q -> q.setAcceptor(21)));
        // "ZG-A" is only the start of a's number, so the number filter matches on a fragment.
        assertEquals(List.of(a.getId()), found(q -> q.setReformNo("ZG-A")));
        QueryReformParam all = new QueryReformParam();
        all.setCid(cid);
        assertEquals(21, service.queryList(all).get(0).getPhase().getAcceptor());

        // Listed by status 1, a comes before b, which is the reverse of queryList's order.
        assertEquals(List.of(a.getId(), b.getId()), ids(service.getItemList(cid, 1)));
        // The delete is soft: a leaves the status list, but getItem still returns it with isvalid
        // 0.
        service.deleteItem(a.getId());
        assertEquals(List.of(b.getId()), ids(service.getItemList(cid, 1)));
        assertEquals((byte) 0, service.getItem(a.getId()).getIsvalid());
    }

    // A new item saved with phase and solution, read in detail, updated; an upload stores files only
    @Test
    void saveAndDetail() {
        RefReformitemWithBLOBs i = new RefReformitemWithBLOBs();
        i.setCid(cid);
        i.setDescription("除尘罩破损");
        i.setItemlevel(2);
        RefReformphase phase = new RefReformphase();
        phase.setRequiredtime(java.sql.Date.valueOf("2024-06-30"));
        i.setPhase(phase);
        i.setSolution(new RefReformsolutionWithBLOBs());
        // No id is set, so updateItem creates the item together with its phase and solution and
        // returns the new id.
        int id = service.updateItem(i);

        RefReformitemWithBLOBs read = service.getItem(id);
        // The item and solution numbers are generated with the prefixes Reform and Solution; the
        // status becomes -2, and the solution takes the item's cid.
        assertTrue(read.getItemno().startsWith("Reform") && read.getSolution().getSolutionno().startsWith("Solution"));
        assertEquals(List.of(-2, cid), List.of(read.getItemstatus(), read.getSolution().getCid()));
        assertEquals(java.sql.Date.valueOf("2024-06-30"), read.getPhase().getRequiredtime());
        assertTrue(read.getFileList().isEmpty() && read.getFlow() == null);

        // Saving the read item again updates the item and its existing phase in place, so the
        // phase id stays the same.
        read.setDescription("除尘罩破损已更换");
        read.getPhase().setDesc("已更换");
        service.updateItem(read);
        RefReformitemWithBLOBs again = service.getItemList(List.of(String.valueOf(id))).get(0);
        assertEquals(List.of("除尘罩破损已更换", "已更换"), List.of(again.getDescription(), again.getPhase().getDesc()));
        assertEquals(read.getPhase().getId(), again.getPhase().getId());

        int file = insert(jdbc, "file", Map.of("filename", "整改前.jpg"));
        RefReformfile f = new RefReformfile();
        f.setFile(file);
        f.setFiletype((byte) 1);
        // With files present, updateItem stores only the files and returns the id, so the changed
        // description is not saved.
        again.setFileList(List.of(f));
        again.setDescription("不应保存");
        assertEquals(id, service.updateItem(again));
        RefReformitemWithBLOBs withFile = service.getItem(id);
        assertEquals("除尘罩破损已更换", withFile.getDescription());
        assertEquals("整改前.jpg", withFile.getFileList().get(0).getFileContent().getFilename());
    }

    // Periodic checks of an item, listed, picked by their date, read by id and updated
    @Test
    void regularChecks() {
        RefReformitemWithBLOBs i = item("ZG-C" + cid, 1, 11, "2024-03-01");
        Date first = java.sql.Timestamp.valueOf("2024-07-01 09:00:00");
        RefReformregularcheck c = new RefReformregularcheck();
        c.setItemid(i.getId());
        c.setDesc("检查除尘罩");
        c.setIsvalid((byte) 1);
        c.setUpdatetime(first);
        service.insertRegularCheck(c);
        RefReformregularcheck d = new RefReformregularcheck();
        d.setItemid(i.getId());
        d.setIsvalid((byte) 1);
        d.setUpdatetime(java.sql.Timestamp.valueOf("2024-08-01 09:00:00"));
        service.insertRegularCheck(d);

        // Listed by item, both checks come back; listed by item and date, only c comes back,
        // because its updatetime equals first.
        assertEquals(2, service.getRegularCheckByItem(i.getId()).size());
        assertEquals(c.getId(), service.getRegularCheckByItem(i.getId(), first).getId());
        c.setFinisheddesc("已修复");
        service.updateRegularCheck(c);
        assertEquals("已修复", service.getRegularCheck(c.getId()).getFinisheddesc());
        // Setting isvalid to 0 removes d from the item's list.
        d.setIsvalid((byte) 0);
        service.updateRegularCheck(d);
        assertEquals(List.of(c.getId()), service.getRegularCheckByItem(i.getId()).stream()
                .map(RefReformregularcheck::getId).toList());
    }
}
