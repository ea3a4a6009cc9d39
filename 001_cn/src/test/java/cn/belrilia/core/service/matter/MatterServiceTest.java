/*
 * Drives the material service through a material's sub-records, the filtered item list and an .xls
 * import, all in the Spring Boot context against a real database. Organisation, area, work role,
 * parameter and file rows are inserted directly through JdbcTemplate, and the service must resolve
 * their names onto the records it returns. The import tests write a workbook to a temporary file
 * and pass its path together with lookup lists of parameters. They read back either the parsed
 * materials or an error code with a row-and-column message, and initImport then stores the parsed
 * materials under a company id.
 */
package cn.belrilia.core.service.matter;

import static cn.belrilia.core.Rows.insert;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.common.ResponseData;
import cn.belrilia.core.model.matter.MatterInit;
import cn.belrilia.core.model.matter.PmcCompanymaterial;
import cn.belrilia.core.model.matter.PmcMaterialehs;
import cn.belrilia.core.model.matter.PmcMaterialharm;
import cn.belrilia.core.model.matter.PmcMaterialhazardous;
import cn.belrilia.core.model.matter.PmcMaterialproduce;
import cn.belrilia.core.model.matter.PmcMaterialstoreinfo;
import cn.belrilia.core.model.matter.PmcMaterialusageinfo;
import cn.belrilia.core.model.matter.PmcMaterialusageworkrole;
import cn.belrilia.core.model.matter.PmcMaterialusageworkroleExample;
import cn.belrilia.core.model.matter.vo.MatterItemVO;
import cn.belrilia.core.model.sys.Sysparam;
import cn.belrilia.core.model.vo.QueryMatterParam;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class MatterServiceTest {
    @Autowired
    private MatterService service;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Clock-based company id; JUnit gives each test its own instance and so its own id.
     */
    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * Adds a company material for this company with the given name, hazard flag and type parameter
     * id, and returns what addPmccompanyMaterial returns.
     */
    private PmcCompanymaterial material(String name, byte hazard, Integer type) {
        PmcCompanymaterial m = new PmcCompanymaterial();
        m.setCid(cid);
        m.setMaterialname(name);
        m.setMaterialtype(type);
        m.setIshazard(hazard);
        return service.addPmccompanyMaterial(m);
    }

    /**
     * Ids of the item list, in the order the service returns them.
     */
    private List<Integer> items(QueryMatterParam q) {
        return service.getMatterItemList(q).stream().map(MatterItemVO::getId).collect(Collectors.toList());
    }

    // A material's sub-records (EHS, harms, hazardous data, usage with work roles, storage, production)
    // are stored and read back with the rows they point at; storage is deleted softly
    @Test
    void subRecords() {
        int org = insert(jdbc, "organization", Map.of("cid", cid, "fullname", "一车间" + cid));
        int area = insert(jdbc, "area", Map.of("cid", cid, "areaname", "仓库" + cid));
        int work = insert(jdbc, "workroleinfo", Map.of("cid", cid, "workname", "喷漆工"));
        int state = insert(jdbc, "sysparam", Map.of("paramvalue", "液态"));
        int m = material("苯" + cid, (byte) 1, null).getId();

        // No EHS record is added before this call, yet it returns one, and the second read has the
        // same id, so reading again does not make another record.
        PmcMaterialehs ehs = service.getPmcMaterialehs(cid, m);
        ehs.setSafetyfileid(insert(jdbc, "file", Map.of("filename", "msds.pdf")));
        service.updatePmcmaterialEhs(ehs);
        PmcMaterialehs read = service.getPmcMaterialehs(cid, m);
        assertEquals(ehs.getId(), read.getId());
        // The update stored the safety file id, which the read resolves to the file row.
        assertEquals("msds.pdf", read.getSafetyfile().getFilename());

        PmcMaterialharm harm = new PmcMaterialharm();
        harm.setCid(cid);
        harm.setCompanymaterialid(m);
        harm.setHarmid(insert(jdbc, "occupational_risk_factors", Map.of("name_ch", "苯系物")));
        service.addPmcmaterialHarm(harm);
        assertEquals("苯系物", service.getPmcmaterialHarmList(cid, m).get(0).getHarm().getNameCh());
        // Clearing by company and material removes the harm link just added.
        service.clearPmcmaterialHarm(cid, m);
        assertTrue(service.getPmcmaterialHarmList(cid, m).isEmpty());

        PmcMaterialhazardous hz = new PmcMaterialhazardous();
        hz.setCid(cid);
        hz.setCompanymaterialid(m);
        hz.setHazardoustype(insert(jdbc, "sysparamtype", Map.of("typevalue", "易燃液体")));
        service.addPmcmaterialHazardous(hz);
        // The hazardous type id points at a sysparamtype row, which is resolved to its type value.
        assertEquals("易燃液体", service.getPmcmaterialHazardousList(cid, m).get(0).getParamtype().getTypevalue());

        PmcMaterialusageinfo use = new PmcMaterialusageinfo();
        use.setCid(cid);
        use.setCompanymaterialid(m);
        use.setUseorgid(org);
        use.setUseareaid(area);
        use.setUsestate(state);
        service.addPmcmaterialUsageInfo(use);
        PmcMaterialusageworkrole wr = new PmcMaterialusageworkrole();
        wr.setCid(cid);
        wr.setCompanymaterialid(m);
        wr.setMaterialusageid(use.getId());
        wr.setWorkroleid(work);
        // The work role link refers to the usage record by id, so the usage record must be added
        // first.
        service.addPmcmaterialUsageWorkrole(wr);
        PmcMaterialusageinfo u = service.getPmcMaterialusageinfo(use.getId());
        assertEquals("一车间" + cid, u.getUseorg().getFullname());
        assertEquals("液态", u.getStateparam().getParamvalue());
        // With one linked work role, the names string is just that role's name.
        assertEquals("喷漆工", u.getWorkNames());
        // The list view flattens the same links into plain name strings.
        PmcMaterialusageinfo view = service.getPmcmaterialUsageInfoList(m).get(0);
        assertEquals("仓库" + cid, view.getAreaName());
        assertEquals("喷漆工", view.getWorkName());
        assertEquals("液态", view.getUseStateName());
        PmcMaterialusageworkroleExample ex = new PmcMaterialusageworkroleExample();
        ex.or().andMaterialusageidEqualTo(use.getId());
        assertEquals("喷漆工", service.getPmcmaterialUsageWorkroleListByExample(ex).get(0).getWorkroleinfo().getWorkname());
        // Clearing by usage id removes the link, so the same example then finds nothing.
        service.clearPmcMaterialusageworkroleByMaterialusageid(cid, use.getId());
        assertTrue(service.getPmcmaterialUsageWorkroleListByExample(ex).isEmpty());

        PmcMaterialstoreinfo store = new PmcMaterialstoreinfo();
        store.setCid(cid);
        store.setCompanymaterialid(m);
        store.setUseareaid(area);
        service.addPmcmaterialStoreInfo(store);
        // Passing the store's own id as the last argument drops the count from 1 to 0, so that id
        // is left out of the count.
        assertEquals(1, service.countByExample(cid, m, area, null));
        assertEquals(0, service.countByExample(cid, m, area, store.getId()));
        // Area 0 still returns the row stored under a real area, so 0 sets no area filter here.
        PmcMaterialstoreinfo item = service.getMatterStoreItemList(cid, m, 0).get(0);
        assertEquals("苯" + cid, item.getCompanyMaterialName());
        assertEquals("仓库" + cid, item.getStoreAreaName());
        service.deletePmcmaterialStoreInfo(store.getId());
        // The delete is soft: the row stays readable by id with isvalid 0, while both the
        // by-material list and the by-area item list leave it out.
        assertEquals((byte) 0, service.getPmcMaterialstoreinfoById(store.getId()).getIsvalid());
        assertTrue(service.getPmcMaterialstoreinfoListByCompanyMaterialID(m).isEmpty());
        assertTrue(service.getMatterStoreItemList(cid, null, area).isEmpty());

        PmcMaterialproduce p = new PmcMaterialproduce();
        p.setCid(cid);
        p.setCompanymaterialid(m);
        p.setProduceorgid(org);
        p.setProducestate(state);
        service.addPmcmaterialProduce(p);
        // The produce read resolves the organisation, and the list by material resolves the state
        // parameter.
        assertEquals("一车间" + cid, service.getPmcMaterialproduce(p.getId()).getProduceorg().getFullname());
        assertEquals("液态", service.getPmcmaterialProduceListByCompanyMaterialID(m).get(0).getStateparam().getParamvalue());
    }

    // The item list sums up each material's sub-records and selects by type, hazard, department and keyword;
    // a batch delete hides materials softly
    @Test
    void itemList() {
        int type = insert(jdbc, "sysparam", Map.of("paramvalue", "原料"));
        int org = insert(jdbc, "organization", Map.of("cid", cid, "fullname", "二车间" + cid));
        PmcCompanymaterial benzene = material("苯" + cid, (byte) 1, type);
        PmcCompanymaterial toluene = material("甲苯" + cid, (byte) 0, null);
        PmcMaterialusageinfo use = new PmcMaterialusageinfo();
        use.setCid(cid);
        use.setCompanymaterialid(benzene.getId());
        use.setUseorgid(org);
        use.setUsageyear(2.5);
        service.addPmcmaterialUsageInfo(use);

        QueryMatterParam q = new QueryMatterParam();
        q.setCid(cid);
        // toluene, added second, is expected first.
        assertEquals(List.of(toluene.getId(), benzene.getId()), items(q));
        MatterItemVO b = service.getMatterItemList(q).get(1);
        assertEquals("原料", b.getMaterialtype());
        assertEquals("二车间" + cid, b.getUseorgname());
        // The usage sum is the single usage record's 2.5 per year, and ishazard 1 shows as 是.
        assertEquals(2.5, b.getUsesum());
        assertEquals("是", b.getVhazard());
        q.setIshazard(1);
        assertEquals(List.of(benzene.getId()), items(q));
        // -1 sets no hazard filter, so only the keyword narrows the list.
        q.setIshazard(-1);
        q.setKeyword("甲苯");
        assertEquals(List.of(toluene.getId()), items(q));
        // An empty keyword filters nothing, and the department filter then keeps benzene, whose
        // usage record names that organisation.
        q.setKeyword("");
        q.setUseorgid(org);
        assertEquals(List.of(benzene.getId()), items(q));
        // Department 0 filters nothing, which leaves the material type filter.
        q.setUseorgid(0);
        q.setMtype(type);
        assertEquals(List.of(benzene.getId()), items(q));
        // A null query yields an empty list.
        assertTrue(service.getMatterItemList(null).isEmpty());

        benzene.setMaterialnick("纯苯");
        service.updatePmccompanyMaterial(benzene);
        assertEquals("纯苯", service.getCompanymaterialById(benzene.getId()).getMaterialnick());
        // The batch delete is soft: toluene stays readable with isvalid 0 but drops out of the
        // item list.
        service.batchDeletePmccompanyMaterial(cid, List.of(toluene.getId()));
        assertEquals((byte) 0, service.getCompanymaterialById(toluene.getId()).getIsvalid());
        q.setMtype(-1);
        assertEquals(List.of(benzene.getId()), items(q));
        // deletePmccompanyMaterial removes the row itself, so the read by id returns null.
        service.deletePmccompanyMaterial(benzene);
        assertNull(service.getCompanymaterialById(benzene.getId()));
    }

    /**
     * Builds a parameter with only an id and a value, which is enough for the import's lookup
     * lists.
     */
    private static Sysparam param(int id, String value) {
        Sysparam p = new Sysparam();
        p.setId(id);
        p.setParamvalue(value);
        return p;
    }

    /** Reads an .xls file of a title row and the given rows (null leaves a cell blank) as the import does. */
    private ResponseData<MatterInit> read(Object[]... rows) throws Exception {
        Path file = Files.createTempFile("matter", ".xls");
        try (HSSFWorkbook wb = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(file.toFile())) {
            HSSFSheet sheet = wb.createSheet();
            // The title row takes index 0, so the first data row is row index 1, reported as 行号：2
            // in error messages.
            sheet.createRow(0).createCell(0).setCellValue("物料类别");
            for (int r = 0; r < rows.length; r++) {
                HSSFRow row = sheet.createRow(r + 1);
                for (int c = 0; c < rows[r].length; c++) {
                    if (rows[r][c] instanceof String) {
                        row.createCell(c).setCellValue((String) rows[r][c]);
                    } else if (rows[r][c] != null) {
                        // Any non-string value is cast to Double, so numbers must be given as
                        // double literals such as 1.0; an Integer here would throw
                        // ClassCastException.
                        row.createCell(c).setCellValue((Double) rows[r][c]);
                    }
                }
            }
            // The workbook is written inside the try, before both resources close, so the file is
            // complete when the service reads it.
            wb.write(out);
        }
        // Each lookup list holds one parameter, and the import maps the matching cell text to ids
        // 901, 902 and 903.
        Map<String, Object> params = Map.of("material_type", List.of(param(901, "原料")),
                "material_unit", List.of(param(902, "吨")), "material_state", List.of(param(903, "液态")));
        return service.getMatterInitInfoFromExcel(file.toString(), params);
    }

    // An .xls import reads each row with a unit (others are skipped), looks up the parameter ids, and
    // stores the materials with a usage record and a storage record each
    @Test
    void importFromExcel() throws Exception {
        ResponseData<MatterInit> data = read(
                new Object[] {"原料", "苯" + cid, "AR", "吨", 12.5, 3.0, "纯苯", "71-43-2", "液态", "是", "否"},
                new Object[] {"原料", "无单位", "AR", null, 1.0});
        // The second row has no unit and is skipped, so one material is parsed, and code 0 marks
        // the read as successful.
        assertEquals(0, data.getCode());
        MatterInit init = data.getResult();
        assertEquals(1, init.getMatterList().size());
        PmcCompanymaterial m = init.getMatterList().get(0);
        assertEquals(List.of(901, 902, 903), List.of(m.getMaterialtype(), m.getMaterialunit(), m.getMaterialstate()));
        // The 是 and 否 cells become the byte flags 1 and 0.
        assertEquals(List.of((byte) 1, (byte) 0), List.of(m.getIsharm(), m.getIshazard()));

        init.setCompanyId(cid);
        // initImport stores the materials under the company id set on init and fills their ids
        // into the parsed objects. It also adds a usage record and a storage record from columns E
        // and F, 12.5 and 3.0 here.
        service.initImport(init);
        PmcCompanymaterial stored = service.getCompanymaterialById(m.getId());
        assertEquals("71-43-2", stored.getCasno());
        assertEquals(cid, stored.getCid());
        assertEquals(12.5, service.getPmcmaterialUsageInfoList(m.getId()).get(0).getUsageyear());
        assertEquals(3.0, service.getPmcMaterialstoreinfoListByCompanyMaterialID(m.getId()).get(0).getMaxstore());
    }

    // Rule: a yes/no cell with another word, or text where a number belongs, stops the read at that cell
    @Test
    void importStopsAtWrongCell() throws Exception {
        ResponseData<MatterInit> data = read(new Object[] {"原料", "苯", "AR", "吨", 1.0, 1.0, "", "", "液态", "也许"});
        // 也许 in column J fails with code -4 and no result.
        assertEquals(-4, data.getCode());
        assertEquals("行号：2, 列号：J, 是否危险化学品格式不对", data.getContent());
        assertNull(data.getResult());
        data = read(new Object[] {"原料", "苯", "AR", "吨", "十二"});
        // Text where column E needs a number fails with code -6 at the same row.
        assertEquals(-6, data.getCode());
        assertTrue(data.getContent().startsWith("行号：2, 列号：E"));
    }
}
