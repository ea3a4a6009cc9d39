/*
 * An integration test for the shield distribution service in the full Spring Boot context.
 * Distributions are selected by criteria, paged through PageHelper, updated and deleted. Pick-up
 * records are saved together with their detail lines, replaced on a second save, moved between
 * distributions by a comma-separated id string, and removed.
 */
package cn.belrilia.core.service.sheild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.shield.Shieldfetchdetail;
import cn.belrilia.core.model.shield.Shieldfetchrecord;
import cn.belrilia.core.model.shield.Shieldsend;

import com.github.pagehelper.Page;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class ShieldsendSeviceTest {
    @Autowired
    private ShieldsendSevice service;

    /**
     * The clock value in the work name confines queries to this run's distributions.
     */
    private final String tag = String.valueOf(System.nanoTime());

    /**
     * insert must fill the id, because later steps query by it.
     */
    private Shieldsend send(String no) {
        Shieldsend s = new Shieldsend();
        s.setSendno(no);
        s.setWorkname("喷涂作业" + tag);
        service.insert(s);
        return s;
    }

    private static Shieldfetchdetail detail(Integer sendid, Integer shield, int amount) {
        Shieldfetchdetail d = new Shieldfetchdetail();
        d.setSendid(sendid);
        d.setShieldid(shield);
        d.setFetchamount(amount);
        return d;
    }

    /**
     * insertOrUpdateRecord inserts here because the record has no id yet. It must write the new id
     * back for the later update and moves.
     */
    private Shieldfetchrecord record(int sendid, String fetcher, Shieldfetchdetail... details) {
        Shieldfetchrecord r = new Shieldfetchrecord();
        r.setSendid(sendid);
        r.setFetchername(fetcher);
        r.setDetails(Arrays.asList(details));
        service.insertOrUpdateRecord(r);
        return r;
    }

    private List<Integer> shields(Shieldfetchrecord r) {
        return r.getDetails().stream().map(Shieldfetchdetail::getShieldid).collect(Collectors.toList());
    }

    // Distributions are selected by criteria and paged, updated and deleted; pick-up records are kept with
    // their details (lines without a shield are skipped), replaced on update, moved to another distribution, deleted
    @Test
    void distributionAndPickups() {
        Shieldsend a = send("FF1" + tag);
        Shieldsend b = send("FF2" + tag);
        Shieldsend q = new Shieldsend();
        q.setWorkname("喷涂作业" + tag);
        // Page 1 with size 1 returns b, the later of the two, so the order puts b before a. The
        // total on the PageHelper Page still counts both.
        List<Shieldsend> page = service.selectBySend(q, 1, 1);
        assertEquals(List.of(b.getId()), page.stream().map(Shieldsend::getId).collect(Collectors.toList()));
        assertEquals(2, ((Page<Shieldsend>) page).getTotal());
        a.setStatus(1);
        service.update(a);
        q.setStatus(1);
        assertEquals(a.getId(), service.selectBySend(q).get(0).getId());

        // The detail line with a null shield is skipped, leaving only shield 5 on the record and
        // one detail on the distribution.
        Shieldfetchrecord r = record(a.getId(), "王五", detail(a.getId(), 5, 2), detail(a.getId(), null, 9));
        Shieldsend info = service.selectInfoById(a.getId());
        assertEquals(List.of(5), shields(info.getRecords().get(0)));
        assertEquals(1, info.getDetails().size());
        r.setFetchername("赵六");
        r.setDetails(List.of(detail(a.getId(), 6, 1), detail(a.getId(), 7, 1)));
        // The record now has an id, so this save updates it and replaces its details with shields
        // 6 and 7.
        service.insertOrUpdateRecord(r);
        Shieldfetchrecord read = service.getFetchRecordById(r.getId());
        assertEquals("赵六", read.getFetchername());
        assertEquals(List.of(6, 7), shields(read));

        Shieldfetchrecord other = record(b.getId(), "孙七", detail(b.getId(), 8, 1));
        // The non-numeric "x" entry does not stop the move, so other is moved to a. The empty id
        // string for b moves nothing.
        service.updateRecords(other.getId() + ",x", a.getId());
        service.updateRecords("", b.getId());
        assertEquals(2, service.selectInfoById(a.getId()).getRecords().size());
        service.deleteDetails(other.getId());
        // After deleteDetails the read by id gives an object with a null id, not null, and a keeps
        // only its own record.
        assertNull(service.getFetchRecordById(other.getId()).getId());
        assertEquals(1, service.selectInfoById(a.getId()).getRecords().size());

        service.delete(b.getId());
        service.delete(List.of(a.getId()));
        // Deletes take one id or a list of ids, and an empty list is accepted. Afterwards no
        // distribution from this run is left.
        service.delete(List.of());
        q.setStatus(null);
        assertTrue(service.selectBySend(q).isEmpty());
    }
}
