package cn.belrilia.core.service.thirdtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.basic.OccupationalRiskFactors;
import cn.belrilia.core.model.thirdtime.*;
import cn.belrilia.core.model.vo.FilesAttachmentFileVO;
import cn.belrilia.core.model.vo.FilesAttachmentVO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

import org.junit.jupiter.api.Test;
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
        p.setProjectmoney(new BigDecimal("2000.5000"));
        p.setStat(stat);
        return service.addTsProject(p);
    }

    /** add, list by the example, update (the changed field reads back), delete */
    private <T> void crud(T row, Function<T, T> add, Function<T, Integer> id, IntFunction<T> get,
            ToIntFunction<T> update, ToIntFunction<T> delete, IntFunction<List<T>> listByProject, int projectId,
            Consumer<T> change, Function<T, Object> read, Object changed) {
        add.apply(row);
        List<T> listed = listByProject.apply(projectId);
        assertEquals(List.of(id.apply(row)), listed.stream().map(id).toList());
        change.accept(row);
        assertEquals(1, update.applyAsInt(row));
        assertEquals(changed, read.apply(get.apply(id.apply(row))));
        assertEquals(1, delete.applyAsInt(row));
        assertNull(get.apply(id.apply(row)));
        assertTrue(listByProject.apply(projectId).isEmpty());
    }

    // J100: projects: add, read, update, list by company, finished ones, delete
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
        assertEquals(List.of(done.getId()), service.getFinishProject(param).stream().map(TsProject::getId).toList());
        open.setStat(1);
        assertEquals(1, service.updateTsProject(open));
        param.setProjectname("在建");
        assertEquals(List.of(open.getId()), service.getFinishProject(param).stream().map(TsProject::getId).toList());
        assertEquals("在建 " + cid, service.getTsProjectById(open.getId()).getProjectname());

        assertEquals(1, service.deleteTsProjectByID(open.getId()));
        assertNull(service.getTsProjectById(open.getId()));
    }

    // J100: the stage records and files of a project, each CRUD5 through its service
    @Test
    void stageRecords() {
        int p = project("阶段 " + cid, 0).getId();
        TsProjectstart start = new TsProjectstart();
        start.setProId(p);
        crud(start, starts::addTsProjectstart, TsProjectstart::getId, starts::getTsProjectstartById,
                starts::updateTsProjectstart, starts::deleteTsProjectstart, x -> {
                    TsProjectstartExample e = new TsProjectstartExample();
                    e.createCriteria().andProIdEqualTo(x);
                    return starts.getTsProjectstartListByExample(e);
                }, p, r -> r.setReviewno("立项-1"), TsProjectstart::getReviewno, "立项-1");
        TsProjectstudy study = new TsProjectstudy();
        study.setProId(p);
        study.setIsdraft(true);
        crud(study, studies::addTsProjectstudy, TsProjectstudy::getId, studies::getTsProjectstudyById,
                studies::updateTsProjectstudy, studies::deleteTsProjectstudy, x -> {
                    TsProjectstudyExample e = new TsProjectstudyExample();
                    e.createCriteria().andProIdEqualTo(x);
                    return studies.getTsProjectstudyListByExample(e);
                }, p, r -> r.setOcchealinvest(new BigDecimal("12.5000")), TsProjectstudy::getOcchealinvest,
                new BigDecimal("12.5000"));
        TsProjectdesign design = new TsProjectdesign();
        design.setProId(p);
        crud(design, designs::addTsProjectdesign, TsProjectdesign::getId, designs::getTsProjectdesignById,
                designs::updateTsProjectdesign, designs::deleteTsProjectdesign, x -> {
                    TsProjectdesignExample e = new TsProjectdesignExample();
                    e.createCriteria().andProIdEqualTo(x);
                    return designs.getTsProjectdesignListByExample(e);
                }, p, r -> r.setRevieworg("杭州市安监局"), TsProjectdesign::getRevieworg, "杭州市安监局");
        TsProjectconstruction construction = new TsProjectconstruction();
        construction.setProId(p);
        crud(construction, constructions::addTsProjectconstruction, TsProjectconstruction::getId,
                constructions::getTsProjectconstructionById, constructions::updateTsProjectconstruction,
                constructions::deleteTsProjectconstruction, x -> {
                    TsProjectconstructionExample e = new TsProjectconstructionExample();
                    e.createCriteria().andProIdEqualTo(x);
                    return constructions.getTsProjectconstructionListByExample(e);
                }, p, r -> r.setStat(2), TsProjectconstruction::getStat, 2);
        TsProjectpilotrun pilotrun = new TsProjectpilotrun();
        pilotrun.setProId(p);
        crud(pilotrun, pilotruns::addTsProjectpilotrun, TsProjectpilotrun::getId, pilotruns::getTsProjectpilotrunById,
                pilotruns::updateTsProjectpilotrun, pilotruns::deleteTsProjectpilotrun, x -> {
                    TsProjectpilotrunExample e = new TsProjectpilotrunExample();
                    e.createCriteria().andProIdEqualTo(x);
                    return pilotruns.getTsProjectpilotrunListByExample(e);
                }, p, r -> r.setIsdraft(false), TsProjectpilotrun::getIsdraft, false);
        TsStartupapprovefile approve = new TsStartupapprovefile();
        approve.setProId(p);
        crud(approve, approvefiles::addTsStartupapprovefile, TsStartupapprovefile::getId,
                approvefiles::getTsStartupapprovefileById, approvefiles::updateTsStartupapprovefile,
                approvefiles::deleteTsStartupapprovefile, x -> {
                    TsStartupapprovefileExample e = new TsStartupapprovefileExample();
                    e.createCriteria().andProIdEqualTo(x);
                    return approvefiles.getTsStartupapprovefileListByExample(e);
                }, p, r -> r.setFiletitle("立项批复文件"), TsStartupapprovefile::getFiletitle, "立项批复文件");
        TsProjectOtherfile other = new TsProjectOtherfile();
        other.setProId(p);
        crud(other, otherfiles::addTsProjectOtherfile, TsProjectOtherfile::getId, otherfiles::getTsProjectOtherfileById,
                otherfiles::updateTsProjectOtherfile, otherfiles::deleteTsProjectOtherfile, x -> {
                    TsProjectOtherfileExample e = new TsProjectOtherfileExample();
                    e.createCriteria().andProIdEqualTo(x);
                    return otherfiles.getTsProjectOtherfileListByExample(e);
                }, p, r -> r.setPaper("档案室"), TsProjectOtherfile::getPaper, "档案室");
        TsOtherinfo info = new TsOtherinfo();
        info.setProId(p);
        crud(info, otherinfos::addTsOtherinfo, TsOtherinfo::getId, otherinfos::getTsOtherinfoById,
                otherinfos::updateTsOtherinfo, otherinfos::deleteTsOtherinfo, x -> {
                    TsOtherinfoExample e = new TsOtherinfoExample();
                    e.createCriteria().andProIdEqualTo(x);
                    return otherinfos.getTsOtherinfoListByExample(e);
                }, p, r -> r.setContent("变更说明"), TsOtherinfo::getContent, "变更说明");
    }

    // J102: the document data map holds the sample project, its harm factors, review results and file groups
    @Test
    @SuppressWarnings("unchecked")
    void dataForFiles() {
        Map<String, Object> data = service.getDatasForFiles(cid);
        assertEquals(43, data.size());
        assertEquals("NO1", data.get("sts_projectno"));
        assertEquals("浙江安监局", data.get("sts_pilotrun_revieworg"));
        List<OccupationalRiskFactors> harms = (List<OccupationalRiskFactors>) data.get("sts_project_harmlist");
        assertEquals(List.of(5, 54, 431, 453, 162), harms.stream().map(OccupationalRiskFactors::getId).toList());
        assertEquals("高温", harms.get(2).getNameCh());
        FilesAttachmentVO approve = (FilesAttachmentVO) data.get("sts_projectstart_approvefile");
        assertEquals("李四/安环部", approve.getManager());
        assertEquals(List.of("AAAA项目批准文件", "BBB项目批准文件", "CC项目批准文件"),
                approve.getFileList().stream().map(FilesAttachmentFileVO::getFilename).toList());
        assertEquals("/oss/1/AAAA项目批准文件.doc", approve.getFileList().get(0).getOssurl());
        List<FilesAttachmentVO> changes = (List<FilesAttachmentVO>) data.get("sts_project10");
        assertEquals(List.of("变更图纸0", "变更图纸1", "变更图纸2", "变更图纸3", "变更图纸4"),
                changes.stream().map(FilesAttachmentVO::getFileTitle).toList());
        assertEquals("变更图纸B4", changes.get(4).getFileList().get(1).getFilename());
    }
}
