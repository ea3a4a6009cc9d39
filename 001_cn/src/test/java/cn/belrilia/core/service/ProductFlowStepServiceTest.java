/*
 * Checks ProductFlowStepService against the database. Two steps are added under neighbouring flow
 * ids, and a list by flow id through an example criteria must return only the first. A partial
 * update is then checked by reading the row back, and a delete is checked by a lookup that returns
 * null.
 */
package cn.belrilia.core.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.basic.Productflowstep;
import cn.belrilia.core.model.basic.ProductflowstepExample;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class ProductFlowStepServiceTest {
    @Autowired
    private ProductFlowStepService service;

    // Product-flow steps: add, read back, list by flow, update, delete
    @Test
    void crudOfProductFlowSteps() {
        // The remainder below 1,000,000,000 fits in an int. Taking it from the clock keeps the
        // flow id apart from rows of earlier runs.
        int flow = (int) (System.nanoTime() % 1_000_000_000);
        Productflowstep step = new Productflowstep();
        step.setFlowid(flow);
        step.setStepno(1);
        step.setStepname("mixing");
        service.addProductFlowStep(step);
        Productflowstep other = new Productflowstep();
        other.setFlowid(flow + 1);
        // A step under the next flow id, which the criteria on flow below must leave out.
        service.addProductFlowStep(other);

        ProductflowstepExample example = new ProductflowstepExample();
        example.createCriteria().andFlowidEqualTo(flow);
        List<Productflowstep> list = service.getProductFlowStepListByExample(example);
        // The id of step is set by addProductFlowStep, and it is the only id listed.
        assertEquals(List.of(step.getId()), list.stream().map(Productflowstep::getId).toList());

        // The change holds only the id and a new name. The read below still finds stepno 1, so
        // fields left null are not written.
        Productflowstep change = new Productflowstep();
        change.setId(step.getId());
        change.setStepname("drying");
        // One row updated.
        assertEquals(1, service.updateProductFlowStep(change));
        Productflowstep read = service.getById(step.getId());
        assertEquals("drying", read.getStepname());
        assertEquals(1, read.getStepno());

        assertEquals(1, service.deleteProductFlowStep(step));
        // After the delete, getById finds nothing and returns null.
        assertNull(service.getById(step.getId()));
    }
}
