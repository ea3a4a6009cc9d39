/*
 * Spring service that exposes the injected Snaker workflow engine and runs tasks on it by numeric
 * id.
 */
package cn.belrilia.core.service.workflow;

import java.util.List;
import java.util.Map;

import org.snaker.engine.SnakerEngine;
import org.snaker.engine.entity.Task;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 工作流引擎门面
 */
@Service
public class SnakerEngineFacets {

    @Autowired
    private SnakerEngine engine;

    public SnakerEngine getEngine() {
        return engine;
    }

    /**
     * 以操作人执行任务，返回由此产生的新任务
     *
     * @param taskId   任务 id
     * @param operator 操作人
     * @param args     流程变量
     */
    public List<Task> execute(Integer taskId, String operator, Map<String, Object> args) {
        // Snaker identifies tasks by string, so the id is converted with toString, and a null id
        // is passed on as null.
        return engine.executeTask(taskId == null ? null : taskId.toString(), operator, args);
    }
}
