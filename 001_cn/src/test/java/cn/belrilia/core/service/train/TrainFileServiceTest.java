/*
 * Integration tests for training file types and files kept per company. Types are isolated by
 * setting their category field to the run's clock-derived number, and files by setting the company
 * id to it. The test lists and filters both, reads a file with its type name, updates one field,
 * and deletes one by one and in a batch.
 */
package cn.belrilia.core.service.train;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.train.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class TrainFileServiceTest {
    @Autowired
    private TrainFileService service;
    @Autowired
    private TrainFileTypeService types;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * The insert must report exactly one row. It also sets the new id on f, which later lists and
     * reads compare against.
     */
    private Trainfile file(Integer typeid, String name) {
        Trainfile f = new Trainfile();
        f.setCid(cid);
        f.setTypeid(typeid);
        f.setName(name);
        assertEquals(1, service.insert(f));
        return f;
    }

    private List<Integer> listed(Trainfile q) {
        return service.list(q).stream().map(Trainfile::getId).toList();
    }

    // File types by category and name; files with their type names by company, type and name; update, deletes
    @Test
    void fileLibrary() {
        Trainfiletype type = new Trainfiletype();
        // Setting the category to cid makes list by category see only this run's two types.
        type.setType(cid);
        type.setName("法规 " + cid);
        assertEquals(1, types.insert(type));
        Trainfiletype other = new Trainfiletype();
        other.setType(cid);
        other.setName("案例 " + cid);
        types.insert(other);
        Trainfiletype q = new Trainfiletype();
        q.setType(cid);
        assertEquals(2, types.list(q).size());
        // The name filter is a partial match: "法规" finds "法规 " followed by cid, but not the other
        // type.
        q.setName("法规");
        assertEquals(List.of(type.getId()), types.list(q).stream().map(Trainfiletype::getId).toList());

        Trainfile law = file(type.getId(), "安全生产法");
        Trainfile cases = file(other.getId(), "事故案例");
        Trainfile third = file(other.getId(), "事故通报");
        Trainfile byCompany = new Trainfile();
        byCompany.setCid(cid);
        // The newest file comes first, the reverse of insertion order.
        assertEquals(List.of(third.getId(), cases.getId(), law.getId()), listed(byCompany));
        byCompany.setTypeid(other.getId());
        byCompany.setName("案例");
        assertEquals(List.of(cases.getId()), listed(byCompany));
        Trainfile read = service.get(law.getId());
        assertEquals("法规 " + cid, read.getTypename());
        // An unknown id yields an object with null fields rather than null.
        assertNull(service.get(-1).getName());

        // Only id and fileurl are set, and the name read back afterwards is unchanged, so the
        // update writes only the fields that are set.
        Trainfile change = new Trainfile();
        change.setId(law.getId());
        change.setFileurl("/oss/law.pdf");
        assertEquals(1, service.update(change));
        assertEquals("安全生产法", service.get(law.getId()).getName());
        assertEquals("/oss/law.pdf", service.get(law.getId()).getFileurl());

        assertEquals(1, service.delete(law.getId()));
        // The batch delete takes ids as strings.
        service.delete(new String[] {String.valueOf(cases.getId()), String.valueOf(third.getId())});
        byCompany.setTypeid(null);
        byCompany.setName(null);
        assertTrue(listed(byCompany).isEmpty());
        // After the other type is deleted, listing by category alone returns only the first type.
        assertEquals(1, types.delete(other.getId()));
        q.setName(null);
        assertEquals(List.of(type.getId()), types.list(q).stream().map(Trainfiletype::getId).toList());
    }
}
