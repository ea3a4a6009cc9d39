package cn.belrilia.core.service.emergency.material;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.emergency.material.EmeMaterial;
import cn.belrilia.core.model.emergency.material.EmeMaterialextenddata;
import cn.belrilia.core.model.emergency.material.EmeMaterialfile;
import cn.belrilia.core.model.file.Filegroup;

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

    final int cid = (int) (System.nanoTime() % 1_000_000_000);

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

    // J46: a material reads back with its certificates, extra data and files (rows without a name or address are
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
        assertEquals(m.getId(), read.getMaterialfiles().get(0).getMaterialid());
        assertEquals(List.of("滤毒罐型号"), read.getExtenddatas().stream().map(EmeMaterialextenddata::getDataname).toList());
        assertEquals(List.of("/f/mask.jpg"), read.getOtherfiles().stream().map(Filegroup::getFileurl).toList());

        EmeMaterial belt = material(cid, "安全带");
        material(cid + 1, "别家面具");
        EmeMaterial query = new EmeMaterial();
        query.setCid(cid);
        assertEquals(List.of("安全带", "防毒面具"), names(service.list(query)));
        query.setMname("面具");
        assertEquals(List.of("防毒面具"), names(service.list(query)));
        assertEquals(2, service.getListByCompanyId(cid).size());

        read.setQuantity(8);
        read.setMaterialfiles(List.of(certificate("检验报告"), certificate("出厂证明")));
        read.setExtenddatas(null);
        service.update(read);
        read = service.get(m.getId());
        assertEquals(8, read.getQuantity());
        assertEquals(2, read.getMaterialfiles().size());
        assertTrue(read.getExtenddatas().isEmpty());
        assertEquals(1, fileService.deleteById(read.getMaterialfiles().get(0).getId()));
        assertEquals(List.of("出厂证明"), fileService.listByPid(m.getId()).stream().map(EmeMaterialfile::getCername).toList());

        service.delete(List.of(m.getId(), belt.getId()));
        service.delete(null);
        assertTrue(service.getListByCompanyId(cid).isEmpty());
    }
}
