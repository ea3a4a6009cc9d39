package cn.belrilia.core.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.basic.Worktypeinfo;
import cn.belrilia.core.model.basic.WorktypeinfoExample;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class WorkTypeInfoServiceTest {
    @Autowired
    private WorkTypeInfoService service;

    // Work types: add, read back, list by company, update, delete
    @Test
    void crudOfWorktypeinfo() {
        // The company id is unique per run and within int range, so the list at 357 sees only rows
        // added here.
        int key = (int) (System.nanoTime() % 1_000_000_000);
        Worktypeinfo row = new Worktypeinfo();
        row.setCid(key);
        row.setWorktypename("welder");
        row.setIsvalid((byte) 1);
        service.addWorkTypeInfo(row);
        Worktypeinfo other = new Worktypeinfo();
        // A neighbouring company id checks that the list filters by company.
        other.setCid(key + 1);
        service.addWorkTypeInfo(other);

        WorktypeinfoExample example = new WorktypeinfoExample();
        example.createCriteria().andCidEqualTo(key);
        List<Worktypeinfo> list = service.getWorkTypeInfoListByExample(example);
        assertEquals(List.of(row.getId()), list.stream().map(Worktypeinfo::getId).toList());

        Worktypeinfo change = new Worktypeinfo();
        change.setId(row.getId());
        // Only the name is changed; isvalid must stay 1, as checked at 366.
        change.setWorktypename("electric welder");
        assertEquals(1, service.updateWorkTypeInfo(change));
        Worktypeinfo read = service.getById(row.getId());
        assertEquals("electric welder", read.getWorktypename());
        assertEquals((byte) 1, read.getIsvalid());

        // Delete takes the row and removes it, so getById then returns null.
        assertEquals(1, service.deleteWorkTypeInfo(row));
        assertNull(service.getById(row.getId()));
    }
}
