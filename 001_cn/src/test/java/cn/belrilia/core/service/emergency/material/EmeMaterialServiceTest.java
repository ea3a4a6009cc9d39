/*
 * Integration tests for emergency materials and their rentals, run against the full application
 * and its database. Materials are saved with certificate, extra-data and file children, listed by
 * company and name, updated with replaced children and deleted in bulk. Rentals are saved with
 * items, listed by state and joined to material names for returns. Items are returned one by one,
 * and rentals advance through two phases either by workflow approval or by the direct advance,
 * which also writes ledger rows.
 */
package cn.belrilia.core.service.emergency.material;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.WebLayer;
import cn.belrilia.core.framework.enums.Modulars;
import cn.belrilia.core.model.emergency.material.EmeMaterial;
import cn.belrilia.core.model.emergency.material.EmeMaterialextenddata;
import cn.belrilia.core.model.emergency.material.EmeMaterialfile;
import cn.belrilia.core.model.emergency.material.EmeMaterialrent;
import cn.belrilia.core.model.emergency.material.EmeMaterialrentitem;
import cn.belrilia.core.model.emergency.material.EmeMaterialrentitemVO;
import cn.belrilia.core.model.file.Filegroup;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class EmeMaterialServiceTest {
    @Autowired
    EmeMaterialService service;

    @Autowired
    EmeMaterialFileService fileService;

    @Autowired
    EmeMaterialrentService rentService;

    @Autowired
    EmeMaterialrentitemService itemService;

    @Autowired
    GeneralWorkFlowService workflowService;

    /**
     * Company id from the clock; cid + 1 gives a second company whose material must stay out of
     * this company's list.
     */
    final int cid = (int) (System.nanoTime() % 1_000_000_000);

    /**
     * The certificate number is "C-" plus the name; for example, 合格证 gives C-合格证.
     */
    static EmeMaterialfile certificate(String name) {
        EmeMaterialfile f = new EmeMaterialfile();
        f.setCername(name);
        f.setCerno("C-" + name);
        return f;
    }

    static EmeMaterialextenddata data(String name) {
        EmeMaterialextenddata d = new EmeMaterialextenddata();
        d.setDataname(name);
        return d;
    }

    /**
     * Saves a bare material with quantity 5 for the given company; the id is read from the object
     * after insert.
     */
    EmeMaterial material(int company, String name) {
        EmeMaterial m = new EmeMaterial();
        m.setCid(company);
        m.setMname(name);
        m.setMno("M-" + name);
        m.setQuantity(5);
        service.insert(m);
        return m;
    }

    static List<String> names(List<EmeMaterial> list) {
        return list.stream().map(EmeMaterial::getMname).toList();
    }

    // A material reads back with its certificates, extra data and files (rows without a name or address are
    // left out); the company list searches by name; update replaces the children; certificates and materials delete
    @Test
    void materialWithChildren() {
        EmeMaterial m = new EmeMaterial();
        m.setCid(cid);
        m.setMname("防毒面具");
        m.setMaterialfiles(List.of(certificate("合格证"), certificate("")));
        m.setExtenddatas(List.of(data("滤毒罐型号"), data(null)));
        Filegroup f = new Filegroup();
        f.setFileurl("/f/mask.jpg");
        m.setOtherfiles(List.of(f, new Filegroup()));
        service.insert(m);
        EmeMaterial read = service.get(m.getId());
        assertEquals("防毒面具", read.getMname());
        assertEquals(List.of("合格证"), read.getMaterialfiles().stream().map(EmeMaterialfile::getCername).toList());
        // Each stored certificate is linked back to its material through materialid.
        assertEquals(m.getId(), read.getMaterialfiles().get(0).getMaterialid());
        assertEquals(List.of("滤毒罐型号"), read.getExtenddatas().stream().map(EmeMaterialextenddata::getDataname).toList());
        assertEquals(List.of("/f/mask.jpg"), read.getOtherfiles().stream().map(Filegroup::getFileurl).toList());

        EmeMaterial belt = material(cid, "安全带");
        material(cid + 1, "别家面具");
        EmeMaterial query = new EmeMaterial();
        query.setCid(cid);
        // The later-inserted material is listed first. With a name filter, only this company's
        // match comes back, even though the cid + 1 material's name also contains the search text.
        assertEquals(List.of("安全带", "防毒面具"), names(service.list(query)));
        query.setMname("面具");
        assertEquals(List.of("防毒面具"), names(service.list(query)));
        assertEquals(2, service.getListByCompanyId(cid).size());

        // Saving a new certificate list replaces the old one, and a null extra-data list clears
        // it.
        read.setQuantity(8);
        read.setMaterialfiles(List.of(certificate("检验报告"), certificate("出厂证明")));
        read.setExtenddatas(null);
        service.update(read);
        read = service.get(m.getId());
        assertEquals(8, read.getQuantity());
        assertEquals(2, read.getMaterialfiles().size());
        assertTrue(read.getExtenddatas().isEmpty());
        // deleteById returns the count removed, and the remaining certificate is the second one.
        assertEquals(1, fileService.deleteById(read.getMaterialfiles().get(0).getId()));
        assertEquals(List.of("出厂证明"), fileService.listByPid(m.getId()).stream().map(EmeMaterialfile::getCername).toList());

        // Bulk delete takes a list of ids, and a null list is accepted without an exception.
        service.delete(List.of(m.getId(), belt.getId()));
        service.delete(null);
        assertTrue(service.getListByCompanyId(cid).isEmpty());
    }

    static EmeMaterialrentitem item(Integer materialId, Integer count) {
        EmeMaterialrentitem i = new EmeMaterialrentitem();
        i.setMaterialid(materialId);
        i.setRentcount(count);
        return i;
    }

    /**
     * Saves a rental in state 0, phase 1 with the given items; no company is set.
     */
    EmeMaterialrent rent(List<EmeMaterialrentitem> items) {
        EmeMaterialrent r = new EmeMaterialrent();
        r.setRentstate((byte) 0);
        r.setPhase(1);
        r.setItems(items);
        rentService.insert(r);
        return r;
    }

    static List<Integer> ids(List<EmeMaterialrent> list) {
        return list.stream().map(EmeMaterialrent::getId).toList();
    }

    // A rental reads back with its items still out (an item without count is left out); the list filters by
    // state; items come back with material names, searched by name; a full return marks the item returned
    @Test
    void rentalAndReturn() {
        int mask = material(cid, "防毒面具").getId(), belt = material(cid, "安全带").getId();
        // Of the three items, only the first two read back, in order and not yet returned.
        EmeMaterialrent r = rent(List.of(item(mask, 2), item(belt, 1), item(belt, null)));
        List<EmeMaterialrentitem> items = rentService.get(r.getId()).getItems();
        assertEquals(List.of(2, 1), items.stream().map(EmeMaterialrentitem::getRentcount).toList());
        assertEquals((byte) 0, items.get(0).getIsreturn());
        EmeMaterialrent q = new EmeMaterialrent();
        q.setRentstate((byte) 0);
        assertTrue(ids(rentService.list(q)).contains(r.getId()));

        // listBackInfo joins each item to its material name; the overload with text keeps only
        // items whose material name contains it, here the belt.
        List<EmeMaterialrentitemVO> back = itemService.listBackInfo(r.getId());
        assertEquals(List.of("防毒面具", "安全带"), back.stream().map(EmeMaterialrentitemVO::getMname).toList());
        assertEquals(List.of(belt), itemService.listBackInfo(r.getId(), "带").stream()
                .map(EmeMaterialrentitem::getMaterialid).toList());
        // The same object is reused: the first item gets back all 2 it rented, and the second gets
        // 0 of its 1 while keeping the staff name set before.
        EmeMaterialrentitem ret = new EmeMaterialrentitem();
        ret.setId(back.get(0).getId());
        ret.setBackcount(2);
        ret.setBackstaffname("张三");
        itemService.back(ret);
        ret.setId(back.get(1).getId());
        ret.setBackcount(0);
        itemService.back(ret);
        // Moving the rental to state 1 returns 1 and drops it from the state-0 list.
        assertEquals(1, rentService.updateState(List.of(r.getId()), (byte) 1));
        assertFalse(ids(rentService.list(q)).contains(r.getId()));
        // a rental no longer in state 0 shows the returned items
        EmeMaterialrentitem done = rentService.get(r.getId()).getItems().get(0);
        assertEquals(2, done.getBackcount());
        assertEquals("张三", done.getBackstaffname());
        assertNotNull(done.getReturndate());
        // Only the first item, with 2 of 2 back, is listed; the item returned with 0 of 1 is not.
        assertEquals(1, rentService.get(r.getId()).getItems().size());

        // Updating with a new item list replaces the items, so listBackInfo shows the single count
        // of 5.
        r.setItems(List.of(item(belt, 5)));
        rentService.update(r);
        assertEquals(List.of(5), itemService.listBackInfo(r.getId()).stream().map(EmeMaterialrentitem::getRentcount).toList());
    }

    /**
     * Workflow ledger rows of the rental module for one rental and one phase.
     */
    List<WfModular> ledger(int id, int phase) {
        return workflowService.selectWfModularByModularIdAndSolutionIdAndStageId(Modulars.emeMaterialrents.getValue(), id, phase);
    }

    // An approved application (phase 1) moves to phase 2 in use, an approved phase 2 ends in state 2; without
    // approval the direct advance does the same and writes approved ledger rows; a refusal changes nothing
    @Test
    void approvalOrDirectAdvance() {
        int a = rent(List.of()).getId();
        assertEquals("forward:/emeMaterialrents/info?approve=0&id=" + a, rentService.getBusinessPath(a, false));
        // A refused step leaves state 0. An approved one moves phase 1 to phase 2 with state 1,
        // and a further approved step gives state 2.
        rentService.workflow(WebLayer.step(a, true, false), 1);
        assertEquals((byte) 0, rentService.get(a).getRentstate());
        rentService.workflow(WebLayer.step(a, true, true), 1);
        assertEquals(2, rentService.get(a).getPhase());
        assertEquals((byte) 1, rentService.get(a).getRentstate());
        rentService.workflow(WebLayer.step(a, true, true), 1);
        assertEquals((byte) 2, rentService.get(a).getRentstate());

        // The first direct advance redirects to the rental's page, and the second to the list
        // filtered on state 2.
        int b = rent(List.of()).getId();
        assertEquals("redirect:/emeMaterialrents/info?id=" + b, rentService.goNextState(b));
        assertEquals("redirect:/emeMaterialrents?rentstate=2", rentService.goNextState(b));
        EmeMaterialrent read = rentService.get(b);
        assertEquals(2, read.getPhase());
        assertEquals((byte) 2, read.getRentstate());
        // No ledger row is stored under stage 1. Stage 2 holds at least two, and the second is
        // numbered 2 with status 2 and approved.
        assertTrue(ledger(b, 1).isEmpty());
        WfModular second = ledger(b, 2).get(1);
        assertEquals(2, second.getApproveNum());
        assertEquals(2, second.getStatus());
        assertEquals((byte) 1, second.getApproveResult());
    }
}
