/*
 * Tests the management-system service in the full Spring Boot context against a real database,
 * first for document records and then for revision requests filed against them. Parameter, file,
 * organisation and staff rows are written straight through JdbcTemplate. The service is then
 * driven through add, read, list, search, update and delete, and the assertions check the names it
 * resolves from those rows. Every row carries the instance's clock-based company id, so lists
 * filtered by that id see only this test's data.
 */
package cn.belrilia.core.service.managsys;

import static cn.belrilia.core.Rows.insert;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.Userbasicinfo;
import cn.belrilia.core.model.managsys.MsInfo;
import cn.belrilia.core.model.managsys.MsInfoExample;
import cn.belrilia.core.model.managsys.MsReviseapply;
import cn.belrilia.core.model.managsys.MsReviseapplyExample;
import cn.belrilia.core.model.managsys.vo.MsInfoItemVO;
import cn.belrilia.core.model.vo.QueryManagParam;
import cn.belrilia.core.service.basic.staff.StaffService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class ManagSystemServiceTest {
    @Autowired
    private ManagSystemService service;

    @Autowired
    private StaffService staffs;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Remainder of the nanosecond clock, kept within int range. JUnit makes a new instance for
     * each test method, so each test gets its own company id.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Counts the documents made so far by info; it is used only to space out their update dates.
     */
    private int made;

    /**
     * Inserts a sysparam row with the given value; the returned int is used as that parameter's
     * id.
     */
    private int param(String value) {
        return insert(jdbc, "sysparam", Map.of("paramvalue", value));
    }

    /**
     * Stores a valid document for this company through addMsinfo and returns the service's result,
     * whose id the tests read. Passing a health-category parameter id sets iszyws to 1 and zywsid
     * to that id, while null gives 0 and null.
     */
    private MsInfo info(String name, int type, Integer zyws) {
        MsInfo m = new MsInfo();
        m.setCid(cid);
        m.setName(name);
        m.setType(type);
        m.setIszyws((byte) (zyws == null ? 0 : 1));
        m.setZywsid(zyws);
        m.setIsvalid((byte) 1);
        // The counter is raised before use, so the first document is dated now plus 1000 ms, the
        // second now plus 2000 ms, and so on; no two documents share an update date.
        m.setUpdatedate(new Date(System.currentTimeMillis() + 1000L * ++made));
        return service.addMsinfo(m);
    }

    // Documents with parameters and file, listed by type, state, health category; soft delete; no company
    @Test
    void documents() {
        int work = param("作业制度");
        int plan = param("应急预案");
        int noise = param("噪声防护");
        int file = insert(jdbc, "file", Map.of("ossurl", "oss/zd.pdf", "filename", "制度.pdf"));
        // a gets a file through a later updateMsinfo, b gets a health category, and c has the
        // other type, so each lookup below has exactly one document to resolve.
        MsInfo a = info("动火作业制度", work, null);
        a.setFileid(file);
        service.updateMsinfo(a);
        MsInfo b = info("噪声防护制度", work, noise);
        MsInfo c = info("火灾应急预案", plan, null);

        // The entity read must resolve a's type parameter and file and b's health parameter, while
        // the plain read still returns the stored name.
        MsInfo read = service.getMsInfoByIdWithEntity(a.getId());
        assertEquals(List.of("作业制度", "制度.pdf", "噪声防护", "动火作业制度"), List.of(read.getTypeparam().getParamvalue(),
                read.getFile().getFilename(), service.getMsInfoByIdWithEntity(b.getId()).getZywsparam().getParamvalue(),
                service.getMsInfoById(a.getId()).getName()));
        MsInfoExample byCid = new MsInfoExample();
        byCid.createCriteria().andCidEqualTo(cid);
        byCid.setOrderByClause("id");
        assertEquals(3, service.getMsinfoListByExample(byCid).size());
        // Ordered by id, index 2 is c, the one created with the plan type.
        assertEquals("应急预案", service.getMsinfoListWithEntityByExample(byCid).get(2).getTypeparam().getParamvalue());

        List<MsInfoItemVO> works = service.getMsinfoList(cid, work, null);
        // Only a and b have the work type, and the expected order puts b, dated one second later,
        // ahead of a.
        assertEquals(List.of(b.getId(), a.getId()), works.stream().map(MsInfoItemVO::getId).toList());
        MsInfoItemVO w = works.get(1);
        // Index 1 is a, so the item carries the OSS url and name of the file attached to it.
        assertEquals(List.of("作业制度", "oss/zd.pdf", "制度.pdf"), List.of(w.getTypeparam(), w.getFileOSSurl(), w.getFileOSSname()));
        // A type of 0 filters nothing, so all three documents of the company come back.
        assertEquals(3, service.getMsinfoList(cid, 0, null).size());
        assertEquals("噪声防护", service.getMsinfoOccupList(cid, noise).get(0).getZywsparam());

        c.setState((byte) 0);
        service.updateMsinfo(c);
        // Only c matches state 0, so the state that addMsinfo left on a and b is not 0.
        assertEquals(List.of(c.getId()), service.getMsinfoList(cid, 0, (byte) 0).stream().map(MsInfoItemVO::getId).toList());
        service.deleteMsinfo(a.getId());
        assertEquals(List.of(b.getId()), service.getMsinfoList(cid, work, null).stream().map(MsInfoItemVO::getId).toList());
        // A null company id gives an empty result rather than the rows of every company, and a
        // company id of 0 does the same for the health list.
        assertTrue(service.getMsinfoList(null, work, null).isEmpty());
        assertTrue(service.getMsinfoOccupList(0, noise).isEmpty());
    }

    // Revision requests with their entities and a refusal's status text, searched by type, keyword and dates;
    // no company, no list
    @Test
    void revisionRequests() {
        int work = param("作业制度");
        MsInfo doc = info("动火作业制度", work, null);
        // The department and staff member are made so the request can point at them and the single
        // read can show their names; staffs.create fills the staff id that is read below.
        int dept = insert(jdbc, "organization", Map.of("cid", cid, "fullname", "质管部" + cid));
        Staff s = new Staff();
        s.setCid(cid);
        Userbasicinfo basic = new Userbasicinfo();
        basic.setRealname("王" + cid);
        s.setBasic(basic);
        staffs.create(s);

        MsReviseapply r = new MsReviseapply();
        r.setCid(cid);
        r.setSystemid(doc.getId());
        r.setRegimename("动火作业制度");
        r.setRegimetype(work);
        r.setRegimedate(day("2023-01-01"));
        r.setRevisedate(day("2024-03-01"));
        r.setReviseid(s.getId());
        r.setDepartmentid(dept);
        service.addMsreviseApply(r);
        // other has only a name and a 2024-06-01 regime date, so it serves as the contrast case
        // for the searches.
        MsReviseapply other = new MsReviseapply();
        other.setCid(cid);
        other.setRegimename("应急预案");
        other.setRegimedate(day("2024-06-01"));
        service.addMsreviseApply(other);

        MsReviseapply read = service.getMsReviseapplyById(r.getId());
        assertEquals(List.of("动火作业制度", "作业制度", "王" + cid, "质管部" + cid), List.of(read.getExcel_Managsysname(),
                read.getExcel_Paramvalue(), read.getExcel_ReviseUserbasicname(), read.getExcel_departmentName()));
        read.setSerialno("FZ-001");
        read.setStatus(2);
        // The example list returns status 2 as the refusal text.
        service.updateMsreviseApply(read);
        MsReviseapplyExample byCid = new MsReviseapplyExample();
        byCid.createCriteria().andCidEqualTo(cid).andIdEqualTo(r.getId());
        MsReviseapply refused = service.getMsreviseApplyListByExample(byCid).get(0);
        assertEquals(List.of("FZ-001", "审核不通过"), List.of(refused.getSerialno(), refused.getStatusHtml()));

        QueryManagParam q = new QueryManagParam();
        q.setCid(cid);
        assertEquals(2, service.getMsReviseapplyList(q).size());
        q.setKeyword("动火");
        q.setType(work);
        assertEquals(List.of(r.getId()), ids(q));
        q.setKeyword(null);
        q.setType(0);
        // Type 0 filters nothing. A start date of 2024-01-01 drops r, whose regime date is
        // 2023-01-01, even though its revise date of 2024-03-01 is later, so the window follows
        // the regime date.
        q.setSdate(day("2024-01-01"));
        assertEquals(List.of(other.getId()), ids(q));
        q.setSdate(day("2022-12-01"));
        q.setEdate(day("2023-06-01"));
        assertEquals(List.of(r.getId()), ids(q));
        q.setSdate(null);
        // The end date alone still bounds the search: 2023-06-01 keeps r and drops other.
        q.setEdate(day("2023-06-01"));
        assertEquals(List.of(r.getId()), ids(q));
        q.setCid(null);
        assertTrue(service.getMsReviseapplyList(q).isEmpty());
    }

    /**
     * Midnight of the given yyyy-MM-dd day as a java.sql.Date, which is a java.util.Date and so
     * fits the model setters and the query fields.
     */
    private static Date day(String date) {
        return java.sql.Date.valueOf(date);
    }

    private List<Integer> ids(QueryManagParam q) {
        return service.getMsReviseapplyList(q).stream().map(MsReviseapply::getId).toList();
    }
}
