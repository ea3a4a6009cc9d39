/*
 * Integration tests for ThirdTimeService and the stage services of a construction project.
 * projects covers add, read, criteria list and the finished-project query. stageRecords drives
 * eight record types through one reflective helper, and dataForFiles checks the map used to fill
 * documents. Each test instance takes its own company id from the clock.
 */
package cn.belrilia.core.service.thirdtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.util.ReflectionTestUtils.invokeMethod;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.basic.OccupationalRiskFactors;
import cn.belrilia.core.model.thirdtime.*;
import cn.belrilia.core.model.vo.FilesAttachmentFileVO;
import cn.belrilia.core.model.vo.FilesAttachmentVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class ThirdTimeServiceTest {
    @Autowired
    private ThirdTimeService service;
    @Autowired
    private TsProjectstartService starts;
    @Autowired
    private TsProjectstudyService studies;
    @Autowired
    private TsProjectdesignService designs;
    @Autowired
    private TsProjectconstructionService constructions;
    @Autowired
    private TsProjectpilotrunService pilotruns;
    @Autowired
    private TsStartupapprovefileService approvefiles;
    @Autowired
    private TsProjectOtherfileService otherfiles;
    @Autowired
    private TsOtherinfoService otherinfos;

    private final int cid = (int) (System.nanoTime() % 1_000_000_000);

    private TsProject project(String name, int stat) {
        TsProject p = new TsProject();
        p.setCid(cid);
        p.setProjectname(name);
        // BigDecimal equals compares scale too, so the read-back check below passes only if the
        // value returns as 2000.5000 and not as 2000.5.
        p.setProjectmoney(new BigDecimal("2000.5000"));
        p.setStat(stat);
        return service.addTsProject(p);
    }

    /** One stage record through its service: add, list by the project, update (the field reads back), delete */
    private void stage(Object service, Object row, int project, String field, Object value) throws Exception {
        // The simple class name drives every call: for TsProjectstart the helper calls
        // addTsProjectstart, getTsProjectstartListByExample, updateTsProjectstart,
        // getTsProjectstartById and deleteTsProjectstart on the given service.
        String name = row.getClass().getSimpleName();
        // proId is set as a bean property so one helper fits every row class.
        new BeanWrapperImpl(row).setPropertyValue("proId", project);
        invokeMethod(service, "add" + name, row);
        // The id is read after the add, so the add method must fill it into the row.
        Integer id = (Integer) new BeanWrapperImpl(row).getPropertyValue("id");
        // The example class is found by appending Example to the row's full class name and built
        // with its no-argument constructor.
        Object example = Class.forName(row.getClass().getName() + "Example").getConstructor().newInstance();
        Object criteria = invokeMethod(example, "createCriteria");
        invokeMethod(criteria, "andProIdEqualTo", project);
        List<?> listed = invokeMethod(service, "get" + name + "ListByExample", example);
        // Exactly this id is expected, since the project was made fresh for this test.
        assertEquals(List.of(id), listed.stream().map(x -> new BeanWrapperImpl(x).getPropertyValue("id")).toList());
        new BeanWrapperImpl(row).setPropertyValue(field, value);
        assertEquals(1, (int) invokeMethod(service, "update" + name, row));
        Object read = invokeMethod(service, "get" + name + "ById", id);
        // The class name is the failure message, telling which stage broke.
        assertEquals(value, new BeanWrapperImpl(read).getPropertyValue(field), name);
        assertEquals(1, (int) invokeMethod(service, "delete" + name, row));
        assertNull(invokeMethod(service, "get" + name + "ById", id));
        assertTrue(((List<?>) invokeMethod(service, "get" + name + "ListByExample", example)).isEmpty());
    }

    // Projects: add, read, update, list by company, finished ones, delete
    @Test
    void projects() {
        TsProject open = project("在建 " + cid, 0);
        TsProject done = project("完工 " + cid, 1);
        TsProject read = service.getTsProjectById(done.getId());
        assertEquals(new BigDecimal("2000.5000"), read.getProjectmoney());
        TsProjectExample ex = new TsProjectExample();
        ex.createCriteria().andCidEqualTo(cid);
        assertEquals(2, service.getTsProjectListByExample(ex).size());

        TsProject param = new TsProject();
        param.setCid(cid);
        // Only the project with stat 1 comes back for this cid, because open still has stat 0.
        assertEquals(List.of(done.getId()), service.getFinishProject(param).stream().map(TsProject::getId).toList());
        open.setStat(1);
        assertEquals(1, service.updateTsProject(open));
        param.setProjectname("在建");
        // With open now at stat 1 the name filter keeps it alone; its stored name has the cid
        // appended, so the name is matched as a fragment.
        assertEquals(List.of(open.getId()), service.getFinishProject(param).stream().map(TsProject::getId).toList());
        // The update left the name as it was.
        assertEquals("在建 " + cid, service.getTsProjectById(open.getId()).getProjectname());

        assertEquals(1, service.deleteTsProjectByID(open.getId()));
        assertNull(service.getTsProjectById(open.getId()));
    }

    // The stage records and files of a project, each added, listed, updated and deleted through its service
    @Test
    void stageRecords() throws Exception {
        int p = project("阶段 " + cid, 0).getId();
        stage(starts, new TsProjectstart(), p, "reviewno", "立项-1");
        // The values cover strings, a scale-4 decimal, an int and a boolean, each read back and
        // compared with equals.
        stage(studies, new TsProjectstudy(), p, "occhealinvest", new BigDecimal("12.5000"));
        stage(designs, new TsProjectdesign(), p, "revieworg", "杭州市安监局");
        stage(constructions, new TsProjectconstruction(), p, "stat", 2);
        stage(pilotruns, new TsProjectpilotrun(), p, "isdraft", false);
        stage(approvefiles, new TsStartupapprovefile(), p, "filetitle", "立项批复文件");
        stage(otherfiles, new TsProjectOtherfile(), p, "paper", "档案室");
        stage(otherinfos, new TsOtherinfo(), p, "content", "变更说明");
    }

    // The document data map holds the sample project, its harm factors, review results and file groups
    @Test
    @SuppressWarnings("unchecked")
    void dataForFiles() {
        // This test adds nothing under its cid first, so the expected values below come from data
        // the map is built from rather than from rows made here.
        Map<String, Object> data = service.getDatasForFiles(cid);
        assertEquals(43, data.size());
        assertEquals("NO1", data.get("sts_projectno"));
        assertEquals("浙江安监局", data.get("sts_pilotrun_revieworg"));
        List<OccupationalRiskFactors> harms = (List<OccupationalRiskFactors>) data.get("sts_project_harmlist");
        // Order matters: the harm factors must come back with these ids in this sequence.
        assertEquals(List.of(5, 54, 431, 453, 162), harms.stream().map(OccupationalRiskFactors::getId).toList());
        assertEquals("高温", harms.get(2).getNameCh());
        FilesAttachmentVO approve = (FilesAttachmentVO) data.get("sts_projectstart_approvefile");
        assertEquals("李四/安环部", approve.getManager());
        assertEquals(List.of("AAAA项目批准文件", "BBB项目批准文件", "CC项目批准文件"),
                approve.getFileList().stream().map(FilesAttachmentFileVO::getFilename).toList());
        assertEquals("/oss/1/AAAA项目批准文件.doc", approve.getFileList().get(0).getOssurl());
        // The sts_project10 entry holds a list of attachment groups, each with a title and its own
        // file list.
        List<FilesAttachmentVO> changes = (List<FilesAttachmentVO>) data.get("sts_project10");
        assertEquals(List.of("变更图纸0", "变更图纸1", "变更图纸2", "变更图纸3", "变更图纸4"),
                changes.stream().map(FilesAttachmentVO::getFileTitle).toList());
        assertEquals("变更图纸B4", changes.get(4).getFileList().get(1).getFilename());
    }
}
