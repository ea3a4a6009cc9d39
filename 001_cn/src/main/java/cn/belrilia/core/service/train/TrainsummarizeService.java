/*
 * Manages training summaries together with their attached paper files, and reports workflow
 * outcomes for them. Inserts and updates write the summary row first, then replace its file rows
 * through updateFiles using the summary id; delete removes the files before the summary. The
 * workflow callback and goNextState both mark a summary ended through the mapper, and goNextState
 * also records an approval-passed entry in GeneralWorkFlowService for the case where no approval
 * is needed.
 */
package cn.belrilia.core.service.train;

import cn.belrilia.core.dao.train.TrainsummarizeMapper;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.framework.enums.ApproveResult;
import cn.belrilia.core.framework.enums.Modulars;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.train.TrainPaperFile;
import cn.belrilia.core.model.train.Trainsummarize;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrainsummarizeService {

    @Autowired
    TrainsummarizeMapper mapper;

    @Autowired
    TrainPaperFileService fileService;

    @Autowired
    GeneralWorkFlowService workflowService;


    public List<Trainsummarize> list(Trainsummarize info){
        return mapper.list(info);
    }

    /**
     * 主键获取
     * @param id
     * @return
     */
    public Trainsummarize get(Integer id){
        Trainsummarize info = mapper.selectByPrimaryKey(id);
        info.setFiles(fileService.selectByPid(id));
        return info;
    }

    /**
     * 更新
     * @param info
     * @return
     */
    public int update(Trainsummarize info) {
        // The selective update leaves null summary fields unchanged, while the file list is always
        // fully replaced, so a null files list clears every attachment.
        mapper.updateByPrimaryKeySelective(info);
        updateFiles(info.getId(), info.getFiles());
        return 1;
    }

    /**
     * 新增
     * @param info
     * @return
     */
    public int insert(Trainsummarize info){
        mapper.insert(info);
        // updateFiles runs after the insert and reads info.getId(), so the file rows get whatever
        // id the insert left on the record.
        updateFiles(info.getId(), info.getFiles());
        return 1;
    }


    /**
     * 主键删除
     * @param id
     * @return
     */
    public int delete(Integer id){
        fileService.deleteByPid(id);
        return mapper.deleteByPrimaryKey(id);
    }


    /**
     * 更新关联文件
     * @param pid
     * @param files
     */
    private void updateFiles(Integer pid, List<TrainPaperFile> files){
        // Existing files are deleted before the null check, so a null list removes all files.
        // Files without a URL are dropped: three papers, one with an empty fileurl, give a batch
        // of two, each with pid set.
        fileService.deleteByPid(pid);
        List<TrainPaperFile> addFiles = new ArrayList<>();
        if(files == null){
            return;
        }
        for (TrainPaperFile paper :files) {
            if(StringUtils.isNotEmpty(paper.getFileurl())){
                paper.setPid(pid);
                addFiles.add(paper);
            }
        }
        fileService.addBatch(addFiles);
    }

    public void end(String[] ids) {
        mapper.end(ids);
    }

    /**
     * 流程控制调用函数
     */
    public void workflow(WorkFlowParam param, Integer orderId) {
        // Only a finished and approved flow ends the record; the id is wrapped in a one-element
        // string array because end takes a list of ids.
        if(param.getEnd() && param.getApproved()){//流程结束，业务结束
            String[] ids = new String[]{String.valueOf( param.getBusinessId())};
            end(ids);
        }
        if(param.getEnd() && !param.getApproved()){// 流程结束，审批不通过
        }
    }


    /**
     * 获取工作流业务ID，前端审批详情URL信息
     * @param businessId
     * @param isApprove
     * @return
     */
    public String getBusinessPath(Integer businessId, Boolean isApprove){
        // Builds a forward to the summary detail page: businessId 12 with isApprove true gives
        // forward:/trainSummarizes/info?approve=1&id=12.
        int approve = isApprove?1:0;
        try{
            return new StringBuilder("forward:/trainSummarizes/info?approve=").append(approve)
                    .append("&id=").append(businessId).toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "/commons/404";
    }

    /**
     * 工作流推动状态
     * @param id                    业务主键ID
     * @return
     */
    public String goNextState(Integer id){
        Trainsummarize record = get(id);
        String url = new StringBuilder("redirect:info?id=").append(id).toString();
        // Phase and status are stored as strings and parsed here; a non-numeric value throws
        // NumberFormatException before anything is saved or ended.
        setNoApprove(id, Integer.parseInt(record.getPhase()), Integer.parseInt(record.getStatus()));
        String[] ids = new String[]{String.valueOf( id)};
        end(ids);
        return url;
    }

    /**
     * 不需要审批情况下处理方式
     */
    private void setNoApprove(Integer id, int phase, int status){
        WfModular wfModular = new WfModular();
        wfModular.setModularId(Modulars.TrainSummarize.getValue());
        wfModular.setPhase(phase);
        wfModular.setSolutionId(id);
        wfModular.setStatus(status);
        wfModular.setWorkflowId(null);
        wfModular.setApproveResult(ApproveResult.approvePass.getValue());
        // The approve number is read from the workflow service for this summary, module and phase,
        // taken from the fields set just above.
        wfModular.setApproveNum(workflowService.getWfModularMaxApproveNum(wfModular.getSolutionId(), wfModular.getModularId(), wfModular.getPhase()));
        workflowService.saveWfModularInfo(wfModular);
    }
}
