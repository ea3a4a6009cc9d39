/*
 * Checks the static helpers behind two JSP tags and the pager builder. staffAndFile inserts
 * organization, staff, user basic info and file rows through JdbcTemplate. It compares the text
 * that StaffTag and FileDescTag build, including the empty results for missing data. page fills a
 * TagDTO with the current page, the total pages and the event name, then builds the pager HTML.
 * calls pulls each go(n) page number out of that HTML in order, so the asserted list also checks
 * the order of the links.
 */
package cn.belrilia.core.framework.taglibs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.framework.taglibs.builder.DialogPageTagBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;

@SpringBootTest(classes = Application.class)
class TagsTest {
    @Autowired
    private WebApplicationContext context;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private DialogPageTagBuilder pager;

    // The tags find the program's context and read the staff's department and name, and the file's link
    @Test
    void staffAndFile() {
        // The static tag helpers reach the application through ContextLoader, so it must return
        // the test's own context.
        assertSame(context, ContextLoader.getCurrentWebApplicationContext());
        // A random cid of at least 1,000,000 keeps these rows apart from other data.
        int cid = ThreadLocalRandom.current().nextInt(1_000_000, Integer.MAX_VALUE);
        int org = Rows.insert(jdbc, "organization", Map.of("fullname", "安全环保部", "cid", cid));
        // The staff row's userbasicid is the id returned by the nested insert of the user basic
        // info row.
        int staff = Rows.insert(jdbc, "staff", Map.of("cid", cid, "orgid", org, "userbasicid",
                Rows.insert(jdbc, "userbasicinfo", Map.of("realname", "张三"))));
        // The result is the organization's fullname, a slash, then the realname.
        assertEquals("安全环保部/张三", StaffTag.getOrgAndName(staff));
        // A staff row with no userbasicid gives an empty string.
        assertEquals("", StaffTag.getOrgAndName(Rows.insert(jdbc, "staff", Map.of("cid", cid, "orgid", org))), "no basic info");
        assertEquals("", StaffTag.getOrgAndName(null));

        int file = Rows.insert(jdbc, "file", Map.of("ossurl", "2024/3/a.pdf", "filename", "<体检报告>.pdf"));
        // The href is the context path, then /upload/, then ossurl. The file name is HTML-escaped,
        // so < becomes &lt;.
        assertEquals("<a id='f1' href='/ohs/upload/2024/3/a.pdf'>&lt;体检报告&gt;.pdf</a>",
                FileDescTag.getFileDesc("f1", "/ohs", file));
        // An id that matches no file row gives an anchor with no href and no text, while a null id
        // gives an empty string.
        assertEquals("<a id='f1'></a>", FileDescTag.getFileDesc("f1", "/ohs", -1));
        assertEquals("", FileDescTag.getFileDesc("f1", "/ohs", null));
    }

    private String page(String curPage, String totalPages) {
        TagDTO dto = new TagDTO(context.getServletContext());
        dto.setProperty(DialogPageTagBuilder.CURPAGE, curPage);
        dto.setProperty(DialogPageTagBuilder.TOTAL_PAGES, totalPages);
        dto.setProperty(DialogPageTagBuilder.EVENTNAME, "go");
        return pager.build(dto);
    }

    private static List<Integer> calls(String html) {
        List<Integer> pages = new ArrayList<>();
        Matcher m = Pattern.compile("go\\((\\d+)\\)").matcher(html);
        while (m.find()) {
            pages.add(Integer.valueOf(m.group(1)));
        }
        return pages;
    }

    // Pager HTML: previous, "..." back five, up to four pages on, "..." further, next; none for one page
    @Test
    void pager() {
        String html = page("7", "10");
        assertTrue(html.startsWith("<div class='pagination-box padding-tlbr0'><ul class='pagination'>"));
        assertTrue(html.contains("<li class='active'><a href='javascript:void(0);' >7</a></li>"));
        // Page 7 of 10 reads as previous 6, "..." to 2, pages 3 to 6, pages 8 to 10 and next 8.
        // The active 7 has no go call.
        assertEquals(Arrays.asList(6, 2, 3, 4, 5, 6, 8, 9, 10, 8), calls(html));
        // Page 1 of 20 has no previous link and no back link. It shows pages 2 to 5, "..." to 6,
        // then next 2.
        assertEquals(Arrays.asList(2, 3, 4, 5, 6, 2), calls(page("1", "20")));
        // A single page, or a current page that is not a number, gives no HTML.
        assertEquals("", page("1", "1"));
        assertEquals("", page("x", "10"));
    }
}
