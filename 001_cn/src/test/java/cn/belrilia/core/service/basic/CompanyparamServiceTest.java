/*
 * Integration tests for CompanyparamService, which keeps parameter types per company and, under
 * each type, its parameter values. Every test runs with a company signed in through WebLayer and
 * signs out afterwards. The value list per type and company is read through a cached lookup. The
 * test shows that adding, updating and deleting a single parameter refresh that list, that saving
 * through editParamType leaves the old list in place, and that an explicit clear of that cache
 * makes the change show.
 */
package cn.belrilia.core.service.basic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Companyparam;
import cn.belrilia.core.model.basic.CompanyparamExample;
import cn.belrilia.core.model.basic.Companyparamtype;
import cn.belrilia.core.model.basic.CompanyparamtypeExample;
import cn.belrilia.core.model.basic.Staff;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class CompanyparamServiceTest {
    @Autowired
    private CompanyparamService service;

    /**
     * JUnit builds a new instance for each test method, so each test gets its own company id, kept
     * within int range by the modulo.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Signs in as a staff of this company before each test; signing out after each test keeps the
     * session from leaking into the next one.
     */
    @BeforeEach
    void signIn() {
        WebLayer.signIn(new Staff(), cid, 1);
    }

    @AfterEach
    void signOut() {
        WebLayer.signOut();
    }

    /**
     * Only the value is set; the company and the type are filled by the caller or by
     * editParamType.
     */
    private static Companyparam param(String value) {
        Companyparam p = new Companyparam();
        p.setParamvalue(value);
        return p;
    }

    /**
     * Goes through the cached lookup, so the comparisons show what the cache holds rather than
     * what the table holds.
     */
    private List<String> cached(int type) {
        return service.getCompanyparamListByparamType(type, cid).stream().map(Companyparam::getParamvalue).toList();
    }

    // A company parameter type is saved with its parameters, listed (also by page), edited; the per-company,
    // per-type list is cached and cleared by adding, updating and deleting a parameter, or on request
    @Test
    void companyParametersAndTheirCachedList() {
        // editParamType saves the type together with its two parameters, and they appear under
        // this type and company in order.
        Companyparamtype t = new Companyparamtype();
        t.setCid(cid);
        t.setTypecode("JOBTITLE_TYPE");
        t.setTypevalue("岗位类别");
        t.setParamList(new ArrayList<>(List.of(param("操作工"), param("管理"))));
        service.editParamType(t);
        // A type for the neighbour company shows that the type list is filtered by company.
        Companyparamtype other = new Companyparamtype();
        other.setCid(cid + 1);
        service.editParamType(other);

        assertEquals(List.of(t.getId()), service.getCompanyParamType(cid).stream().map(Companyparamtype::getId).toList());
        assertEquals(1, service.getCompanyParamTypeByPage(cid, 1, 1).size());
        assertEquals(List.of("操作工", "管理"), cached(t.getId()));
        // Parameters saved through editParamType come back active, with isactive set to 1.
        Companyparam first = service.getCompanyparamListByparamType(t.getId(), cid).get(0);
        assertEquals((byte) 1, first.getIsactive());

        Companyparam added = param("班组长");
        added.setCid(cid);
        added.setParamtype(t.getId());
        // addCompanyparam returns the same object with its id filled, and the new value joins the
        // end of the cached list.
        assertEquals(added, service.addCompanyparam(added));
        assertEquals(List.of("操作工", "管理", "班组长"), cached(t.getId()));

        added.setParamvalue("班长");
        assertEquals(1, service.updateCompanyparam(added));
        assertEquals("班长", service.getCompanyparamById(added.getId()).getParamvalue());
        assertEquals(List.of("操作工", "管理", "班长"), cached(t.getId()));
        assertEquals(1, service.deleteCompanyparam(added));
        assertNull(service.getCompanyparamById(added.getId()));
        assertEquals(List.of("操作工", "管理"), cached(t.getId()));

        // The first value and the type name are edited through editParamType; the type change is
        // visible at once, but the cached value list is not.
        first.setParamvalue("一线");
        t.setTypevalue("岗位");
        t.setParamList(List.of(first));
        service.editParamType(t);
        assertEquals("岗位", service.getCompanyparamtypeById(t.getId()).getTypevalue());
        assertEquals(List.of("操作工", "管理"), cached(t.getId()), "still cached");
        // After the explicit clear, the next lookup reloads and shows the edited value.
        service.clearCompanyparamListByparamTypeCache(t.getId(), cid);
        assertEquals(List.of("一线", "管理"), cached(t.getId()));

        CompanyparamExample e = new CompanyparamExample();
        e.createCriteria().andCidEqualTo(cid).andParamtypeEqualTo(t.getId());
        // The criteria query does not use the cache and finds both stored parameters.
        assertEquals(2, service.getCompanyparamListByExample(e).size());
        // Rule: no company, no list
        assertTrue(service.getCompanyparamListByparamType(t.getId(), 0).isEmpty());
    }

    // Company parameter types: add, read, list by criteria, update, delete
    @Test
    void crudOfCompanyparamtype() {
        // addCompanyparamtype returns the object it was given, now carrying its id, which the
        // criteria lookup then matches.
        Companyparamtype t = new Companyparamtype();
        t.setCid(cid);
        t.setTypecode("AREA_TYPE");
        assertEquals(t, service.addCompanyparamtype(t));
        CompanyparamtypeExample e = new CompanyparamtypeExample();
        e.createCriteria().andCidEqualTo(cid).andTypecodeEqualTo("AREA_TYPE");
        assertEquals(List.of(t.getId()),
                service.getCompanyparamtypeListByExample(e).stream().map(Companyparamtype::getId).toList());
        t.setTypevalue("区域类别");
        assertEquals(1, service.updateCompanyparamtype(t));
        assertEquals("区域类别", service.getCompanyparamtypeById(t.getId()).getTypevalue());
        // After the delete, the read by id returns null.
        assertEquals(1, service.deleteCompanyparamtype(t));
        assertNull(service.getCompanyparamtypeById(t.getId()));
    }
}
