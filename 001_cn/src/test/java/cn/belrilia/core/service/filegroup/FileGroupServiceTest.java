/*
 * Integration test for the attachment service, which keeps files per record id and group name; a
 * pid taken from the clock keeps this run's attachments apart from other records.
 */
package cn.belrilia.core.service.filegroup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.file.Filegroup;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class FileGroupServiceTest {
    @Autowired
    private FileGroupService service;

    private final int pid = (int) (System.nanoTime() % 1_000_000_000);

    private List<Filegroup> files(String... urls) {
        List<Filegroup> list = new ArrayList<>();
        for (String url : urls) {
            Filegroup f = new Filegroup();
            f.setFileurl(url);
            list.add(f);
        }
        return list;
    }

    private List<String> urls(String group) {
        return service.listByPidAndGroup(pid, group).stream().map(Filegroup::getFileurl).collect(Collectors.toList());
    }

    // A record's attachments are kept per group; saving a group replaces it, skipping entries without a file
    @Test
    void groupedAttachments() {
        // The empty URL is dropped, so scheme holds two files, and each saved row carries the pid.
        service.updateFileGroup(pid, "scheme", files("/a.pdf", "", "/b.pdf"));
        service.updateFileGroup(pid, "sign", files("/s.png"));
        assertEquals(List.of("/a.pdf", "/b.pdf"), urls("scheme"));
        assertEquals(pid, service.listByPidAndGroup(pid, "scheme").get(0).getPid());

        // Saving scheme again replaces its files and leaves sign untouched; saving it with null
        // then empties it.
        service.updateFileGroup(pid, "scheme", files("/c.pdf"));
        assertEquals(List.of("/c.pdf"), urls("scheme"));
        assertEquals(List.of("/s.png"), urls("sign"));

        service.updateFileGroup(pid, "scheme", null);
        assertTrue(urls("scheme").isEmpty());
        // addBatch on an empty list adds nothing and returns 0; deleteByPidAndGroup returns the 1
        // row removed from sign.
        assertEquals(0, service.addBatch(new ArrayList<>()));
        assertEquals(1, service.deleteByPidAndGroup(pid, "sign"));
        assertTrue(urls("sign").isEmpty());
    }
}
