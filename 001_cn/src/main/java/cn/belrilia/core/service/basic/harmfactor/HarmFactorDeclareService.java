/*
 * Stores hazard-factor declarations, each a header row with detail rows linked by declareid, and
 * drives them through a workflow as an IWorkflowService. The class-level @Transactional wraps each
 * public method in a transaction, so a header write and its detail writes commit or roll back
 * together. Deletes are soft and set isvalid to the inactive constant. For the workflow, the
 * header's phrase value picks the forward path for a task. When a flow ends approved, phrase
 * advances from 2 to 4 to 5, while status moves between edit and finish.
 */
package cn.belrilia.core.service.basic.harmfactor;

import cn.belrilia.core.dao.basic.DeclaredetailsMapper;
import cn.belrilia.core.dao.basic.HarmfactordeclareMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.Declaredetails;
import cn.belrilia.core.model.basic.DeclaredetailsExample;
import cn.belrilia.core.model.basic.Harmfactordeclare;
import cn.belrilia.core.model.basic.HarmfactordeclareExample;
import cn.belrilia.core.model.vo.QueryStaffParam;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.IWorkflowService;

import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class HarmFactorDeclareService implements
        IWorkflowService {
    @Autowired
    private HarmfactordeclareMapper mapper;
    @Autowired
    private DeclaredetailsMapper declaredetailsMapper;

    /**
     * 根据ID查询唯一的Harmfactordeclare记录
     *
     * @param id
     * @return
     */
    public Harmfactordeclare get(Integer id) {
        return mapper.selectByPrimaryKey(id);
    }

    /**
     * 创建一条记录
     *
     * @param record
     * @return
     */
    @Transactional
    public int create(Harmfactordeclare record) {
        // New headers are always valid and stamped with the current time before the insert; the
        // loop below then reads record.getId() to link each detail to this header.
        record.setIsvalid(Constant.ACTIVE_YES);
        record.setUpdatetime(new Date());

        int count = mapper.insertSelective(record);

        //批量插入Declaredetails
        List<Declaredetails> list = record.getDetailsList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Declaredetails details = list.get(i);
                details.setDeclareid(record.getId());
                details.setIsvalid(Constant.ACTIVE_YES);
                // Every detail takes the workplace and totalnum of the first list entry, so one
                // call writes a single workplace. Details listed with workplaces A, B and C are
                // all stored as A.
                details.setWorkplace(list.get(0).getWorkplace());
                details.setTotalnum(list.get(0).getTotalnum());
                // Calls the Declaredetails overload, not this method, and adds its affected-row
                // count.
                count += create(details);
            }

        }
        return count;
    }


    /**
     * 根据参数，删除一条记录
     *
     * @param id
     * @return
     */
    @Transactional
    public int delete(Integer id) {
        // Marks the header invalid, then marks every detail with this declareid invalid in one
        // bulk update. The count sums both: 1 plus 4 for a header with four details.
        Harmfactordeclare record = new Harmfactordeclare();
        record.setId(id);
        record.setIsvalid(Constant.ACTIVE_NO);
        int count = mapper.updateByPrimaryKeySelective(record);
        //根据declareid，删除Declaredetails
        DeclaredetailsExample e = new DeclaredetailsExample();
        e.createCriteria().andDeclareidEqualTo(id);
        Declaredetails d = new Declaredetails();
        d.setIsvalid(Constant.ACTIVE_NO);
        count += declaredetailsMapper.updateByExampleSelective(d, e);
        return count;
    }

    /**
     * 批量删除
     *
     * @param list
     * @return
     */
    @Transactional
    public int batchDelete(List<Integer> list) {
        // Each id goes through delete, so the total is the sum of header and detail rows changed;
        // ids are not deduplicated.
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            count += delete(list.get(i));
        }
        return count;
    }

    /**
     * 删除工作场所
     *
     * @param id
     * @param place
     * @return
     */
    @Transactional
    public int deletePlace(Integer id, String place) {
        int count = 0;
        //根据declareid，删除Declaredetails
        DeclaredetailsExample e = new DeclaredetailsExample();
        // Only details of this declaration at exactly this workplace are marked invalid; the
        // header is left untouched.
        e.createCriteria().andDeclareidEqualTo(id).andWorkplaceEqualTo(place);
        Declaredetails d = new Declaredetails();
        d.setIsvalid(Constant.ACTIVE_NO);
        count += declaredetailsMapper.updateByExampleSelective(d, e);
        return count;
    }

    /**
     * 更新一条记录
     *
     * @param record
     * @return
     */
    @Transactional
    public int update(Harmfactordeclare record) {
        // Details are handled as in create and forced to the first entry's workplace and totalnum.
        // A detail with no id is inserted and one with an id is updated. Existing details absent
        // from the list are left as they are.
        record.setUpdatetime(new Date());
        int count = mapper.updateByPrimaryKeySelective(record);

        List<Declaredetails> list = record.getDetailsList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Declaredetails details = list.get(i);
                details.setDeclareid(record.getId());
                details.setIsvalid(Constant.ACTIVE_YES);
                details.setWorkplace(list.get(0).getWorkplace());
                details.setTotalnum(list.get(0).getTotalnum());
                if (details.getId() == null) {
                    //表示创建
                    count += create(details);

                } else {
                    //表示更新
                    count += update(details);
                }
            }
        }
        return count;
    }

    /**
     * 不需要修改子表的更新
     *
     * @param record
     * @return
     */
    public int updateSimple(Harmfactordeclare record) {
        // Updates the header alone while still refreshing updatetime; workflow uses this so that
        // phrase and status changes do not rewrite the details.
        record.setUpdatetime(new Date());
        int count = mapper.updateByPrimaryKeySelective(record);
        return count;
    }


    /**
     * 根据完成状态分页查询申报记录
     *
     * @return
     */
    public List<Harmfactordeclare> getAll(Boolean isFinish, Integer cid, Integer pageNumber, Integer pageSize) {
        // Results are always restricted to this cid and to valid rows. A null isFinish adds no
        // status filter, true keeps finished records, and false keeps every other status.
        // startPage must stay directly before the select it pages.
        PageHelper.startPage(pageNumber, pageSize);
        HarmfactordeclareExample e = new HarmfactordeclareExample();
        HarmfactordeclareExample.Criteria c = e.createCriteria();
        c.andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
        if (isFinish != null && isFinish) {
            c.andStatusEqualTo(Constant.STATUS_FINISH);
        }
        if (isFinish != null && isFinish == false) {
            c.andStatusNotEqualTo(Constant.STATUS_FINISH);
        }
        return mapper.selectByExample(e);
    }

    /**
     * 接触危害申报记录
     *
     * @param id
     * @return
     */
    public Declaredetails getDetails(Integer id) {
        return declaredetailsMapper.selectByPrimaryKey(id);
    }

    /**
     * 创建一条Declaredetails记录
     *
     * @param record
     * @return
     */
    public int create(Declaredetails record) {
        return declaredetailsMapper.insertSelective(record);
    }

    /**
     * 删除
     *
     * @param id
     * @return
     */
    public int deleteDetails(Integer id) {
        Declaredetails record = new Declaredetails();
        record.setId(id);
        record.setIsvalid(Constant.ACTIVE_NO);
        return declaredetailsMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * 更新
     *
     * @param record
     * @return
     */
    public int update(Declaredetails record) {
        return declaredetailsMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * 根据declareid获取所有接触危害因素
     *
     * @param id
     * @return
     */
    public List<Declaredetails> getDetailsList(Integer id) {
        DeclaredetailsExample e = new DeclaredetailsExample();
        e.createCriteria().andDeclareidEqualTo(id).andIsvalidEqualTo(Constant.ACTIVE_YES);
        return declaredetailsMapper.selectByExample(e);
    }

    /**
     * 根据declareid获取所有接触危害因素map
     *
     * @param id 接触危害记录id
     * @return
     */
    public Map<String, List<Declaredetails>> getDetailsMap(Integer id) {
        // Groups the declaration's valid details by workplace: details at A, B, A give {A: [first,
        // third], B: [second]}. Each detail needs a non-null workplace because equals is called on
        // it. Key order follows the HashSet and is not fixed.
        Map<String, List<Declaredetails>> map = new HashMap<>();
        List<Declaredetails> list = getDetailsList(id);

        //遍历获取所有不同的地点
        Set<String> set = new HashSet<>();
        for (int i = 0; i < list.size(); i++) {
            set.add(list.get(i).getWorkplace());
        }

        //遍历地点，查询出相应的记录
        for (String str : set) {
            List<Declaredetails> innerList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Declaredetails detail = list.get(i);
                if (detail.getWorkplace().equals(str)) {
                    innerList.add(detail);
                }
            }
            map.put(str, innerList);
        }
        return map;
    }

    public List<Harmfactordeclare> comboQuery(QueryStaffParam param, Integer pageNumber, Integer pageSize) {
        // Applies the same cid, validity and finish filters as getAll, plus optional ones, each
        // used only when its value is given: a contains-match on workname, an exact phrase taken
        // from workStatus, and inclusive ranges on declare, reply and update time.
        PageHelper.startPage(pageNumber, pageSize);
        HarmfactordeclareExample e = new HarmfactordeclareExample();
        HarmfactordeclareExample.Criteria c = e.createCriteria();
        c.andCidEqualTo(param.getCid()).andIsvalidEqualTo(Constant.ACTIVE_YES);
        if (param.getIsFinish() != null && param.getIsFinish()) {
            c.andStatusEqualTo(Constant.STATUS_FINISH);
        }
        if (param.getIsFinish() != null && param.getIsFinish() == false) {
            c.andStatusNotEqualTo(Constant.STATUS_FINISH);
        }
        if (StringUtils.isNotEmpty(param.getName())) {
            c.andWorknameLike("%" + param.getName() + "%");
        }
        if (StringUtils.isNotEmpty(param.getWorkStatus())) {
            // workStatus must be a decimal integer string; it is narrowed to a byte to match
            // phrase, so "4" matches phrase 4.
            Integer phase = Integer.valueOf(param.getWorkStatus());
            c.andPhraseEqualTo(phase.byteValue());
        }
        if (param.getDeclareBegin() != null)
            c.andDeclaretimeGreaterThanOrEqualTo(param.getDeclareBegin());
        if (param.getDeclareEnd() != null) c.andDeclaretimeLessThanOrEqualTo(param.getDeclareEnd());
        if (param.getReplyBegin() != null) c.andReplytimeGreaterThanOrEqualTo(param.getReplyBegin());
        if (param.getReplyEnd() != null) c.andReplytimeLessThanOrEqualTo(param.getReplyEnd());
        if (param.getUpdateBegin() != null) c.andUpdatetimeGreaterThanOrEqualTo(param.getUpdateBegin());
        if (param.getUpdateEnd() != null) c.andUpdatetimeLessThanOrEqualTo(param.getUpdateEnd());
        return mapper.selectByExample(e);
    }

    public String getBusinessPath(Integer businessId, Boolean isApprove) {
        // Chooses the page by phrase: -2 edit, 2 init, 4 reply, 5 finish. approve=1 is used when
        // isApprove is true and 0 otherwise, so phrase 4 with id 9 gives
        // forward:/harmfactor/reply?approve=1&id=9. Phrases 1 and 3, and any other value, go to
        // the 404 view.
        Harmfactordeclare record = get(businessId);
        switch (record.getPhrase().intValue()) {
            case -2: {
                if (isApprove) {
                    return "forward:/harmfactor/edit?approve=1&id=" + businessId;
                } else {
                    return "forward:/harmfactor/edit?approve=0&id=" + businessId;
                }
            }
            case 1: {
                return "/commons/404";
            }
            case 2: {
                if (isApprove) {
                    return "forward:/harmfactor/init?approve=1&id=" + businessId;
                } else {
                    return "forward:/harmfactor/init?approve=0&id=" + businessId;
                }
            }
            case 3: {
                return "/commons/404";
            }
            case 4: {
                if (isApprove) {
                    return "forward:/harmfactor/reply?approve=1&id=" + businessId;
                } else {
                    return "forward:/harmfactor/reply?approve=0&id=" + businessId;
                }
            }
            case 5: {
                if (isApprove) {
                    return "forward:/harmfactor/finish?approve=1&id=" + businessId;
                } else {
                    return "forward:/harmfactor/finish?approve=0&id=" + businessId;
                }
            }
            default:
                return "/commons/404";

        }
    }

    public String getInformPath(Integer businessId) {
        return "forward:/harmfactor/inform?id=" + businessId;
    }

    /**
     * 业务流程调用的接口
     * 未通过且不是申请分支时，状态重新回到编辑状态
     */
    @Override
    public void workflow(WorkFlowParam param,
                         Integer orderId) {
        // The flow's order id is stored on the header on every call, whatever the outcome.
        Harmfactordeclare record = get(param.getBusinessId());
        record.setWorkflowid(orderId);
        // A rejection outside the apply branch sends status back to edit and keeps the current
        // phrase.
        if (param.getApproved() == false && param.isApplyBranch() == false) {
            //拒绝、驳回

            record.setStatus(Constant.STATUS_EDIT);
        }

        // Only an approved end step moves the stage on. Phrase 2 moves to 4 and 4 moves to 5, each
        // with status reset to edit for the next round; -2 and 5 set status to finish. Other
        // phrases are saved with only the order id changed.
        if (param.getEnd() && param.getApproved()) {
            //到达期望的终点
            //设置各阶段状态
            switch (record.getPhrase()) {
                case -2:
                    record.setStatus(Constant.STATUS_FINISH);
                    break;
                case 2:
                    record.setPhrase((byte) 4);
                    record.setStatus(Constant.STATUS_EDIT);
                    break;
                case 4:
                    record.setPhrase((byte) 5);
                    record.setStatus(Constant.STATUS_EDIT);
                    break;
                case 5:
                    record.setStatus(Constant.STATUS_FINISH);
                    break;
                default:
                    ;
            }

        }
        // Saved through updateSimple, so the detail rows are not rewritten.
        updateSimple(record);
    }

    @Override
    public String doTask(Integer businessId,
                         String taskName) {
        // inform and read both open the notice page, apply opens the stage page with approve=0,
        // approve opens it with approve=1, and any other task name falls back to the view path.
        if ("inform".equals(taskName)) {
            //告知书
            return getInformPath(businessId);
        } else if ("read".equals(taskName)) {
            //阅读告知书使用告知书连接
            return getInformPath(businessId);
        } else if ("apply".equals(taskName)) {
            //申报
            return getBusinessPath(businessId, false);
        } else if ("approve".equals(taskName)) {
            //审批
            return getBusinessPath(businessId, true);
        }
        return getViewPath(businessId);
    }

    public String getViewPath(Integer businessId) {
        Harmfactordeclare record = get(businessId);
        // Uses the same phrase-to-page mapping as getBusinessPath, but always with approve=2.
        switch (record.getPhrase().intValue()) {
            case -2: {
                return "forward:/harmfactor/edit?approve=2&id=" + businessId;
            }
            case 1: {
                return "/commons/404";
            }
            case 2: {
                return "forward:/harmfactor/init?approve=2&id=" + businessId;
            }
            case 3: {
                return "/commons/404";
            }
            case 4: {
                return "forward:/harmfactor/reply?approve=2&id=" + businessId;
            }
            case 5: {
                return "forward:/harmfactor/finish?approve=2&id=" + businessId;
            }
            default:
                return "/commons/404";

        }
    }

    @Override
    public String doApproveTask(Integer businessId) {
        return null;
    }

    @Override
    public int terminateTask(Integer businessId) {
        return 0;
    }


    @Override
    public String addWorkUrl() {
        // Page used to start a new declaration.
        return "/harmfactor/edit";
    }

    @Override
    public String workflowInform(WorkFlowParam param,
                                 Integer orderId) {
        return null;
    }


}
