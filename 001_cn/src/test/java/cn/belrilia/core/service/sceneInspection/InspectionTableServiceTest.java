/*
 * Integration tests for the inspection-table service, using InspectionFixture's row, template and
 * map helpers. They cover template tables and their items, the .xls item import, and the current
 * tables of an inspection stage. Most names contain cid, so the searches match only the rows each
 * test inserts. Each test inserts rows, calls the service, and then checks the mapped results in
 * List.of comparisons.
 */
package cn.belrilia.core.service.sceneInspection;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.belrilia.core.XlsFile;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTableItem;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class InspectionTableServiceTest extends InspectionFixture {
    @Autowired
    OccHealthInspectionTableService service;

    /**
     * Inserts a valid template item directly and returns its id.
     */
    int templateItem(int table, String content, String according) {
        return row("occupation_health_inspection_template_table_item", "table_id", table, "content_item", content,
                "according_as", according, "record_state", 1);
    }

    static List<Object> contents(List<OccupationHealthInspectionTemplateTableItem> items) {
        return map(items, i -> i.getContentItem());
    }

    // The company's templates with the system ones, searched by name; items brought in from other templates
    // (never from the template itself), listed, searched by content or basis outside given tables, soft-deleted
    @Test
    void templatesAndTheirItems() {
        var own = new OccupationHealthInspectionTemplateTable();
        // Saving a template without a company sets the signed-in company, which is checked as cid
        // below.
        own.setTableName("车间表" + cid);
        service.saveInspectionTemplateTable(own);
        // A template row without a company counts as a system template and is listed with the
        // company's own. The next row belongs to another company (cid + 1) and must never appear.
        int system = row("occupation_health_inspection_template_table", "table_name", "系统表" + cid);
        row("occupation_health_inspection_template_table", "company_id", cid + 1, "table_name", "别家" + cid);
        // A second save of the same object updates it, so the version reads back "V2".
        own.setVersion("V2");
        service.saveInspectionTemplateTable(own);
        var read = service.getInspectionTemplateTableById(own.getId());
        // Searching by cid matches both the own and the system templates, while "系统表" + cid
        // matches only the system one.
        assertEquals(List.of(cid, "V2", List.of("车间表" + cid, "系统表" + cid), List.of("系统表" + cid)), List.of(
                read.getCompanyId(), read.getVersion(), map(service.getInspectionTemplateTableListByCompanyId(cid,
                "" + cid), t -> t.getTableName()), map(service.getInspectionTemplateTableListByCompanyId(cid,
                "系统表" + cid), t -> t.getTableName())));

        int ventilation = templateItem(system, "通风" + cid, "GBZ1");
        int noise = templateItem(system, "噪声" + cid, "GBZ2-" + cid);
        int self = templateItem(own.getId(), "照明" + cid, "GBZ3");
        // The ids list two system items, the own template's item and id 0. Only the two system
        // items are copied, after the own "照明", which gives 3 items in the order 照明, 通风, 噪声.
        service.addInspectionTempalteTableItemsFromLocal(own.getId(), new Integer[] {ventilation, noise, self, 0});
        var items = service
                .getInspectionTemplateTableItemByTableId(own.getId());
        assertEquals(List.of(List.of("照明" + cid, "通风" + cid, "噪声" + cid), "GBZ1", 3), List.of(contents(items),
                items.get(1).getAccordingAs(), service.getInspectionTemplateTableById(own.getId()).getItems().size()));

        // Deleting is soft, so the listing drops 照明 and keeps the two copies.
        service.deleteInspectionItem(items.get(0).getId());
        assertEquals(List.of("通风" + cid, "噪声" + cid), contents(service.getInspectionTemplateTableItemByTableId(
                own.getId())));
        // The cid text matches four live items: the two system items and their two copies.
        assertEquals(4, service.getTemplateTableItemList(null, "" + cid).size());
        // With the system table excluded, only the own copy matches the basis "GBZ2-" + cid.
        assertEquals(List.of("噪声" + cid), contents(service.getTemplateTableItemList(null, "GBZ2-" + cid, system)));
        // With the own table excluded, "通风" leaves only the system item.
        assertEquals(List.of("通风" + cid), contents(service.getTemplateTableItemList(own.getId(), "通风")));
    }

    // The .xls import reads content and basis by their column titles, skips rows without content and adds
    // the items to the template
    @Test
    void importItemsFromXls() throws Exception {
        int table = template("导入");
        // Columns are found by their titles, so basis coming first does not matter. The row
        // without content is skipped, and the numeric 12 is read as the text "12" with an empty
        // basis, which gives 2 imported items.
        String path = XlsFile.write(new Object[][] {{"检查依据", "检查内容"}, {"GBZ1", "粉尘"}, {"GBZ9", null},
                {null, 12}}).toString();
        assertEquals(2, service.importInspectionItem(path, table).size());
        var items = service.getInspectionTemplateTableItemByTableId(table);
        assertEquals(List.of("粉尘", "GBZ1", "12", ""), List.of(items.get(0).getContentItem(), items.get(0)
                .getAccordingAs(), items.get(1).getContentItem(), items.get(1).getAccordingAs()));
    }

    // The current tables of a stage are filled from the template, the company's materials, devices, warning
    // signs (type and harm named) and open rectifications with their solutions; the company lists come the same
    // way without saving; deleting by table clears each kind
    @Test
    void fillAndClearCurrentTables() {
        int template = template("自定义", "防护用品");
        row("eme_material", "cid", cid, "mno", "M1", "mname", "担架", "quantity", 2, "marea", "库房");
        row("device", "cid", cid, "deviceno", "D1", "devicename", "风机", "deviceamount", 3);
        // The sign type comes from the sysparam row, and the harm link adds "苯". The second sign
        // has no type and shows "未知种类".
        int mark = row("wm_base", "cid", cid, "signcode", "W1", "signtype", row("sysparam", "paramvalue", "禁止标识"),
                "positionaddr", "入口");
        row("wm_baseharm", "baseid", mark, "harmid", row("occupational_risk_factors", "name_ch", "苯"));
        row("wm_base", "cid", cid, "signcode", "W2");
        int open = row("ref_reformitem", "cid", cid, "itemstatus", 2, "isvalid", 1, "description", "漏风");
        // Only the status-2 rectification (with its solution S1) is brought in; the status-3 item
        // does not appear.
        row("ref_reformitem", "cid", cid, "itemstatus", 3, "isvalid", 1, "description", "已完成");
        row("ref_reformsolution", "itemid", open, "isvalid", 1, "solutionno", "S1");
        int inspection = row("occupation_health_inspection", "company_id", cid, "record_state", 1);
        // One stage-2 current table per native code: 0 custom, 1 materials, 2 devices, 3 signs, 4
        // rectifications.
        int[] tables = new int[5];
        for (int code = 0; code < 5; code++) {
            tables[code] = row("occupation_health_inspection_current_table", "inspection_id", inspection,
                    "stage_id", 2, "table_native_code", code, "inspection_table_id", template, "record_state", 1);
        }

        // Fills every stage-2 table of the inspection according to its native code.
        service.cloneItemsFromTemplateToCurrentTable(inspection, (byte) 2);
        var material = service.getEmeMaterialTableListByTableId(tables[1], false).get(0);
        var device = service.getInspectionEquipmentTableListByTableId(tables[2], false).get(0);
        var signs = service.getWarningSignsTableListByTableId(tables[3], false);
        var reforms = service.getReformItemListByTableId(tables[4]);
        assertEquals(List.of("防护用品", "M1", "担架", 2, "库房", "D1", "风机", 3, "W1", "禁止标识", "苯", "入口", "未知种类",
                List.of("漏风"), "S1"), List.of(service.getCurrentTableItemListByTableId(tables[0]).get(0)
                .getContentItem(), material.getMaterialSn(), material.getMaterialName(), material.getMaterialNumber(),
                material.getMaterialPlace(), device.getEquipmentSn(), device.getEquipmentlName(), device
                .getEquipmentNumber(), signs.get(0).getWarningSingsSn(), signs.get(0).getWarningSignsType(), signs
                .get(0).getInformProject(), signs.get(0).getSpecificLocation(), signs.get(1).getWarningSignsType(),
                map(reforms, r -> r.getDescription()), reforms.get(0).getSolution().getSolutionno()));
        // Passing true (or null) returns the company's lists without saving them, so the material
        // table still holds 1 row afterwards; the sign list gives both signs.
        assertEquals(List.of(List.of("漏风"), 1, 1, 2, 1), List.of(map(service.getReformItemList(), r -> r
                .getDescription()), service.getEmeMaterialTableListByTableId(tables[1], true).size(), service
                .getInspectionEquipmentTableListByTableId(tables[2], null).size(), service
                .getWarningSignsTableListByTableId(tables[3], true).size(), service.getEmeMaterialTableListByTableId(
                tables[1], false).size()), "the company's lists are not saved");

        for (int table : tables) {
            // Each table is cleared through the object read back from the service.
            service.deleteItemsByTable(service.getInspectionCurrentTableById(table));
        }
        assertEquals(List.of(List.of(), List.of(), List.of(), List.of(), List.of()), List.of(service
                .getCurrentTableItemListByTableId(tables[0]), service.getEmeMaterialTableListByTableId(tables[1],
                false),
                service.getInspectionEquipmentTableListByTableId(tables[2], false), service
                .getWarningSignsTableListByTableId(tables[3], false), service.getReformItemListByTableId(tables[4])));
    }
}
