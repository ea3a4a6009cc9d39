/*
 * Integration test for StaffParamService, which stores parameter values per staff id and parameter
 * type, with single-row calls and calls driven by criteria. The staff id is a bare nanoTime-based
 * number with no staff row behind it, so the criteria counts see only this run's rows.
 */
package cn.belrilia.core.service.basic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.basic.StaffParam;
import cn.belrilia.core.model.basic.StaffParamExample;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class StaffParamServiceTest {
    @Autowired
    private StaffParamService service;

    /**
     * Returns whatever addStaffParam returns; callers read its id, so the returned object must
     * carry one.
     */
    private StaffParam param(int staffId, int type, String value) {
        StaffParam p = new StaffParam();
        p.setStaffid(staffId);
        p.setParamtype(type);
        p.setParamvalue(value);
        return service.addStaffParam(p);
    }

    // Per-staff parameter values: add, read, list and count by staff, update one and by criteria, delete
    @Test
    void staffParameterValues() {
        int staffId = (int) (System.nanoTime() % 1_000_000_000);
        StaffParam a = param(staffId, 1, "A");
        StaffParam b = param(staffId, 2, "B");
        // This row belongs to the next staff id, outside the criteria, and shows that updates by
        // criteria do not reach it.
        StaffParam other = param(staffId + 1, 1, "X");

        StaffParamExample e = new StaffParamExample();
        e.createCriteria().andStaffidEqualTo(staffId);
        assertEquals(2, service.countByExample(e));
        assertEquals(List.of(a.getId(), b.getId()),
                service.getStaffParamListByExample(e).stream().map(StaffParam::getId).toList());

        b.setParamvalue("B2");
        assertEquals(1, service.updateStaffParam(b));
        assertEquals("B2", service.getStaffParamById(b.getId()).getParamvalue());
        // Updating the value leaves the type of the row as it was.
        assertEquals(2, service.getStaffParamById(b.getId()).getParamtype());

        // Only the value is set, so the selective update writes it to both matching rows and
        // leaves their other columns alone.
        StaffParam change = new StaffParam();
        change.setParamvalue("Y");
        assertEquals(2, service.updateByExampleSelective(change, e));
        assertEquals(List.of("Y", "Y"),
                service.getStaffParamListByExample(e).stream().map(StaffParam::getParamvalue).toList());
        assertEquals("X", service.getStaffParamById(other.getId()).getParamvalue());

        // deleteStaffParam takes the whole object, and the count for the staff drops from 2 to 1.
        assertEquals(1, service.deleteStaffParam(a));
        assertNull(service.getStaffParamById(a.getId()));
        assertEquals(1, service.countByExample(e));
    }
}
