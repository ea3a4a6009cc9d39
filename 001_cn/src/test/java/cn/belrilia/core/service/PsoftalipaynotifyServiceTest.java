package cn.belrilia.core.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.platform.Psoftalipaynotify;
import cn.belrilia.core.model.platform.PsoftalipaynotifyExample;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class PsoftalipaynotifyServiceTest {
    @Autowired
    private PsoftalipaynotifyService service;

    // Alipay notices: add, read back, list by software, update, delete
    @Test
    void crudOfPsoftalipaynotify() {
        // A run-specific key keeps the softid filter from matching rows of earlier runs.
        int key = (int) (System.nanoTime() % 1_000_000_000);
        Psoftalipaynotify row = new Psoftalipaynotify();
        row.setSoftid(key);
        row.setOuttradeno("T" + key);
        row.setTradestatus("WAIT_BUYER_PAY");
        service.addPsoftalipaynotify(row);
        // This notice belongs to the next software id, and the filter must leave it out.
        Psoftalipaynotify other = new Psoftalipaynotify();
        other.setSoftid(key + 1);
        service.addPsoftalipaynotify(other);

        PsoftalipaynotifyExample example = new PsoftalipaynotifyExample();
        example.createCriteria().andSoftidEqualTo(key);
        List<Psoftalipaynotify> list = service.getPsoftalipaynotifyListByExample(example);
        // addPsoftalipaynotify fills the generated id back into row, and exactly that one id is
        // listed.
        assertEquals(List.of(row.getId()), list.stream().map(Psoftalipaynotify::getId).toList());

        // Only tradestatus is set on the change.
        Psoftalipaynotify change = new Psoftalipaynotify();
        change.setId(row.getId());
        change.setTradestatus("TRADE_SUCCESS");
        assertEquals(1, service.updatePsoftalipaynotify(change));
        Psoftalipaynotify read = service.getById(row.getId());
        assertEquals("TRADE_SUCCESS", read.getTradestatus());
        // Outtradeno was not on the change and keeps its value.
        assertEquals("T" + key, read.getOuttradeno());

        assertEquals(1, service.deletePsoftalipaynotify(row));
        assertNull(service.getById(row.getId()));
    }
}
