/*
 * Integration test for SysmaterialService that walks one material, tagged with a clock value,
 * through add, read, update, criteria list, keyword search and delete.
 */
package cn.belrilia.core.service.sys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.sys.SysMaterial;
import cn.belrilia.core.model.sys.SysMaterialExample;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class SysmaterialServiceTest {
    @Autowired
    private SysmaterialService service;

    // Materials: add, read, update, list, find by name, alias or CAS number, delete
    @Test
    void materials() {
        String tag = String.valueOf(System.nanoTime());
        SysMaterial m = new SysMaterial();
        m.setNameCh("苯" + tag);
        m.setNicknameEn("benzol" + tag);
        m.setCasno("71-43-2-" + tag);
        service.addSysmaterial(m);
        // The material was saved without a state, so a read-back state of 1 is a default the add
        // path supplies.
        assertEquals(Integer.valueOf(1), service.getById(m.getId()).getState());

        m.setFormula("C6H6");
        assertEquals(1, service.updateSysmaterial(m));
        assertTrue(service.getSysmaterialListByExample(new SysMaterialExample()).stream()
                .anyMatch(x -> x.getId().equals(m.getId()) && "C6H6".equals(x.getFormula())));
        assertEquals(m.getId(), service.getSysmaterialListByKeyword("苯" + tag).get(0).getId());
        // The fragment is upper case while the stored alias is lower case, so the test expects
        // alias search to ignore case and match part of the value.
        assertEquals(m.getId(), service.getSysmaterialListByKeyword("ZOL" + tag).get(0).getId());
        // A tail of the CAS number is enough, so that field is searched by fragment as well.
        assertEquals(m.getId(), service.getSysmaterialListByKeyword("43-2-" + tag).get(0).getId());
        assertTrue(service.getSysmaterialListByKeyword("").size() >= 1);

        assertEquals(1, service.deleteSysmaterial(m));
        assertNull(service.getById(m.getId()));
        // After the delete, even the bare tag finds nothing, which shows every keyword hit above
        // was this one row.
        assertEquals(0, service.getSysmaterialListByKeyword(tag).size());
    }
}
