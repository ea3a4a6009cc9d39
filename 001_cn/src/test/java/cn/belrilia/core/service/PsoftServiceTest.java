/*
 * Checks PsoftService against the database. Two records are added under neighbouring names, and a
 * list by exact name must return only the first. Then only the price is updated and read back, and
 * after a delete getById must return null.
 */
package cn.belrilia.core.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.platform.Psoft;
import cn.belrilia.core.model.platform.PsoftExample;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class PsoftServiceTest {
    @Autowired
    private PsoftService service;

    // Platform software: add, read back, list by name, update, delete
    @Test
    void crudOfPsoft() {
        // The remainder fits in an int and makes the names of this run unlikely to clash with
        // earlier rows.
        int key = (int) (System.nanoTime() % 1_000_000_000);
        Psoft row = new Psoft();
        row.setSoftname("soft" + key);
        row.setPrice(new BigDecimal("99.50"));
        row.setState(1);
        service.addPsoft(row);
        Psoft other = new Psoft();
        other.setSoftname("soft" + (key + 1));
        // A second record with the next name, which the name criteria below must leave out.
        service.addPsoft(other);

        PsoftExample example = new PsoftExample();
        example.createCriteria().andSoftnameEqualTo("soft" + key);
        List<Psoft> list = service.getPsoftListByExample(example);
        assertEquals(List.of(row.getId()), list.stream().map(Psoft::getId).toList());

        Psoft change = new Psoft();
        change.setId(row.getId());
        // BigDecimal.equals compares scale, so the price must come back as 120.0000, with four
        // decimal places.
        change.setPrice(new BigDecimal("120.0000"));
        assertEquals(1, service.updatePsoft(change));
        Psoft read = service.getById(row.getId());
        assertEquals(new BigDecimal("120.0000"), read.getPrice());
        // State was not part of the change, so the value of 1 from the insert stays.
        assertEquals(1, read.getState());

        assertEquals(1, service.deletePsoft(row));
        // After the delete, getById finds nothing and returns null.
        assertNull(service.getById(row.getId()));
    }
}
