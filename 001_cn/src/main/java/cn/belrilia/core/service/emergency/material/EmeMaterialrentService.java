/*
 * Manages material use records and their item rows, and moves a record through two phases tracked
 * by phase and rentstate. insert and update write the record, then replace its items through
 * EmeMaterialrentitemService. get loads a record with either its returned or its unreturned items,
 * chosen by rentstate. A record advances either by the workflow callback once approval ends, or
 * directly by goNextState, which also saves an approved WfModular entry so the step counts as
 * passed without a workflow.
 */
package cn.belrilia.core.service.emergency.material;

import cn.belrilia.core.dao.emergency.material.EmeMaterialrentMapper;
import cn.belrilia.core.framework.enums.ApproveResult;
import cn.belrilia.core.framework.enums.Modulars;
import cn.belrilia.core.model.emergency.material.EmeMaterialrent;
import cn.belrilia.core.model.emergency.material.EmeMaterialrentExample;
import cn.belrilia.core.model.emergency.material.EmeMaterialrentitem;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 物资使用单位表
 */
@Service
public class EmeMaterialrentService {

    @Autowired
    EmeMaterialrentMapper mapper;

    @Autowired
    EmeMaterialrentitemService itemService;

    @Autowired
    GeneralWorkFlowService workflowService;


    public List<EmeMaterialrent> list(EmeMaterialrent info) {
        EmeMaterialrentExample example = new EmeMaterialrentExample();
        EmeMaterialrentExample.Criteria criteria = example.createCriteria();
        // With no rentstate on the filter, no criterion is added and every record is returned.
        if (info.getRentstate() != null) {
            criteria.andRentstateEqualTo(info.getRentstate());
        }
        return mapper.selectByExample(example);
    }

    public int updateState(List<Integer> ids, Byte state) {
        // A null or empty id list updates nothing and returns 0.
        if (ids == null || ids.size() == 0) return 0;

        EmeMaterialrentExample example = new EmeMaterialrentExample();
        EmeMaterialrentExample.Criteria criteria = example.createCriteria();
        criteria.andIdIn(ids);

        EmeMaterialrent record = new EmeMaterialrent();
        // Selective update: only the non-null rentstate is written, and every record whose id is
        // in the list gets the same value.
        record.setRentstate(state);

        return mapper.updateByExampleSelective(record, example);
    }

    public int update(EmeMaterialrent info) {
        mapper.updateByPrimaryKey(info);
        itemService.updateBatch(info.getId(), info.getItems());
        // Returns 1 whatever the mapper reported; items are replaced wholesale by updateBatch.
        return 1;
    }

    public int insert(EmeMaterialrent info) {
        mapper.insert(info);
        // Items are keyed by info.getId(), so the id must be set on info after the insert.
        itemService.updateBatch(info.getId(), info.getItems());
        return 1;
    }

    /**
     * 获得物资使用单位表信息与其详情
     *
     * @param id
     * @return
     */
    public EmeMaterialrent get(Integer id) {
        EmeMaterialrent info = mapper.selectByPrimaryKey(id);
        if (info != null) {
            EmeMaterialrentitem item=new EmeMaterialrentitem();
            // A null or 0 rentstate lists items with isreturn 0; any other state lists items with
            // isreturn 1. For example, rentstate 2 shows only returned items.
            if(info.getRentstate()!=null && info.getRentstate().byteValue()!=0){
                item.setIsreturn(Byte.parseByte("1"));
            }else {
                item.setIsreturn(Byte.parseByte("0"));

            }
            // Items are filtered by this record's id as well, so other records' items never
            // appear.
            item.setRentid(id);
            info.setItems(itemService.list(item));
        }
        return info;
    }

    /**
     * 获得 工作流中路径
     *
     * @param businessId
     * @param isApprove
     * @return
     */
    public String getBusinessPath(Integer businessId, Boolean isApprove) {
        // true becomes 1 and false becomes 0; for businessId 5 and true the result is
        // "forward:/emeMaterialrents/info?approve=1&id=5".
        int approve = isApprove ? 1 : 0;
        try {
            return "forward:/emeMaterialrents/info?approve=" + approve + "&id=" + businessId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "/commons/404";
    }

    /**
     * 审批完成时业务处理，更新使用状态
     *
     * @param param
     * @param orderId
     */
    public void workflow(WorkFlowParam param, Integer orderId) {
        //审批通过,分两个阶段，提交申请与审核通过，大的阶段分别用1，2处理
        EmeMaterialrent record = mapper.selectByPrimaryKey(param.getBusinessId());

        // Only a finished and approved flow changes state. Phase 1 becomes rentstate 1 and phase
        // 2; phase 2 becomes rentstate 2 and stays in phase 2.
        if (param.getEnd() && param.getApproved()) {
            if (record.getPhase() == 1) {
                //提交申请
                updateStatus(param.getBusinessId(), (byte) 1, 2);
            }
            // record was read before the phase-1 update, so its phase is still 1 here and one
            // callback never runs both branches.
            if (record.getPhase() == 2) {
                //审核通过
                updateStatus(param.getBusinessId(), (byte) 2, record.getPhase());
            }
        }
        if (param.getEnd() && !param.getApproved()) {

        }
    }

    /**
     * Selective update, so only rentstate and phase are written and other columns keep their
     * values.
     */
    public void updateStatus(Integer id, Byte status, Integer phase) {
        EmeMaterialrent record = new EmeMaterialrent();
        record.setId(id);
        record.setRentstate(status);
        record.setPhase(phase);
        mapper.updateByPrimaryKeySelective(record);
    }

    public String goNextState(Integer id) {
        String url = "redirect:/emeMaterialrents/info?id=" + id;
        EmeMaterialrent record = get(id);
        // Phase 1 becomes rentstate 1 and phase 2, and the url stays on the info page. Phase 2
        // becomes rentstate 2 and the url goes to the list filtered by rentstate=2. Any other
        // phase writes back its current values.
        switch (record.getPhase()) {
            case 1:
                record.setRentstate((byte) 1);
                record.setPhase(2);
                break;
            case 2:
                record.setRentstate((byte) 2);
                url = "redirect:/emeMaterialrents?rentstate=2";
                break;
        }
        // The approval entry gets the new values; from phase 1 it is saved with phase 2 and status
        // 1.
        setNoApprove(id, record.getPhase(), record.getRentstate());
        updateStatus(id, record.getRentstate(), record.getPhase());
        return url;
    }

    /**
     * 不需要审批直接设置为审批通过
     *
     * @param id
     * @param phase
     * @param status
     */
    private void setNoApprove(Integer id, int phase, int status) {
        // Builds an approval entry with no workflow id and an approvePass result for this module
        // and record, so the phase counts as approved.
        WfModular wfModular = new WfModular();
        wfModular.setModularId(Modulars.emeMaterialrents.getValue());
        wfModular.setPhase(phase);
        wfModular.setSolutionId(id);
        wfModular.setStatus(status);
        wfModular.setWorkflowId(null);
        wfModular.setApproveResult(ApproveResult.approvePass.getValue());
        // The approve number comes from workflowService for the same record, module and phase.
        wfModular.setApproveNum(workflowService.getWfModularMaxApproveNum(wfModular.getSolutionId(), wfModular.getModularId(), wfModular.getPhase()));
        workflowService.saveWfModularInfo(wfModular);
    }

}
