/*
 * Covers ReformSolutionService in two parts. First, an item's solution gets measures, each linked
 * to emergency plans made through ManagSystemService and to materials, and the edits and deletions
 * are read back through getSolution. Second, materials are parsed from a spreadsheet and imported
 * into a measure. Measures are saved through the item, so the item's solution object must be set
 * before measure() runs.
 */
package cn.belrilia.core.service.reform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.XlsFile;
import cn.belrilia.core.model.common.ResponseData;
import cn.belrilia.core.model.managsys.MsInfo;
import cn.belrilia.core.model.reform.RefReformitemWithBLOBs;
import cn.belrilia.core.model.reform.RefReformsolutionWithBLOBs;
import cn.belrilia.core.model.reform.RefSolutiondetails;
import cn.belrilia.core.model.reform.RefSolutionmaterial;
import cn.belrilia.core.service.managsys.ManagSystemService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class ReformSolutionServiceTest {
    @Autowired
    private ReformSolutionService service;

    @Autowired
    private ReformItemService items;

    @Autowired
    private ManagSystemService systems;

    @Autowired
    private JdbcTemplate jdbc;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    private RefReformitemWithBLOBs item() {
        RefReformitemWithBLOBs i = new RefReformitemWithBLOBs();
        i.setCid(cid);
        i.setItemlevel(2);
        items.createItem(i);
        return i;
    }

    /**
     * Saves one measure through the item's solution; updateSolutionDetail fills in the measure's
     * id.
     */
    private RefSolutiondetails measure(RefReformitemWithBLOBs item, String method) {
        RefSolutiondetails d = new RefSolutiondetails();
        d.setMethodnow(method);
        item.getSolution().setDetail(d);
        service.updateSolutionDetail(item);
        return d;
    }

    private int plan(String name) {
        MsInfo m = new MsInfo();
        m.setCid(cid);
        m.setName(name);
        // Registers a plan for the company and returns its id for linking.
        return systems.addMsinfo(m).getId();
    }

    // Solution with measures (typed by item level), rescue plans, materials: saved, read, deleted
    @Test
    void solutionsMeasuresPlansMaterials() {
        RefReformitemWithBLOBs item = item();
        item.setSolution(new RefReformsolutionWithBLOBs());
        RefSolutiondetails first = measure(item, "更换除尘罩");
        RefSolutiondetails second = measure(item, "加装通风");
        int fire = plan("火灾应急预案");
        int leak = plan("泄漏应急预案");
        int gas = plan("中毒应急预案");
        // Linking three plans to the first measure returns 3.
        assertEquals(3, service.updateSolutionPlan(first.getId(), List.of(fire, leak, gas)));
        RefSolutionmaterial m = new RefSolutionmaterial();
        m.setMethodid(first.getId());
        m.setMaterialname("除尘罩");
        // The first call inserts the material and sets its id; the second call, carrying that id,
        // updates the count to 2.
        service.updateSolutionMaterial(m);
        m.setCount(2);
        service.updateSolutionMaterial(m);
        assertEquals(2, service.getSolutionMaterial(m.getId()).getCount());

        RefReformsolutionWithBLOBs s = service.getSolution(item.getId());
        // The solution type equals the item level, 2; measures are listed in insertion order, and
        // getDetail gives the last one saved.
        assertEquals((byte) 2, s.getSolutiontype());
        assertEquals(List.of("更换除尘罩", "加装通风"), s.getDetailList().stream().map(RefSolutiondetails::getMethodnow).toList());
        assertEquals("加装通风", s.getDetail().getMethodnow());
        RefSolutiondetails read = s.getDetailList().get(0);
        assertEquals(List.of("火灾应急预案", "泄漏应急预案", "中毒应急预案"), read.getPlanList().stream().map(MsInfo::getName).toList());
        assertEquals("除尘罩", read.getMaterialList().get(0).getMaterialname());

        // The plan link row is looked up directly so that it can be deleted by its own id; the
        // next call deletes another link by measure and plan.
        Integer link = jdbc.queryForObject("select id from ref_emergencyrescueplan where methodid = ? and infoid = ?",
                Integer.class, first.getId(), fire);
        service.deleteSolutionPlan(link);
        service.deleteSolutionPlan(first.getId(), leak);
        service.deleteSolutionMaterial(m.getId());
        first.setMethodbefore("无");
        item.getSolution().setDetail(first);
        // Saving a measure that already has an id updates it rather than adding a new one.
        service.updateSolutionDetail(item);
        read = service.getSolution(item.getId()).getDetailList().get(0);
        assertEquals("无", read.getMethodbefore());
        // Of the three plans, only the one not deleted remains.
        assertEquals(List.of("中毒应急预案"), read.getPlanList().stream().map(MsInfo::getName).toList());
        assertTrue(read.getMaterialList().isEmpty());
        // Deleting the second measure returns 1 and leaves one measure.
        assertEquals(1, service.deleteSolutionDetail(List.of(second.getId())));
        assertEquals(1, service.getSolution(item.getId()).getDetailList().size());

        s.setCreator(7);
        service.updateSolution(s);
        assertEquals(7, service.getSolution(item.getId()).getCreator());
        // After deleteSolution, getSolution for the item returns null.
        service.deleteSolution(s.getId());
        assertNull(service.getSolution(item.getId()));
    }

    // Materials read from an .xls (header and rows without specification skipped), imported; bad cell
    @Test
    void importMaterials() throws Exception {
        // The header row and the row with no specification are skipped, so two materials come
        // back, with the count read as a number.
        ResponseData<List<RefSolutionmaterial>> data = service.getMaterialFromExcel(XlsFile.write(new Object[][] {
                {"名称", "规格", "数量"}, {"防尘口罩", "KN95", 20}, {"空行", null, 1}, {"耳塞", "泡沫", 50}}).toString());
        List<RefSolutionmaterial> list = data.getResult();
        assertEquals(List.of("防尘口罩", "耳塞"), list.stream().map(RefSolutionmaterial::getMaterialname).toList());
        assertEquals(20, list.get(0).getCount());

        RefReformitemWithBLOBs item = item();
        item.setSolution(new RefReformsolutionWithBLOBs());
        RefSolutiondetails d = measure(item, "个体防护");
        // Importing into the measure returns 2, and the specifications keep the sheet's row order.
        assertEquals(2, service.importMaterial(d.getId(), list));
        assertEquals(List.of("KN95", "泡沫"), service.getSolution(item.getId()).getDetail().getMaterialList().stream()
                .map(RefSolutionmaterial::getSpecification).toList());

        ResponseData<List<RefSolutionmaterial>> bad = service.getMaterialFromExcel(XlsFile.write(new Object[][] {
                {"名称", "规格", "数量"}, {"防尘口罩", "KN95", "二十"}}).toString());
        // A non-numeric count fails the whole read: the code is -1, there is no result, and the
        // message gives row 2 and column C, counting the header as row 1 and the count as the
        // third column.
        assertEquals(-1, bad.getCode());
        assertEquals("行号：2, 列号：C, 数量格式不对", bad.getContent());
        assertNull(bad.getResult());
    }
}
