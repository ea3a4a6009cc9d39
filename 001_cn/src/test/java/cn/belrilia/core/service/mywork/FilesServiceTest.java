/*
 * Checks the file service against the running application and its database: a generation queue of
 * jobs and a download log. Each test stores its rows under a company id drawn from the clock, so
 * rows from other runs can share the tables. Jobs are built through the job helper, which stores
 * them at once. The queue test drains every pending job before it checks its own two.
 */
package cn.belrilia.core.service.mywork;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.mywork.FilesDownloadlog;
import cn.belrilia.core.model.mywork.FilesDownloadlogExample;
import cn.belrilia.core.model.mywork.FilesGenerator;

import java.util.Date;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class FilesServiceTest {
    @Autowired
    private FilesService service;

    /**
     * Taking the nanosecond clock modulo one billion keeps the value inside int range, for example
     * 12,345,678,901,234 becomes 678,901,234, so repeated runs mostly get different company ids.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Stores a job in state 0 with the given valid flag and returns the stored job, whose id is
     * then used; its json holds the company id, so it can be compared after processing.
     */
    private FilesGenerator job(byte isvalid) {
        FilesGenerator f = new FilesGenerator();
        f.setCid(cid);
        f.setFilestitle("年度计划 " + cid);
        f.setIsvalid(isvalid);
        f.setState((byte) 0);
        f.setFilesjson("{\"planid\":" + cid + "}");
        return service.addFilesGenerator(f);
    }

    // The queue hands out pending, valid jobs one by one until each has a new state; invalid ones wait
    @Test
    void generationQueue() {
        FilesGenerator pending = job((byte) 1);
        FilesGenerator invalid = job((byte) 0);
        // The queue may also hold pending jobs from earlier runs, so the loop drains all of them;
        // the bound of 1000 stops the test if a job never leaves the queue.
        for (int i = 0; i < 1000; i++) {
            FilesGenerator next = service.getFilesGenerator();
            if (next == null) {
                break;
            }
            assertEquals((byte) 0, next.getState());
            assertEquals((byte) 1, next.getIsvalid());
            // Moving each handed-out job to state 2 is what takes it off the queue, so the next
            // call returns another job or null.
            service.updateFilesGeneratorState(next.getId(), (byte) 2, "已生成");
        }
        assertNull(service.getFilesGenerator());
        FilesGenerator done = service.getFilesGeneratorById(pending.getId());
        assertEquals((byte) 2, done.getState());
        assertEquals("已生成", done.getStatedes());
        assertEquals("{\"planid\":" + cid + "}", done.getFilesjson());
        // The invalid job was never handed out, so it keeps state 0.
        assertEquals((byte) 0, service.getFilesGeneratorById(invalid.getId()).getState());

        done.setFilesurl("/files/" + cid + ".docx");
        service.updateFilesGenerator(done);
        assertEquals("/files/" + cid + ".docx", service.getFilesGeneratorById(done.getId()).getFilesurl());
        service.deleteFilesGeneratorByID(invalid.getId());
        assertNull(service.getFilesGeneratorById(invalid.getId()));
        // The record was deleted just above; nothing is asserted, so the test only requires that
        // updating a missing id does not throw.
        service.updateFilesGeneratorState(invalid.getId(), (byte) 1, "无此记录");
    }

    // The download log records who downloaded which file
    @Test
    void downloadLog() {
        FilesDownloadlog log = new FilesDownloadlog();
        log.setCid(cid);
        log.setFilesid(5);
        log.setCreator(9);
        log.setCreatetime(new Date());
        service.addFilesDownloadlog(log);
        log.setFilesid(6);
        service.updateFilesDownloadlog(log);
        assertEquals(6, service.getFilesDownloadlogById(log.getId()).getFilesid());
        // An example with no criteria lists every log, so the match is narrowed by id and company.
        assertTrue(service.getFilesDownloadlogListByExample(new FilesDownloadlogExample()).stream()
                .anyMatch(l -> l.getId().equals(log.getId()) && l.getCid() == cid));
        service.deleteFilesDownloadlogByID(log.getId());
        assertNull(service.getFilesDownloadlogById(log.getId()));
    }
}
