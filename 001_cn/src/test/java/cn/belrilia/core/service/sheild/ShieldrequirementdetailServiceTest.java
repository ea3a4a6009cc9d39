/*
 * Integration tests for the needs-survey line service together with the distribution service,
 * inside the full Spring Boot context. The first save of a line with no id inserts it and creates
 * one pending distribution tied to the line, taking the work name and batch number from its
 * requirement row. Later saves update the line and rewrite its spec amounts from a comma-separated
 * "type:spec_amount" string. A survey's lines are also replaced as a whole and summed per shield
 * and per department.
 */
package cn.belrilia.core.service.sheild;

import static cn.belrilia.core.Rows.insert;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.shield.ShieldSpecRelation;
import cn.belrilia.core.model.shield.Shieldrequirementdetail;
import cn.belrilia.core.model.shield.Shieldsend;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class ShieldrequirementdetailServiceTest {
    @Autowired
    private ShieldrequirementdetailService service;

    @Autowired
    private ShieldsendSevice sends;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * A new test instance per method (JUnit's default) gives each test its own tag, used as survey
     * id and in names.
     */
    private final int tag = (int) (System.nanoTime() % 1_000_000_000);

    private static Shieldrequirementdetail line(int survey, int dept, int shield, int workers, int amount) {
        Shieldrequirementdetail d = new Shieldrequirementdetail();
        d.setSurveyid(survey);
        d.setDeptid(dept);
        d.setDeptname("部门" + dept);
        d.setShieldid(shield);
        d.setShieldname("用品" + shield);
        d.setWorkercount(workers);
        d.setAmount(amount);
        return d;
    }

    /**
     * Each relation is rendered as type:spec_amount, the same form the save string uses, so the
     * expected lists can be written directly.
     */
    private List<String> relations(int id) {
        return service.selectShieldSpecRelation(id).stream()
                .map(r -> r.getShieldtype() + ":" + r.getSpecid() + "_" + r.getAmount()).collect(Collectors.toList());
    }

    /**
     * Clearing the status lets distributions in any status match. The distribution's reqid holds
     * the line's id.
     */
    private List<Shieldsend> sendsOf(int reqid) {
        Shieldsend q = new Shieldsend();
        q.setReqid(reqid);
        q.setStatus(null);
        return sends.selectBySend(q);
    }

    // The first save of a needs-survey line creates a pending distribution named after the requirement;
    // later saves update the line and replace its spec amounts, skipping malformed entries
    @Test
    void firstSaveCreatesDistribution() {
        // The int from insert is used as the requirement row's id.
        int req = insert(jdbc, "shieldrequirement", Map.of("workname", "焊接作业" + tag, "batchno", "XQ" + tag));
        Shieldrequirementdetail d = line(req, 1, 5, 2, 4);
        assertEquals(1, service.updateDetailById(d, "手套:3_2,手套:4_2"));
        List<Shieldsend> made = sendsOf(d.getId());
        assertEquals(1, made.size());
        // The distribution takes its work name from the requirement, its number from the batch
        // number, and status 0.
        assertEquals(List.of("焊接作业" + tag, "XQ" + tag, 0), List.of(made.get(0).getWorkname(), made.get(0).getSendno(),
                made.get(0).getStatus()));
        assertEquals(List.of("手套:3_2", "手套:4_2"), relations(d.getId()));

        d.setAmount(6);
        // Only well-formed entries survive. "坏记录" has neither separator, "口罩_1" lacks the colon,
        // and "口罩:1" lacks the underscore, so only "口罩:9_6" is stored and the old spec amounts are
        // removed.
        service.updateDetailById(d, "口罩:9_6,坏记录,口罩_1,口罩:1");
        assertEquals(6, service.getDetailById(d.getId()).getAmount());
        assertEquals(List.of("口罩:9_6"), relations(d.getId()));
        assertEquals(1, sendsOf(d.getId()).size());
        // An empty string clears all the line's spec amounts.
        service.updateDetailById(d, "");
        assertTrue(relations(d.getId()).isEmpty());

        // A null id gives an empty line object with a null id, while a deleted id gives null.
        assertNull(service.getDetailById(null).getId());
        service.deleteDetailById(d.getId());
        assertNull(service.getDetailById(d.getId()));
    }

    // A survey's lines are selected by criteria, summed per shield and per department, and replaced as a whole
    @Test
    void surveyLines() {
        // Three lines are written for the survey. Shield 5 is summed as 2 + 1 = 3 and shield 6 as
        // 3. Department 1 adds up to 2 + 3 = 5 items for 2 + 2 = 4 workers, and department 2 to 1
        // item for 1 worker.
        assertEquals(3, service.updateDetail(tag,
                List.of(line(tag, 1, 5, 2, 2), line(tag, 1, 6, 2, 3), line(tag, 2, 5, 1, 1))));
        Shieldrequirementdetail q = new Shieldrequirementdetail();
        q.setSurveyid(tag);
        assertEquals(3, service.selectByInfo(q).size());
        List<String> perShield = service.selectShields(q).stream()
                .map(s -> s.getShieldname() + "=" + s.getAmount()).collect(Collectors.toList());
        assertEquals(List.of("用品5=3", "用品6=3"), perShield);
        List<String> perDept = service.countDetails(tag).stream()
                .map(s -> s.getDeptname() + "=" + s.getAmount() + "/" + s.getWorkercount()).collect(Collectors.toList());
        assertEquals(List.of("部门1=5/4", "部门2=1/1"), perDept);
        q.setDeptid(2);
        assertEquals(1, service.selectByInfo(q).size());

        // Replacing the survey drops all three earlier lines and leaves only the department 3
        // line.
        service.updateDetail(tag, List.of(line(tag, 3, 7, 1, 1)));
        q.setDeptid(null);
        assertEquals(3, service.selectByInfo(q).get(0).getDeptid());
        assertEquals(1, service.selectByInfo(q).size());
        // A null list deletes the survey's lines and reports 0.
        assertEquals(0, service.updateDetail(tag, null));
        assertTrue(service.selectByInfo(q).isEmpty());
    }
}
