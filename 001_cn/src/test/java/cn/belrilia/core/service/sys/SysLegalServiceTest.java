/*
 * Integration test for SysLegalService that makes two type parameters through SysParamService and
 * adds three legal rows under one unique title prefix. It checks lookup by id, the recommended
 * list per type with its joined type parameter, keyword search, and a criteria query after an
 * update.
 */
package cn.belrilia.core.service.sys;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.sys.SysLegal;
import cn.belrilia.core.model.sys.SysLegalExample;
import cn.belrilia.core.model.sys.Sysparam;
import cn.belrilia.core.service.basic.SysParamService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class SysLegalServiceTest {
    @Autowired
    private SysLegalService service;
    @Autowired
    private SysParamService sysParamService;

    /**
     * Creates a system parameter with the given value and returns its generated id, which the
     * legal rows use as their type.
     */
    private int param(String value) {
        Sysparam p = new Sysparam();
        p.setParamvalue(value);
        sysParamService.create(p);
        return p.getId();
    }

    private SysLegal legal(String title, int soft, int type) {
        SysLegal l = new SysLegal();
        l.setTitle(title);
        l.setRecommsoftid(soft);
        // The uncommon state 5942 lets the criteria query at the end pick out exactly the rows
        // this test made and left unchanged.
        l.setState(5942);
        l.setType(type);
        return service.addSysLegal(l);
    }

    private static List<String> titles(List<SysLegal> list, String tag) {
        // Keeps only this run's titles and sorts them, so the list comparison does not depend on
        // other rows or on query order.
        return list.stream().map(SysLegal::getTitle).filter(t -> t.contains(tag)).sorted().collect(Collectors.toList());
    }

    // Laws and standards: add, read, update; the recommended ones in force by type, with their type; by keyword
    @Test
    void laws() {
        String tag = "法" + System.nanoTime();
        int law = param("法律"), standard = param("标准");
        SysLegal a = legal(tag + "职业病防治法", 1, law);
        legal(tag + "GBZ 2.1", 1, standard);
        legal(tag + "未推荐", 0, law);

        assertEquals(tag + "职业病防治法", service.getSysLegalById(a.getId()).getTitle());
        List<SysLegal> laws = service.getSysLegalList(law).stream().filter(l -> l.getTitle().contains(tag))
                .collect(Collectors.toList());
        assertEquals(1, laws.size());
        assertEquals("法律", laws.get(0).getTypeparam().getParamvalue());
        // With a null type both recommended rows come back, while the row with recommsoftid 0 is
        // left out; keyword search below finds all three.
        assertEquals(Arrays.asList(tag + "GBZ 2.1", tag + "职业病防治法"), titles(service.getSysLegalList(null), tag));
        assertEquals(3, service.getSysLegalListByKeyword(tag).size());
        assertEquals(Collections.singletonList(tag + "GBZ 2.1"), titles(service.getSysLegalListByKeyword(tag + "GBZ"), tag));

        a.setState(1);
        assertEquals(1, service.updateSysLegal(a));
        SysLegalExample e = new SysLegalExample();
        e.createCriteria().andTitleLike(tag + "%").andStateEqualTo(5942);
        // Counts 2: the standard and the unrecommended law still carry 5942, while the first law
        // was set to state 1.
        assertEquals(2, service.getSysLegalListByExample(e).size());
    }
}
