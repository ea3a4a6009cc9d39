package cn.belrilia.core.service.sceneInspection;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.belrilia.core.Application;
import cn.belrilia.core.Rows;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.XlsFile;
import cn.belrilia.core.framework.utils.excel.imports.InspectionTableItemEntity;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.reform.RefReformitem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEmergencyMaterialTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEquipentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTableItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionWarningSignsTable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class InspectionTableServiceTest {
    @Autowired
    OccHealthInspectionTableService service;
    @Autowired
    JdbcTemplate jdbc;

    final int cid = (int) (System.nanoTime() % 1_000_000_000);

    @BeforeEach
    void signIn() {
        Staff staff = new Staff();
        staff.setId(cid % 100_000 + 3);
        staff.setCid(cid);
        WebLayer.signIn(staff, cid, 1);
    }

    @AfterEach
    void signOut() {
        WebLayer.signOut();
    }

    int row(String table, Object... pairs) {
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], pairs[i + 1]);
        }
        return Rows.insert(jdbc, table, values);
    }

    int templateItem(int table, String content, String according) {
        return row("occupation_health_inspection_template_table_item", "table_id", table, "content_item", content,
                "according_as", according, "record_state", 1);
    }

    static final Function<List<OccupationHealthInspectionTemplateTableItem>, List<String>> CONTENTS = l -> l.stream()
            .map(OccupationHealthInspectionTemplateTableItem::getContentItem).collect(Collectors.toList());

    // J85: the company's templates with the system ones, searched by name; items brought in from other templates
    // (never from the template itself), listed, searched by content or basis outside given tables, soft-deleted
    @Test
    void templatesAndTheirItems() {
        OccupationHealthInspectionTemplateTable own = new OccupationHealthInspectionTemplateTable();
        own.setTableName("车间检查表" + cid);
        service.saveInspectionTemplateTable(own);
        int system = row("occupation_health_inspection_template_table", "table_name", "系统表" + cid);
        row("occupation_health_inspection_template_table", "company_id", cid + 1, "table_name", "别家" + cid);
        own.setVersion("V2");
        service.saveInspectionTemplateTable(own);
        OccupationHealthInspectionTemplateTable read = service.getInspectionTemplateTableById(own.getId());
        assertEquals(cid, read.getCompanyId());
        assertEquals("V2", read.getVersion());
        assertEquals(List.of("车间检查表" + cid, "系统表" + cid), service
                .getInspectionTemplateTableListByCompanyId(cid, String.valueOf(cid)).stream()
                .map(OccupationHealthInspectionTemplateTable::getTableName).collect(Collectors.toList()));
        assertEquals(List.of("系统表" + cid), service.getInspectionTemplateTableListByCompanyId(cid, "系统表" + cid)
                .stream().map(OccupationHealthInspectionTemplateTable::getTableName).collect(Collectors.toList()));

        int ventilation = templateItem(system, "通风" + cid, "GBZ1");
        int noise = templateItem(system, "噪声" + cid, "GBZ2-" + cid);
        int self = templateItem(own.getId(), "照明" + cid, "GBZ3");
        service.addInspectionTempalteTableItemsFromLocal(own.getId(), new Integer[] {ventilation, noise, self, 0});
        List<OccupationHealthInspectionTemplateTableItem> items = service
                .getInspectionTemplateTableItemByTableId(own.getId());
        assertEquals(List.of("照明" + cid, "通风" + cid, "噪声" + cid), CONTENTS.apply(items));
        assertEquals("GBZ1", items.get(1).getAccordingAs());
        assertEquals(3, service.getInspectionTemplateTableById(own.getId()).getItems().size());

        service.deleteInspectionItem(items.get(0).getId());
        assertEquals(List.of("通风" + cid, "噪声" + cid),
                CONTENTS.apply(service.getInspectionTemplateTableItemByTableId(own.getId())));
        assertEquals(List.of("噪声" + cid, "噪声" + cid),
                CONTENTS.apply(service.getTemplateTableItemList(null, String.valueOf(cid))).stream()
                        .filter(c -> c.startsWith("噪声")).collect(Collectors.toList()));
        assertEquals(List.of("噪声" + cid), CONTENTS.apply(service.getTemplateTableItemList(null, "GBZ2-" + cid, system)));
        assertEquals(List.of("通风" + cid), CONTENTS.apply(service.getTemplateTableItemList(own.getId(), "通风")));
    }

    // J86: the .xls import reads content and basis by their column titles, skips rows without content and adds
    // the items to the template
    @Test
    void importItemsFromXls() throws Exception {
        int table = row("occupation_health_inspection_template_table", "company_id", cid, "table_name", "导入");
        String path = XlsFile.write(new Object[][] {{"检查依据", "检查内容"}, {"GBZ1", "粉尘"}, {"GBZ9", null},
                {null, 12}}).toString();
        List<InspectionTableItemEntity> imported = service.importInspectionItem(path, table);
        assertEquals(2, imported.size());
        List<OccupationHealthInspectionTemplateTableItem> items = service.getInspectionTemplateTableItemByTableId(table);
        assertEquals(List.of("粉尘", "12"), CONTENTS.apply(items));
        assertEquals("GBZ1", items.get(0).getAccordingAs());
        assertEquals("", items.get(1).getAccordingAs());
    }

    // J85: the current tables of a stage are filled from the template, the company's materials, devices, warning
    // signs (type and harm named) and open rectifications with their solutions; the company lists come the same
    // way without saving; deleting by table clears each kind
    @Test
    void fillAndClearCurrentTables() {
        int template = row("occupation_health_inspection_template_table", "company_id", cid, "table_name", "自定义");
        templateItem(template, "防护用品", "GBZ4");
        row("eme_material", "cid", cid, "mno", "M1", "mname", "担架", "quantity", 2, "marea", "库房");
        row("device", "cid", cid, "deviceno", "D1", "devicename", "风机", "deviceamount", 3);
        int sign = row("sysparam", "paramvalue", "禁止标识");
        int harm = row("occupational_risk_factors", "name_ch", "苯");
        int mark = row("wm_base", "cid", cid, "signcode", "W1", "signtype", sign, "positionaddr", "入口");
        row("wm_baseharm", "baseid", mark, "harmid", harm);
        row("wm_base", "cid", cid, "signcode", "W2");
        int open = row("ref_reformitem", "cid", cid, "itemstatus", 2, "isvalid", 1, "description", "漏风");
        row("ref_reformitem", "cid", cid, "itemstatus", 3, "isvalid", 1, "description", "已完成");
        row("ref_reformsolution", "itemid", open, "isvalid", 1, "solutionno", "S1");
        int inspection = row("occupation_health_inspection", "company_id", cid, "record_state", 1);
        int[] tables = new int[5];
        for (int code = 0; code < 5; code++) {
            tables[code] = row("occupation_health_inspection_current_table", "inspection_id", inspection,
                    "stage_id", 2, "table_native_code", code, "inspection_table_id", template, "record_state", 1);
        }

        service.cloneItemsFromTemplateToCurrentTable(inspection, (byte) 2);
        assertEquals("防护用品", service.getCurrentTableItemListByTableId(tables[0]).get(0).getContentItem());
        OccupationHealthInspectionEmergencyMaterialTable material = service.getEmeMaterialTableListByTableId(tables[1],
                false).get(0);
        assertEquals(List.of("M1", "担架", 2, "库房"), List.of(material.getMaterialSn(), material.getMaterialName(),
                material.getMaterialNumber(), material.getMaterialPlace()));
        OccupationHealthInspectionEquipentTable device = service.getInspectionEquipmentTableListByTableId(tables[2],
                false).get(0);
        assertEquals(List.of("D1", "风机", 3), List.of(device.getEquipmentSn(), device.getEquipmentlName(),
                device.getEquipmentNumber()));
        List<OccupationHealthInspectionWarningSignsTable> signs = service.getWarningSignsTableListByTableId(tables[3],
                false);
        assertEquals(List.of("W1", "禁止标识", "苯", "入口"), List.of(signs.get(0).getWarningSingsSn(),
                signs.get(0).getWarningSignsType(), signs.get(0).getInformProject(), signs.get(0).getSpecificLocation()));
        assertEquals("未知种类", signs.get(1).getWarningSignsType());
        List<RefReformitem> reforms = service.getReformItemListByTableId(tables[4]);
        assertEquals(List.of("漏风"), reforms.stream().map(RefReformitem::getDescription).collect(Collectors.toList()));
        assertEquals("S1", reforms.get(0).getSolution().getSolutionno());
        assertEquals(List.of("漏风"), service.getReformItemList().stream().map(RefReformitem::getDescription)
                .collect(Collectors.toList()));
        assertEquals(1, service.getEmeMaterialTableListByTableId(tables[1], true).size());
        assertEquals(1, service.getInspectionEquipmentTableListByTableId(tables[2], null).size());
        assertEquals(2, service.getWarningSignsTableListByTableId(tables[3], true).size());
        assertEquals(1, service.getEmeMaterialTableListByTableId(tables[1], false).size(), "lists are not saved");

        for (int table : tables) {
            OccupationHealthInspectionCurrentTable current = service.getInspectionCurrentTableById(table);
            assertEquals(inspection, current.getInspectionId());
            service.deleteItemsByTable(current);
        }
        assertEquals(List.of(), service.getCurrentTableItemListByTableId(tables[0]));
        assertEquals(List.of(), service.getEmeMaterialTableListByTableId(tables[1], false));
        assertEquals(List.of(), service.getInspectionEquipmentTableListByTableId(tables[2], false));
        assertEquals(List.of(), service.getWarningSignsTableListByTableId(tables[3], false));
        assertEquals(List.of(), service.getReformItemListByTableId(tables[4]));
    }
}
