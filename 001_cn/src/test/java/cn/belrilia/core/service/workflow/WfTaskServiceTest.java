/*
 * Integration tests for WfTaskService and for the Snaker engine obtained through
 * SnakerEngineFacets. Each test deploys a one-task process from inline XML and starts orders on
 * it. The tests then check a staff member's work items grouped by day, the tasks of one order that
 * a staff member may act on, and the group check the engine applies when a signed-in user executes
 * a task. JdbcTemplate rewrites task creation times so that tasks fall on other days.
 */
package cn.belrilia.core.service.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.flow.WfTask;
import cn.belrilia.core.model.flow.vo.DayWorkitemVO;
import cn.belrilia.core.model.flow.vo.WorkTaskItem;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.snaker.engine.SnakerEngine;
import org.snaker.engine.SnakerException;
import org.snaker.engine.access.QueryFilter;
import org.snaker.engine.entity.Order;
import org.snaker.engine.entity.Task;
import org.snaker.engine.helper.DateHelper;
import org.snaker.engine.helper.StringHelper;
import org.snaker.engine.model.TaskModel;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class WfTaskServiceTest {
    @Autowired
    private WfTaskService service;

    @Autowired
    private SnakerEngineFacets facets;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Within ±999,999,999 and new for each test instance. Its string form is the staff id the
     * tasks are assigned to.
     */
    private final int n = (int) (System.nanoTime() % 1_000_000_000);

    @AfterEach
    void signOut() {
        WebLayer.signOut();
    }

    // plays the web layer's part: a one-task process whose task goes to the actor(s) in variable "approver"
    private String deploy() {
        // Flow is start, then approve, then end. assignee="approver" makes the engine take the
        // task's actor from the order variable named approver.
        String xml = "<process name=\"t" + n + "\" displayName=\"审批\"><start name=\"start\"><transition to=\"approve\"/>"
                + "</start><task name=\"approve\" displayName=\"审批\" assignee=\"approver\"><transition to=\"end\"/></task>"
                + "<end name=\"end\"/></process>";
        // The returned process id is what start expects.
        return facets.getEngine().process().deploy(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    private Task start(String processId, String approver) {
        SnakerEngine engine = facets.getEngine();
        // The order starts with operator "1", and its variables are copied into a HashMap. The
        // process has one task, so the first active task is the approve task.
        Order order = engine.startInstanceById(processId, "1", new HashMap<>(Map.of("approver", approver, "businessId", n)));
        return engine.query().getActiveTasks(new QueryFilter().setOrderId(order.getId())).get(0);
    }

    // The staff's tasks by day (newest day first), to do (with task id) and done (without), with the task's
    // variables
    @Test
    void dayWorkItems() {
        String staff = String.valueOf(n);
        Task task = start(deploy(), staff);
        List<DayWorkitemVO> days = service.getDayworkItem(n);
        assertEquals(1, days.size());
        // The day string uses an unpadded month and a two-digit day.
        assertEquals(new SimpleDateFormat("yyyy-M-dd").format(new Date()), days.get(0).getDay());
        WorkTaskItem item = days.get(0).getItems().get(0);
        assertEquals(task.getId(), item.getTaskId());
        assertEquals("approve", item.getTaskName());
        assertEquals(n, item.getTaskMap().get("businessId"));

        // Once executed, the task is listed as done. The item's id is the task id and its taskId
        // is null.
        facets.getEngine().executeTask(task.getId(), staff);
        item = service.getDayworkItem(n).get(0).getItems().get(0);
        assertEquals(task.getId(), item.getId());
        assertNull(item.getTaskId());
        // Staff id 0 and null both give an empty list.
        assertTrue(service.getDayworkItem(0).isEmpty());
        assertTrue(service.getDayworkItem(null).isEmpty());

        String process = deploy();
        // The two new tasks are backdated by SQL to fixed days. They are expected at positions 1
        // and 2, the later day first, with a single-digit month printed unpadded.
        jdbc.update("update wf_task set create_Time = ? where id = ?", "2026-09-05 10:00:00", start(process, staff).getId());
        jdbc.update("update wf_task set create_Time = ? where id = ?", "2026-10-01 10:00:00", start(process, staff).getId());
        List<String> order = service.getDayworkItem(n).stream().map(DayWorkitemVO::getDay).toList();
        assertEquals(List.of("2026-10-01", "2026-9-05"), order.subList(1, 3));
    }

    // The tasks of an order that the staff may act on
    @Test
    void tasksOfOrderForStaff() {
        SnakerEngine engine = facets.getEngine();
        // The order is saved without variables. Each free task takes its actors from its own
        // "reader" variable: the first goes to 7 and n, the second to 7 only.
        Order order = new Order();
        order.setId(StringHelper.getPrimaryKey());
        order.setProcessId(deploy());
        order.setCreateTime(DateHelper.getTime());
        engine.order().saveOrder(order);
        TaskModel model = new TaskModel();
        model.setName("read");
        model.setDisplayName("阅读");
        model.setAssignee("reader");
        engine.createFreeTask(order.getId(), "1", new HashMap<>(Map.of("reader", "7," + n)), model);
        engine.createFreeTask(order.getId(), "1", new HashMap<>(Map.of("reader", "7")), model);

        // The order id must parse as an int, or this test fails here.
        int orderId = Integer.parseInt(order.getId());
        // Staff n holds only the first task, staff 7 holds both, and order 0 has none.
        List<WfTask> tasks = service.getTaskListByOrderId(orderId, n);
        assertEquals(1, tasks.size());
        assertEquals("read", tasks.get(0).getTaskName());
        assertEquals(2, service.getTaskListByOrderId(orderId, 7).size());
        assertTrue(service.getTaskListByOrderId(0, 7).isEmpty());
    }

    // The engine lets a signed-in user execute a task assigned to one of the user's groups, and no one else
    @Test
    void groupMembersMayExecute() {
        String process = deploy();
        Staff staff = new Staff();
        staff.setId(n);
        SnakerEngine engine = facets.getEngine();

        // The task goes to the group "grp"+n and is executed under the operator "op"+n. It is
        // refused when no one is signed in and when the user's only group is "other". It stays
        // active after both refusals.
        Task refused = start(process, "grp" + n);
        assertThrows(SnakerException.class, () -> engine.executeTask(refused.getId(), "op" + n));
        WebLayer.signIn(staff, n, 1, "other");
        assertThrows(SnakerException.class, () -> engine.executeTask(refused.getId(), "op" + n));
        assertNotNull(engine.query().getTask(refused.getId()));

        // Once the signed-in user's groups include "grp"+n, execution succeeds. The task leaves
        // the active tasks, and the history records "op"+n as its operator.
        WebLayer.signIn(staff, n, 1, "other", "grp" + n);
        Task allowed = start(process, "grp" + n);
        engine.executeTask(allowed.getId(), "op" + n);
        assertNull(engine.query().getTask(allowed.getId()));
        assertEquals("op" + n, engine.query().getHistTask(allowed.getId()).getOperator());
    }
}
