/*
 * Integration tests for workplace warning signs (type 1) and notices (type 2). A sign or notice
 * has harm, file and content-type child rows. Content types, recommendations, pictures, and
 * maintenance registers with their details are tested as well. The rows that lists join for names
 * are seeded straight through JdbcTemplate, while signs and their children go through the service.
 * Several child ids are bare numbers, because only the stored links are checked.
 */
package cn.belrilia.core.service.warnmark;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.basic.OccupationalRiskFactors;
import cn.belrilia.core.model.vo.QueryWarnmarkParam;
import cn.belrilia.core.model.warnmark.VO.WarnMarkItemVO;
import cn.belrilia.core.model.warnmark.WmBase;
import cn.belrilia.core.model.warnmark.WmBaseExample;
import cn.belrilia.core.model.warnmark.WmBasecontent;
import cn.belrilia.core.model.warnmark.WmBasecontentExample;
import cn.belrilia.core.model.warnmark.WmBasefile;
import cn.belrilia.core.model.warnmark.WmBasefileExample;
import cn.belrilia.core.model.warnmark.WmBaseharm;
import cn.belrilia.core.model.warnmark.WmBaseharmExample;
import cn.belrilia.core.model.warnmark.WmContenttype;
import cn.belrilia.core.model.warnmark.WmContenttypeExample;
import cn.belrilia.core.model.warnmark.WmMaintenance;
import cn.belrilia.core.model.warnmark.WmMaintenanceDetail;
import cn.belrilia.core.model.warnmark.WmRecommend;
import cn.belrilia.core.model.warnmark.WmRecommendExample;
import cn.belrilia.core.model.warnmark.WmRecommendpic;
import cn.belrilia.core.model.warnmark.WmRecommendpicExample;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class WarnMarkServiceTest {
    @Autowired
    WarnMarkService service;

    @Autowired
    WmMaintenanceService maintenance;

    @Autowired
    WmMaintenanceDetailService details;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * Each test instance gets its own company id, so lists by company see only that test's rows.
     */
    final int cid = (int) (System.nanoTime() % 1_000_000_000);

    int row(String table, Map<String, ?> values) {
        return Rows.insert(jdbc, table, values);
    }

    /**
     * The returned sign carries the new id, which the children and later reads use.
     */
    WmBase base(int type, String code) {
        WmBase b = new WmBase();
        b.setCid(cid);
        b.setType(type);
        b.setSigncode(code);
        return service.addWmbase(b);
    }

    /** harm, file and content-type rows of a sign */
    void children(int baseid, Integer harm, Integer file, Integer ctype) {
        // The harm, file and content-type ids are stored as given; listDeletes passes 1, 2 and 3
        // without seeding any such rows.
        WmBaseharm h = new WmBaseharm();
        h.setCid(cid);
        h.setBaseid(baseid);
        h.setHarmid(harm);
        service.addWmbaseHarm(h);
        WmBasefile f = new WmBasefile();
        f.setCid(cid);
        f.setBaseid(baseid);
        f.setFileid(file);
        service.addWmbaseFile(f);
        WmBasecontent c = new WmBasecontent();
        c.setCid(cid);
        c.setBaseid(baseid);
        c.setCtypeid(ctype);
        service.addWmbaseContent(c);
    }

    /**
     * A fresh parameter is made on each call, so filters set in one assertion do not leak into the
     * next.
     */
    QueryWarnmarkParam query() {
        QueryWarnmarkParam q = new QueryWarnmarkParam();
        q.setCid(cid);
        return q;
    }

    List<Integer> ids(List<WarnMarkItemVO> items) {
        return items.stream().map(WarnMarkItemVO::getId).toList();
    }

    // Signs and notices are listed apart, with area, department, manager, sign type, harm and content names,
    // by criteria; the edit views and getById bring the children
    @Test
    void signsAndNotices() {
        int harm = row("occupational_risk_factors", Map.of("name_ch", "硫化氢"));
        int file = row("file", Map.of("filename", "标识.jpg"));
        WmContenttype ct = new WmContenttype();
        ct.setCid(cid);
        ct.setContent("健康危害");
        service.addWmcontentType(ct);

        // The sign is saved first and then updated with the joined ids: its manager is a staff row
        // whose name comes from userbasicinfo, and its sign type comes from sysparam.
        WmBase warn = base(1, "JS-01");
        warn.setAreaid(row("area", Map.of("cid", cid, "areaname", "罐区")));
        warn.setDeptid(row("organization", Map.of("cid", cid, "fullname", "储运部")));
        warn.setManagerid(row("staff", Map.of("cid", cid, "userbasicid", row("userbasicinfo", Map.of("realname", "张三")))));
        warn.setSigntype(row("sysparam", Map.of("paramvalue", "当心中毒")));
        warn.setPositionaddr("1号罐");
        service.updateWmbase(warn);
        children(warn.getId(), harm, file, ct.getId());
        WmBase notice = base(2, "GZ-01");
        children(notice.getId(), harm, file, ct.getId());

        // The notice shares the company but is type 2, so the warning list holds only the sign.
        List<WarnMarkItemVO> items = service.getWarnItemList(query());
        assertEquals(List.of(warn.getId()), ids(items));
        WarnMarkItemVO item = items.get(0);
        // Each name comes from its joined row: the area, the department, the manager's real name
        // through staff, the sign type's value, and the harm's Chinese name.
        assertEquals(List.of("罐区", "储运部", "张三", "当心中毒", "硫化氢"), List.of(item.getAreaname(), item.getDeptname(),
                item.getUsername(), item.getParamvalue(), item.getName_chs()));
        assertEquals("健康危害", service.getNoticeItemList(query()).get(0).getContent());
        assertEquals(List.of(notice.getId()), ids(service.getNoticeItemList(query())));

        QueryWarnmarkParam q = query();
        // The keyword matches the position "1号罐". A harm id no sign has, harm + 1, filters
        // everything out.
        q.setKeyword("1号");
        q.setHarmfactorid(harm);
        assertEquals(List.of(warn.getId()), ids(service.getWarnItemList(q)));
        q.setHarmfactorid(harm + 1);
        assertTrue(service.getWarnItemList(q).isEmpty());
        // A null parameter yields an empty list.
        assertTrue(service.getNoticeItemList(null).isEmpty());

        // The edit views resolve child ids to the harm and file records; getById returns the raw
        // child rows.
        WarnMarkItemVO edit = service.getWmforEdit(warn.getId());
        assertEquals(List.of("硫化氢"), edit.getBaseHarmslist().stream().map(OccupationalRiskFactors::getNameCh).toList());
        assertEquals(List.of("标识.jpg"), edit.getBasefileslist().stream().map(File::getFilename).toList());
        assertEquals(List.of(ct.getId()), service.getNoticeforEdit(notice.getId()).getContenttpyechecks().stream()
                .map(WmContenttype::getId).toList());
        WmBase read = service.getById(warn.getId());
        assertEquals(harm, read.getHarms().get(0).getHarmid());
        assertEquals(1, read.getBasefiles().size());
        assertEquals(List.of("健康危害"), service.getWmContenttypes(cid).stream().map(WmContenttype::getContent).toList());
    }

    // deleteWmbaseList removes a sign's children; delWarnMarks removes the company's listed signs with their
    // children, and refuses an id list that is not plain numbers
    @Test
    void listDeletes() {
        WmBase a = base(1, "A");
        WmBase b = base(1, "B");
        children(a.getId(), 1, 2, 3);
        children(b.getId(), 1, 2, 3);
        WmBaseharmExample harms = new WmBaseharmExample();
        harms.or().andBaseidEqualTo(a.getId());

        // The sign itself stays, since getById still finds it with no contents.
        assertEquals(1, service.deleteWmbaseList(a.getId()));
        assertTrue(service.getWmbaseHarmListByExample(harms).isEmpty());
        assertTrue(service.getById(a.getId()).getBasecontents().isEmpty());

        // The id list holds text other than digits and commas, so nothing is removed and 0 is
        // returned.
        assertEquals(0, service.delWarnMarks(cid, b.getId() + " or 1=1"));
        // A different company id leaves b and its children in place.
        service.delWarnMarks(cid + 1, "" + b.getId());
        assertEquals(1, service.getById(b.getId()).getHarms().size());
        // Both signs of the company are removed, along with b's content rows.
        assertEquals(1, service.delWarnMarks(cid, a.getId() + "," + b.getId()));
        assertNull(service.getById(b.getId()));
        WmBaseExample e = new WmBaseExample();
        e.createCriteria().andCidEqualTo(cid);
        assertTrue(service.getWmbaseListByExample(e).isEmpty());
        WmBasecontentExample contents = new WmBasecontentExample();
        contents.or().andBaseidEqualTo(b.getId());
        assertTrue(service.getWmbaseContentListByExample(contents).isEmpty());
    }

    // The sub-records, content types, recommendations and pictures are added, read, updated, listed, deleted
    @Test
    void subRecords() {
        WmBase b = base(2, "C");
        b.setRemark("更新");
        service.updateWmbase(b);
        // Child ids 5, 6 and 7 are only stored values and point to no seeded rows.
        children(b.getId(), 5, 6, 7);
        WmBasefileExample fe = new WmBasefileExample();
        fe.or().andBaseidEqualTo(b.getId());
        WmBasefile f = service.getWmbaseFileListByExample(fe).get(0);
        f.setFileid(8);
        service.updateWmbaseFile(f);
        assertEquals(8, service.getWmBasefileById(f.getId()).getFileid());
        service.deleteWmbaseFile(f);
        WmBaseharm h = service.getById(b.getId()).getHarms().get(0);
        h.setHarmid(9);
        service.updateWmbaseHarm(h);
        assertEquals(9, service.getWmBaseharmById(h.getId()).getHarmid());
        service.deleteWmbaseHarm(h);
        WmBasecontent c = service.getById(b.getId()).getBasecontents().get(0);
        c.setCtypeid(10);
        service.updateWmbaseContent(c);
        assertEquals(10, service.getWmBasecontentById(c.getId()).getCtypeid());
        service.deleteWmbaseContent(c);
        WmBase read = service.getById(b.getId());
        assertEquals("更新", read.getRemark());
        // After the three child deletes the sign keeps its updated remark and has no children
        // left.
        assertTrue(read.getHarms().isEmpty() && read.getBasefiles().isEmpty() && read.getBasecontents().isEmpty());
        service.deleteWmbase(read);
        assertNull(service.getById(b.getId()));

        WmContenttype t = new WmContenttype();
        t.setCid(cid);
        service.addWmcontentType(t);
        t.setContent("应急处理");
        service.updateWmcontentType(t);
        assertEquals("应急处理", service.getWmContenttypeById(t.getId()).getContent());
        // contains compares with the model's equals, so the listed row must equal t as that class
        // defines equality.
        assertTrue(service.getWmcontentTypeListByExample(new WmContenttypeExample()).contains(t));
        service.deleteWmcontentType(t);
        assertNull(service.getWmContenttypeById(t.getId()));

        WmRecommend r = new WmRecommend();
        r.setCid(cid);
        service.addWmRecommend(r);
        r.setContent("增设噪声标识");
        service.updateWmRecommend(r);
        assertEquals("增设噪声标识", service.getWmRecommendById(r.getId()).getContent());
        assertTrue(service.getWmRecommendListByExample(new WmRecommendExample()).contains(r));
        service.deleteWmRecommend(r);
        assertNull(service.getWmRecommendById(r.getId()));

        WmRecommendpic p = new WmRecommendpic();
        p.setCid(cid);
        service.addWmRecommendpic(p);
        p.setRecommendid(r.getId());
        service.updateWmRecommendpic(p);
        assertEquals(r.getId(), service.getWmRecommendpicById(p.getId()).getRecommendid());
        assertTrue(service.getWmRecommendpicListByExample(new WmRecommendpicExample()).contains(p));
        service.deleteWmRecommendpic(p);
        assertNull(service.getWmRecommendpicById(p.getId()));
    }

    /**
     * The manager may be null. The day is parsed as yyyy-mm-dd into a SQL date.
     */
    WmMaintenance register(Integer manager, String day) {
        WmMaintenance m = new WmMaintenance();
        m.setCid(cid);
        m.setMainManger(manager);
        m.setMainCreatedate(java.sql.Date.valueOf(day));
        maintenance.create(m);
        return m;
    }

    /**
     * A null manager or a null date bound means no filter on it.
     */
    List<Integer> search(Integer manager, String from, String to) {
        return maintenance.search(cid, manager, from, to).stream().map(WmMaintenance::getId).toList();
    }

    // Maintenance registers are searched by manager and dates and deleted softly, and so are their details
    @Test
    void maintenanceRegisters() {
        int staff = row("staff", Map.of("cid", cid, "workno", "W7"));
        WmMaintenance may = register(staff, "2024-05-10");
        WmMaintenance june = register(null, "2024-06-01");
        // create marks a register valid with isvalid 1.
        assertEquals((byte) 1, maintenance.selectByPrimaryKey(may.getId()).getIsvalid());
        assertEquals(2, maintenance.getAll(cid).size());
        // The later date comes first: June, then May.
        assertEquals(List.of(june.getId(), may.getId()), search(null, null, null));
        // The bounds include the end day, so the register dated 2024-05-10 is found with
        // "2024-05-10" as the end.
        assertEquals(List.of(may.getId()), search(staff, "2024-05-01", "2024-05-10"));
        // Search results carry the manager's staff record.
        assertEquals("W7", maintenance.search(cid, staff, null, null).get(0).getStaff().getWorkno());
        assertTrue(search(null, "2024-05-11", "2024-05-31").isEmpty());

        may.setMainNo("WH-2");
        maintenance.update(may);
        assertEquals("WH-2", maintenance.selectByPrimaryKey(may.getId()).getMainNo());
        // The delete is soft: the row remains with isvalid 0 and search skips it.
        maintenance.delete(june.getId());
        assertEquals((byte) 0, maintenance.selectByPrimaryKey(june.getId()).getIsvalid());
        assertEquals(List.of(may.getId()), search(null, null, null));

        WmMaintenanceDetail d = new WmMaintenanceDetail();
        d.setCid(cid);
        d.setMainId(may.getId());
        d.setContent("更换褪色标识");
        details.create(d);
        WmMaintenanceDetail gone = new WmMaintenanceDetail();
        gone.setCid(cid);
        gone.setMainId(may.getId());
        details.create(gone);
        assertEquals(2, details.getAllDetail(cid, may.getId()).size());
        d.setContent("重新张贴");
        details.update(d);
        // A detail delete is soft as well, and getAllDetail then lists only the valid detail with
        // its updated content.
        details.delete(gone.getId());
        assertEquals((byte) 0, details.selectDetailById(gone.getId()).getIsvalid());
        List<WmMaintenanceDetail> left = details.getAllDetail(cid, may.getId());
        assertEquals(List.of("重新张贴"), left.stream().map(WmMaintenanceDetail::getContent).toList());
    }
}
