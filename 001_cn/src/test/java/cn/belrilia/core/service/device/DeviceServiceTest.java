/*
 * Tests the device services against the application's database. Each test instance takes a company
 * id from the clock, which keeps the rows it writes apart from other tests and runs. Bare rows
 * such as departments, areas, work roles and materials go in through Rows.insert, while devices,
 * types and maintenance records go through the services. The tests cover registration with links,
 * list filters and soft delete, the sub-records of a device, maintenance records, types with
 * device counts, material links, and the Excel import, whose sheets xls writes to a temporary
 * folder.
 */
package cn.belrilia.core.service.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.model.common.ResponseData;
import cn.belrilia.core.model.device.Device;
import cn.belrilia.core.model.device.DeviceInit;
import cn.belrilia.core.model.device.DeviceExample;
import cn.belrilia.core.model.device.Devicecertificate;
import cn.belrilia.core.model.device.DevicecertificateExample;
import cn.belrilia.core.model.device.Devicefhtype;
import cn.belrilia.core.model.device.Deviceharmfactor;
import cn.belrilia.core.model.device.Devicemaintenance;
import cn.belrilia.core.model.device.DevicemaintenanceExample;
import cn.belrilia.core.model.device.Devicematerial;
import cn.belrilia.core.model.device.DevicematerialExample;
import cn.belrilia.core.model.device.Deviceparam;
import cn.belrilia.core.model.device.Devicerelation;
import cn.belrilia.core.model.device.Devicespecial;
import cn.belrilia.core.model.device.Devicetype;
import cn.belrilia.core.model.device.Deviceworkrole;
import cn.belrilia.core.model.device.DevicetypeExample;
import cn.belrilia.core.model.device.DeviceworkroleExample;
import cn.belrilia.core.model.device.vo.DeviceItemVO;
import cn.belrilia.core.model.device.vo.DevicetypeVO;
import cn.belrilia.core.model.vo.QueryDeviceMaintainParam;
import cn.belrilia.core.model.vo.QueryDeviceParam;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class DeviceServiceTest {
    @Autowired
    DeviceService service;

    @Autowired
    DeviceTypeService typeService;

    @Autowired
    DeviceMaintenanceService maintenanceService;

    @Autowired
    DeviceMaterialService materialService;

    @Autowired
    JdbcTemplate jdbc;

    /**
     * JUnit makes a new instance for each test method by default, so each test gets its own
     * company id; the remainder keeps it below 1,000,000,000, within int range, and cid + 1 serves
     * as another company.
     */
    final int cid = (int) (System.nanoTime() % 1_000_000_000);

    int row(String table, Map<String, ?> values) {
        // The result is used as the id of the new row.
        return Rows.insert(jdbc, table, values);
    }

    Device device(String name) {
        Device d = new Device();
        d.setCid(cid);
        d.setDevicename(name);
        d.setDeviceno("NO-" + name);
        // Registers the device with no work roles or materials; the returned device carries the id
        // the tests use.
        return service.executeAddDevice(d, null, null);
    }

    QueryDeviceParam query() {
        QueryDeviceParam q = new QueryDeviceParam();
        // Only the company is set, so the list covers all of this test's listed devices.
        q.setCid(cid);
        return q;
    }

    // A device registered or updated with its work roles and materials (only the company's own) reads back with them;
    // the EHS update adds protections, related devices and harms, and the item list shows them all
    @Test
    void registerDeviceWithLinks() {
        int type = service.addDeviceType(type("压力容器")).getId();
        int org = row("organization", Map.of("cid", cid, "fullname", "一车间"));
        int area = row("area", Map.of("cid", cid, "areaname", "东区"));
        int role = row("workroleinfo", Map.of("cid", cid, "workname", "焊工"));
        int own = row("pmc_companymaterial", Map.of("cid", cid, "materialname", "焊丝"));
        // This material belongs to company cid + 1, so linking it must not show up on the device.
        int foreign = row("pmc_companymaterial", Map.of("cid", cid + 1, "materialname", "别家"));
        int fh = row("sysparamtype", Map.of("typevalue", "局部排风"));
        int harm = row("occupational_risk_factors", Map.of("name_ch", "电焊烟尘"));
        Device other = device("风机");

        Device d = new Device();
        d.setCid(cid);
        d.setTypeid(type);
        d.setDevicename("储罐");
        d.setUseareaid(org);
        d.setInstallareaid(area);
        // The second role id matches no row this test inserted, and only 焊工 is expected back; of
        // the two materials only the company's own is linked.
        d = service.executeAddDevice(d, new String[]{"" + role, "999999999"}, new String[]{"" + own, "" + foreign});
        // Reads the device back with its type, use department, install area, work roles and
        // materials filled in.
        Device read = service.getDeviceWidthEntity(d.getId());
        // isvalid was never set, yet the stored device is valid.
        assertEquals((byte) 1, read.getIsvalid());
        assertEquals("压力容器", read.getDeviceType().getTypename());
        assertEquals("一车间", read.getUsearea().getFullname());
        assertEquals("东区", read.getInstallarea().getAreaname());
        assertEquals(List.of("焊工"), read.getWorkroleinfoList().stream().map(w -> w.getWorkname()).toList());
        assertEquals(List.of("焊丝"), read.getCompanymaterialList().stream().map(m -> m.getMaterialname()).toList());

        d.setDevicename("储罐A");
        // Arguments after the device: protection type ids, related device ids, the harm flag and
        // harm factor ids.
        service.executeupdateDeviceEHS(d, new String[]{"" + fh}, new String[]{"" + other.getId()}, (byte) 1,
                new String[]{"" + harm});
        // The company also has the device 风机, so the list is narrowed to the registered device by
        // id.
        DeviceItemVO item = service.getDeviceItemList(query()).stream()
                .filter(i -> i.getId().equals(read.getId())).findFirst().get();
        assertEquals("储罐A", item.getDeviceName());
        assertEquals("压力容器", item.getTypeName());
        assertEquals("一车间", item.getUseareaname());
        assertEquals("焊工", item.getWorkrolenames());
        assertEquals("焊丝", item.getMaterials());
        assertEquals("局部排风", item.getFhtypenames());
        assertEquals("风机", item.getRdevicenames());
        assertEquals("电焊烟尘", item.getHarm());

        // isharm 0 clears the harm factors
        service.executeupdateDeviceEHS(d, null, null, (byte) 0, null);
        assertTrue(service.getDeviceHarmFactorList(cid, d.getId()).isEmpty());
        // Passing only the other company's material leaves the material list at 焊丝.
        service.executeupdateDevice(d, new String[]{"" + role}, new String[]{"" + foreign});
        assertEquals(List.of("焊丝"), service.getDeviceWidthEntity(d.getId()).getCompanymaterialList().stream()
                .map(m -> m.getMaterialname()).toList());
    }

    // Criteria of the item list, lookups by company and example, updates, and the batch soft delete
    @Test
    void listsAndBatchDelete() {
        Device a = device("空压机");
        Device b = device("叉车");
        int fh = row("sysparamtype", Map.of("typevalue", "隔声罩"));
        // 叉车 gets one protection type, no related devices and no harm factors.
        service.executeupdateDeviceEHS(b, new String[]{"" + fh}, null, (byte) 0, null);

        QueryDeviceParam q = query();
        // Part of a name finds the device: 空压 matches 空压机 only.
        q.setKeyword("空压");
        assertEquals(List.of(a.getId()), service.getDeviceItemList(q).stream().map(DeviceItemVO::getId).toList());
        q = query();
        // Filtering by protection type finds only 叉车, the device given that type above.
        q.setFhType(fh);
        assertEquals(List.of(b.getId()), service.getDeviceItemList(q).stream().map(DeviceItemVO::getId).toList());
        // Without a company the list is empty rather than holding every device.
        assertTrue(service.getDeviceItemList(new QueryDeviceParam()).isEmpty());

        a.setDevicemodel("W-1");
        // Moving a to a new type lets getDeviceTypeInfoById below find a alone.
        a.setTypeid(service.addDeviceType(type("空压设备")).getId());
        service.updateDevice(a);
        assertEquals("W-1", service.getDeviceById(a.getId()).getDevicemodel());
        Device c = new Device();
        c.setCid(cid);
        service.addDevice(c);
        // Three devices: a, b and the bare c added through addDevice.
        assertEquals(3, service.getDeviceListByCompanyId(cid).size());
        assertEquals(List.of(a.getId()), service.getDeviceTypeInfoById(cid, a.getTypeid()).stream().map(Device::getId).toList());
        DeviceExample e = new DeviceExample();
        e.createCriteria().andCidEqualTo(cid).andIdIn(List.of(b.getId()));
        assertEquals("叉车", service.getDeviceByDeviceId(e).get(0).getDevicename());
        assertEquals(1, service.getDeviceListByExample(e).size());

        // The batch delete keeps the rows but sets isvalid to 0, so a still reads by id while the
        // item list leaves it out.
        service.batchDeleteDevice(cid, List.of(a.getId(), b.getId()));
        assertEquals((byte) 0, service.getDeviceById(a.getId()).getIsvalid());
        assertTrue(service.getDeviceItemList(query()).isEmpty());
    }

    Devicetype type(String name) {
        Devicetype t = new Devicetype();
        t.setCid(cid);
        t.setTypename(name);
        return t;
    }

    // Each sub-record is added, read, updated, listed and deleted; the clear methods empty a device's lists
    @Test
    void subRecords() {
        int dev = device("锅炉").getId();
        int fh = row("sysparamtype", Map.of("typevalue", "防爆"));

        Deviceworkrole wr = new Deviceworkrole();
        wr.setCid(cid);
        wr.setDeviceid(dev);
        // Work role ids 1 and 2 have no rows here; only the stored id is compared.
        wr.setWorkroleid(1);
        service.addDeviceWorkRole(wr);
        wr.setWorkroleid(2);
        service.updateDeviceWorkRole(wr);
        assertEquals(2, service.getDeviceworkroleById(wr.getId()).getWorkroleid());
        DeviceworkroleExample we = new DeviceworkroleExample();
        we.or().andCidEqualTo(cid).andDeviceidEqualTo(dev);
        assertEquals(1, service.getDeviceWorkRoleListByExample(we).size());
        // Clearing removes every work role link of the device in the company.
        service.clearDeviceworkrole(cid, dev);
        assertTrue(service.getDeviceWorkRoleListByExample(we).isEmpty());

        Devicefhtype f = new Devicefhtype();
        f.setCid(cid);
        f.setDeviceid(dev);
        f.setFhtypeid(fh);
        service.addDeviceFhtype(f);
        f.setFhtypename("防爆型");
        service.updateDeviceFhtype(f);
        assertEquals("防爆型", service.getDevicefhtypeById(f.getId()).getFhtypename());
        // The link reads back with its sysparamtype row, whose typevalue is 防爆.
        assertEquals("防爆", service.getDeviceFhtypeListByDeviceId(cid, dev).get(0).getFhparam().getTypevalue());
        // Looked up by protection type across the company's devices, the one link is found.
        assertEquals(1, service.getFhtypeListByFhtypeId(fh, cid).size());
        service.clearDeviceFhtypeListByDeviceId(cid, dev);
        assertTrue(service.getDeviceFhtypeListByDeviceId(cid, dev).isEmpty());

        Deviceharmfactor h = new Deviceharmfactor();
        h.setCid(cid);
        h.setDeviceid(dev);
        // The surrounding spaces are given on purpose: the stored name reads back trimmed.
        h.setHarmname(" 噪声 ");
        service.addDeviceHarmFactor(h);
        assertEquals("噪声", service.getDeviceharmfactorById(h.getId()).getHarmname());
        service.deleteDeviceHarmFactor(h.getId());
        // Unlike devices, harm factors are removed for good, and the lookup finds nothing.
        assertNull(service.getDeviceharmfactorById(h.getId()));

        // the special record is created when missing, then found again
        Devicespecial s = service.getDevicespecialByDeviceId(cid, dev);
        // A second call returns the same record, so no duplicate is made.
        assertEquals(s.getId(), service.getDevicespecialByDeviceId(cid, dev).getId());
        // A null device id gives null instead of a new record.
        assertNull(service.getDevicespecialByDeviceId(cid, null));
        s.setSpeciesname("钴-60");
        service.updateDeviceSpecial(s);
        assertEquals("钴-60", service.getDevicespecialById(s.getId()).getSpeciesname());
        service.deleteDeviceSpecial(s);
        assertNull(service.getDevicespecialById(s.getId()));

        int mat = row("pmc_companymaterial", Map.of("cid", cid, "materialname", "煤"));
        Devicematerial m = new Devicematerial();
        m.setCid(cid);
        m.setDeviceid(dev);
        m.setMaterialid(mat);
        service.addDeviceMaterial(m);
        assertEquals("煤", service.getDevicematerialList(cid, dev).get(0).getMaterial().getMaterialname());
        // mat + 1 need not be a stored material; the example lookup returns the id as written.
        m.setMaterialid(mat + 1);
        service.updateDeviceMaterial(m);
        DevicematerialExample me = new DevicematerialExample();
        me.or().andDeviceidEqualTo(dev);
        assertEquals(mat + 1, service.getDeviceMaterialListByExample(me).get(0).getMaterialid());
        service.deleteDeviceMaterial(m);
        assertNull(service.getDevicematerialById(m.getId()));

        Devicerelation r = new Devicerelation();
        r.setCid(cid);
        r.setDeviceid(dev);
        // The related device is registered inline so the relation can read back its name.
        r.setRelationdeviceid(device("水泵").getId());
        service.addDeviceRelation(r);
        assertEquals("水泵", service.getDevicerelationList(cid, dev).get(0).getDevice().getDevicename());
        service.deleteDeviceRelation(service.getDevicerelationById(r.getId()));
        assertTrue(service.getDevicerelationList(cid, dev).isEmpty());

        Deviceparam p = new Deviceparam();
        p.setCid(cid);
        p.setDeviceid(dev);
        service.addDeviceParam(p);
        assertEquals(1, service.getDeviceparamList(cid, dev).size());
        // After the move the parameter belongs to dev + 1, which is why the list checked after the
        // delete is that of dev + 1.
        p.setDeviceid(dev + 1);
        service.updateDeviceParam(p);
        assertEquals(dev + 1, service.getDeviceparamById(p.getId()).getDeviceid());
        service.deleteDeviceParam(p.getId());
        assertTrue(service.getDeviceparamList(cid, dev + 1).isEmpty());

        Devicecertificate c = new Devicecertificate();
        c.setCid(cid);
        c.setDeviceid(dev);
        service.addDeviceCertificate(c);
        assertEquals(List.of(c.getId()), service.getDeviceCertificateList(cid, dev).stream().map(Devicecertificate::getId).toList());
        c.setDeviceid(dev + 1);
        service.updateDeviceCertificate(c);
        DevicecertificateExample ce = new DevicecertificateExample();
        ce.createCriteria().andCidEqualTo(cid).andDeviceidEqualTo(dev + 1);
        assertEquals(1, service.getDeviceCertificateListByExample(ce).size());
        service.deleteDeviceCertificate(c.getId());
        assertNull(service.getDevicecertificateById(c.getId()));
    }

    /**
     * Stores a maintenance record for this company; day is yyyy-mm-dd as java.sql.Date.valueOf
     * needs, and area may be null.
     */
    Devicemaintenance maintenance(int device, Integer area, String reason, String day) {
        Devicemaintenance m = new Devicemaintenance();
        m.setCid(cid);
        m.setDeviceid(device);
        m.setUseareaid(area);
        m.setMaintereason(reason);
        m.setMaintetime(java.sql.Date.valueOf(day));
        return service.addDeviceMaintenance(m);
    }

    List<Integer> maintenanceIds(QueryDeviceMaintainParam q) {
        return service.getDevicemaintenanceList(q).stream().map(Devicemaintenance::getId).toList();
    }

    // Maintenance records read back with device and area, are listed by keyword, area and date, and the
    // batch delete marks them deleted (state 2) so that the list leaves them out
    @Test
    void maintenanceRecords() {
        int dev = device("行车").getId();
        int org = row("organization", Map.of("cid", cid, "fullname", "维修班"));
        Devicemaintenance m = maintenance(dev, org, "钢丝绳磨损", "2024-03-05");
        // An older record with no department, for the date and area filters below.
        Devicemaintenance old = maintenance(dev, null, "例行保养", "2023-01-01");
        Devicemaintenance read = service.getDevicemaintenance(m.getId());
        assertEquals("行车", read.getDevice().getDevicename());
        assertEquals("维修班", read.getUsearea().getFullname());
        // State 1 is set on add, though the record never set it.
        assertEquals(1, read.getState());

        QueryDeviceMaintainParam q = new QueryDeviceMaintainParam(cid);
        assertEquals(List.of(m.getId(), old.getId()), maintenanceIds(q));
        q.setKeyword("钢丝");
        assertEquals(List.of(m.getId()), maintenanceIds(q));
        q = new QueryDeviceMaintainParam(cid);
        // Start and end on the same day still find that day's record, so both bounds are
        // inclusive.
        q.setMainteStime("2023-01-01");
        q.setMainteEtime("2023-01-01");
        assertEquals(List.of(old.getId()), maintenanceIds(q));
        q = new QueryDeviceMaintainParam(cid);
        q.setUseareaid(org);
        // Only m has the department org.
        assertEquals(List.of(m.getId()), maintenanceIds(q));
        // A null query gives an empty list.
        assertTrue(service.getDevicemaintenanceList(null).isEmpty());

        m.setMainteresult("已更换");
        service.updateDeviceMaintenance(m);
        assertEquals("已更换", service.getDevicemaintenanceById(m.getId()).getMainteresult());
        DevicemaintenanceExample e = new DevicemaintenanceExample();
        e.createCriteria().andCidEqualTo(cid);
        // The example lookup fills in the device of every record.
        assertTrue(service.getDeviceMaintenanceListByExample(e).stream().allMatch(x -> x.getDevice() != null));
        service.batchDeleteDeviceMaintenance(cid, List.of(m.getId()));
        // The record stays readable, now in state 2.
        assertEquals(2, service.getDevicemaintenanceById(m.getId()).getState());
        assertEquals(List.of(old.getId()), maintenanceIds(new QueryDeviceMaintainParam(cid)));
        service.deleteDeviceMaintenance(old);
        assertNull(service.getDevicemaintenanceById(old.getId()));

        Devicemaintenance x = new Devicemaintenance();
        x.setCid(cid);
        // DeviceMaintenanceService works on the same records: the example count of 2 below holds
        // m, still present in state 2, and x, so the example lookup, unlike the list, keeps
        // deleted records.
        maintenanceService.addDeviceMaintenance(x);
        x.setMaintedepart("外委");
        maintenanceService.updateDeviceMaintenance(x);
        assertEquals("外委", maintenanceService.getById(x.getId()).getMaintedepart());
        assertEquals(2, maintenanceService.getDeviceMaintenanceListByExample(e).size());
        maintenanceService.deleteDeviceMaintenance(x);
        // After x is removed only m is left.
        assertEquals(1, maintenanceService.getDeviceMaintenanceListByExample(e).size());
    }

    // Device types count their valid devices; a type made invalid leaves the counts and DeviceTypeService.getAll
    @Test
    void typesWithCounts() {
        Devicetype pump = typeService.addDeviceType(type("泵"));
        // insert is a second way to store a type; both types belong to this company.
        Devicetype valve = service.insert(type("阀"));
        for (String name : List.of("1号泵", "2号泵", "3号泵")) {
            Device d = device(name);
            d.setTypeid(pump.getId());
            service.updateDevice(d);
            // The third pump is soft-deleted, so 泵 counts 2 valid devices.
            if (name.startsWith("3")) {
                service.batchDeleteDevice(cid, List.of(d.getId()));
            }
        }
        // 阀 has no devices but still appears, with count 0.
        assertEquals(Map.of("泵", 2, "阀", 0), service.getDeviceWithCount(cid).stream()
                .collect(Collectors.toMap(DevicetypeVO::getTypename, DevicetypeVO::getDeviceCount)));

        valve.setIsvalid((byte) 0);
        typeService.update(valve);
        // The invalid 阀 drops out of the counts and out of DeviceTypeService.getAll.
        assertEquals(List.of("泵"), typeService.getDeviceWithCount(cid).stream().map(DevicetypeVO::getTypename).toList());
        assertEquals(List.of(pump.getId()), typeService.getAll(cid).stream().map(Devicetype::getId).toList());
        // DeviceService.getAll and getDeviceTypeListByCompanyId still return both types, the
        // invalid one included.
        assertEquals(2, service.getAll(cid).size());
        assertEquals(2, typeService.getDeviceTypeListByCompanyId(cid).size());
        // Company 0 and a null company give empty lists.
        assertTrue(typeService.getDeviceTypeListByCompanyId(0).isEmpty());
        assertTrue(service.getDeviceTypeListByCompanyId(null).isEmpty());

        pump.setTypecode("B01");
        service.updateDeviceType(pump);
        service.update(valve);
        // Updating 阀 through either service keeps it invalid, as the example below still finds it
        // with isvalid 0.
        typeService.updateDeviceType(valve);
        assertEquals("B01", typeService.getDevicetypeById(pump.getId()).getTypecode());
        DevicetypeExample e = new DevicetypeExample();
        e.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo((byte) 0);
        assertEquals("阀", service.getDeviceTypeListByExample(e).get(0).getTypename());
        typeService.deleteDeviceType(valve);
        assertTrue(typeService.getDeviceTypeListByExample(e).isEmpty());
        typeService.delete(pump.getId());
        // Types are made and removed through both services' add, insert, deleteDeviceType and
        // delete paths; afterwards the company has none left.
        service.deleteDeviceType(typeService.insert(type("残")));
        service.delete(service.addDeviceType(type("残")).getId());
        assertNull(service.getDevicetypeById(pump.getId()));
        assertTrue(service.getDeviceTypeListByCompanyId(cid).isEmpty());
    }

    // Links of devices to company materials
    @Test
    void deviceMaterialLinks() {
        Devicematerial m = new Devicematerial();
        m.setCid(cid);
        // Device 7 and material 9 have no rows; the material service stores the ids as given.
        m.setDeviceid(7);
        materialService.addDeviceMaterial(m);
        m.setMaterialid(9);
        materialService.updateDeviceMaterial(m);
        assertEquals(9, materialService.getById(m.getId()).getMaterialid());
        DevicematerialExample e = new DevicematerialExample();
        e.createCriteria().andCidEqualTo(cid);
        assertEquals(1, materialService.getDeviceMaterialListByExample(e).size());
        materialService.deleteDeviceMaterial(m);
        assertTrue(materialService.getDeviceMaterialListByExample(e).isEmpty());
    }

    /**
     * Writes a one-sheet .xls with a header row and one data row taken from cells, numbers as
     * numeric cells and all else as strings, to devices.xls in dir; each call overwrites the file
     * and returns its path.
     */
    String xls(Path dir, Object... cells) throws Exception {
        try (HSSFWorkbook wb = new HSSFWorkbook()) {
            Sheet sheet = wb.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("设备分类");
            Row r = sheet.createRow(1);
            for (int i = 0; i < cells.length; i++) {
                if (cells[i] instanceof Number n) {
                    r.createCell(i).setCellValue(n.doubleValue());
                } else {
                    r.createCell(i).setCellValue((String) cells[i]);
                }
            }
            Path f = dir.resolve("devices.xls");
            try (OutputStream out = Files.newOutputStream(f)) {
                wb.write(out);
            }
            return f.toString();
        }
    }

    // The .xls is read into devices and names; the import creates types, departments and areas, reuses the
    // company's valid work role of the same name, and links the devices
    @Test
    void importFromExcel(@TempDir Path dir) throws Exception {
        // An existing valid role named 操作工, which the import is expected to reuse rather than
        // create.
        int role = row("workroleinfo", Map.of("cid", cid, "workname", "操作工", "isvalid", 1));
        // The data row holds type, name, model, number, amount, two yes/no cells, department, work
        // role, area, three further text cells and three numeric cells; Excel stores dates as day
        // serials, and 45002 is 2023-03-17, the use time asserted below.
        ResponseData<DeviceInit> read = service.getDeviceInitInfoFromExcel(xls(dir, "压力容器", "储气罐", "C-1", "SB-001",
                2, "是", "否", "二车间", "操作工", "北区", "甲厂", "乙商", "丙装", 45000, 45001, 45002));
        // Code 0 marks a successful read.
        assertEquals(0, read.getCode());
        DeviceInit init = read.getResult();
        // The sheet holds no company, so it is set on the result before the import.
        init.setCompanyId(cid);
        service.initImport(init);

        // The fresh company has only the imported device.
        Device d = service.getDeviceListByCompanyId(cid).get(0);
        assertEquals("SB-001", d.getDeviceno());
        assertEquals(2, d.getDeviceamount());
        // 是 reads as 1 and 否 as 0.
        assertEquals((byte) 1, d.getIsspecial());
        assertEquals((byte) 0, d.getIsradiation());
        assertEquals(LocalDate.of(2023, 3, 17), d.getUsetime().toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
        Device e = service.getDeviceWidthEntity(d.getId());
        assertEquals("压力容器", e.getDeviceType().getTypename());
        assertEquals("二车间", e.getUsearea().getFullname());
        assertEquals("北区", e.getInstallarea().getAreaname());
        // The device links the role inserted above instead of a new one.
        assertEquals(List.of(role), e.getWorkroleinfoList().stream().map(w -> w.getId()).toList());

        // model and number typed as plain numbers read as their digits
        Device n = service.getDeviceInitInfoFromExcel(xls(dir, "泵", "水泵", 3000, 1001)).getResult().getDeviceList().get(0);
        // Numeric cells hold doubles, yet they read back without a fraction.
        assertEquals(List.of("3000", "1001"), List.of(n.getDevicemodel(), n.getDeviceno()));
    }

    // Rule: a wrong amount or a yes/no cell that is neither 是 nor 否 stops the read, naming row and column
    @Test
    void importRejectsBadCells(@TempDir Path dir) throws Exception {
        ResponseData<DeviceInit> r = service.getDeviceInitInfoFromExcel(xls(dir, "泵", "水泵", "", "SB-2", "两台"));
        assertEquals(-1, r.getCode());
        // Row 2 is the data row counted from one, and column E is the fifth cell, the amount 两台,
        // which is not a number.
        assertEquals("行号：2, 列号：E, 数量格式不对", r.getContent());
        r = service.getDeviceInitInfoFromExcel(xls(dir, "泵", "水泵", "", "SB-2", 1, "也许"));
        // A yes/no error gives code -4, unlike -1 for the amount.
        assertEquals(-4, r.getCode());
        assertTrue(r.getContent().contains("列号：F"));
    }
}
