/*
 * Runs a multi-step workflow for items and their related records: it creates an item together with
 * a linked solution, upserts notice, acceptance and file rows through three mappers, and moves
 * per-item phase and workflow records forward through ReformPhaseService. Several steps stamp the
 * phase with a time and a serial from SerialTool. In a typical order, start marks a phase
 * received, feedback stores files or stamps the feedbacker, the list form of accept creates a
 * notice plus acceptance rows for managers and helpers, acceptHelper records a helper's answer,
 * and summary may spawn a child item with a fresh phase and workflow. getInformInfo and
 * getSummaryInfo count the acceptance rows to report progress.
 */
package cn.belrilia.core.service.reform;

import cn.belrilia.core.dao.reform.RefReformacceptanceMapper;
import cn.belrilia.core.dao.reform.RefReformfileMapper;
import cn.belrilia.core.dao.reform.RefReforminformMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.framework.common.generator.SerialTool;
import cn.belrilia.core.model.reform.RefReformacceptance;
import cn.belrilia.core.model.reform.RefReformacceptanceExample;
import cn.belrilia.core.model.reform.RefReformacceptanceWithBLOBs;
import cn.belrilia.core.model.reform.RefReformfile;
import cn.belrilia.core.model.reform.RefReforminform;
import cn.belrilia.core.model.reform.RefReforminformExample;
import cn.belrilia.core.model.reform.RefReformitemWithBLOBs;
import cn.belrilia.core.model.reform.RefReformphase;
import cn.belrilia.core.model.reform.RefReformsolutionWithBLOBs;
import cn.belrilia.core.model.reform.RefReformworkflow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ReformService {
    /**
     * Each field has the same name as its type, so a bare name such as ReformItemService in
     * summary refers to the injected field, not to the class.
     */
    @Autowired
    private ReformItemService ReformItemService;

    @Autowired
    private ReformSolutionService ReformSolutionService;

    @Autowired
    private ReformPhaseService ReformPhaseService;

    @Autowired
    private RefReformacceptanceMapper RefReformacceptanceMapper;

    @Autowired
    private RefReformfileMapper RefReformfileMapper;

    @Autowired
    private RefReforminformMapper RefReforminformMapper;

    /**
     * The solution is linked through refItem.getId(), so createItem must set the new id on refItem
     * before this line. The return value is 0 whatever the two calls return.
     */
    public int createRefItemAndSolution(RefReformitemWithBLOBs refItem, RefReformsolutionWithBLOBs refSolution) {
        refItem.setIsvalid(Constant.ACTIVE_YES);
        this.ReformItemService.createItem(refItem);
        refSolution.setItemid(refItem.getId());
        refSolution.setIsvalid(Constant.ACTIVE_YES);
        this.ReformSolutionService.createSolution(refSolution);
        return 0;
    }

    /**
     * This is an upsert: a null id inserts, and any other id runs a selective update that writes
     * only the non-null fields. The mapper's row count is returned.
     */
    public int updateInform(RefReforminform record) {
        if (record.getId() == null) return this.RefReforminformMapper.insertSelective(record);
        return this.RefReforminformMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Uses the same insert-or-update rule as updateInform, but for acceptance rows.
     */
    public int updateAccept(RefReformacceptanceWithBLOBs record) {
        if (record.getId() == null) return this.RefReformacceptanceMapper.insertSelective(record);
        return this.RefReformacceptanceMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * The id here is the primary key of the acceptance row, not an item id.
     */
    public RefReformacceptanceWithBLOBs getHelperInfo(Integer id) {
        return this.RefReformacceptanceMapper.selectByPrimaryKey(id);
    }

    /**
     * itemId must be non-null because it is unboxed below. If zero or several active notices
     * match, the result is null and no counts are made.
     */
    public RefReforminform getInformInfo(Integer itemId) {
        RefReforminform record = null;
        RefReforminformExample e = new RefReforminformExample();
        e.createCriteria().andItemidEqualTo(itemId).andIsvalidEqualTo(Constant.ACTIVE_YES);
        List<RefReforminform> list = this.RefReforminformMapper.selectByExample(e);
        if ((list != null) && (list.size() == 1)) {
            record = list.get(0);
        }
        if (record == null) return null;

        RefReformacceptanceExample e2 = new RefReformacceptanceExample();
        // Every active acceptance row for the item is counted, whether it was added by a manager
        // or a helper.
        e2.createCriteria().andItemidEqualTo(itemId.intValue()).andIsvalidEqualTo(Constant.ACTIVE_YES);
        List<RefReformacceptanceWithBLOBs> list2 = this.RefReformacceptanceMapper.selectByExampleWithBLOBs(e2);
        // A null feedback counts as unreplied, and feedback longer than one character counts as
        // abnormal. For example, feedbacks null, "1" and "ok" give total 3, unreply 1 and abnormal
        // 1, because the managers' "1" is neither.
        int unreply = 0; int abnormal = 0;
        int total = list2.size();
        for (RefReformacceptance a : list2) {
            if (a.getFeedback() == null) unreply++;
            if ((a.getFeedback() != null) && (a.getFeedback().length() > 1)) abnormal++;
        }
        record.setTotal(total);
        record.setAbnormal(abnormal);
        record.setUnreply(unreply);
        return record;
    }

    /**
     * Works like getInformInfo, but unreplied is based on the isfinish flag instead of feedback,
     * and abnormal is left as loaded.
     */
    public RefReforminform getSummaryInfo(Integer itemId) {
        RefReforminform record = null;
        RefReforminformExample e = new RefReforminformExample();
        e.createCriteria().andItemidEqualTo(itemId).andIsvalidEqualTo(Constant.ACTIVE_YES);
        List<RefReforminform> list = this.RefReforminformMapper.selectByExample(e);
        if ((list != null) && (list.size() == 1)) {
            record = list.get(0);
        }
        if (record == null) return null;

        RefReformacceptanceExample e2 = new RefReformacceptanceExample();
        e2.createCriteria().andItemidEqualTo(itemId.intValue()).andIsvalidEqualTo(Constant.ACTIVE_YES);
        List<RefReformacceptanceWithBLOBs> list2 = this.RefReformacceptanceMapper.selectByExampleWithBLOBs(e2);
        int unreply = 0;
        int total = list2.size();
        for (RefReformacceptance a : list2) {
            // A row is skipped only when isfinish is set and non-zero. For example, isfinish
            // values 1, 0 and null give unreply 2 out of total 3.
            if ((a.getIsfinish() != null) && (a.getIsfinish().byteValue() != 0)) continue; unreply++;
        }
        record.setTotal(total);
        record.setUnreply(unreply);
        return record;
    }

    /**
     * Only new files are forced active here. An update keeps whatever isvalid the caller sent.
     */
    public int updateFile(RefReformfile record) {
        if (record.getId() == null) {
            record.setIsvalid(Constant.ACTIVE_YES);
            return this.RefReformfileMapper.insertSelective(record);
        }
        return this.RefReformfileMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * The workflow is written first, then the item's phase is marked received with a time and a
     * "Feedback" serial. The returned count covers only the phase update, so it is 0 when no phase
     * exists.
     */
    @Transactional
    public int start(RefReformworkflow record)
    {
        int count = 0;
        this.ReformPhaseService.updateWorkFlow(record);
        RefReformphase phase = this.ReformPhaseService.getByItemId(record.getItemid());
        if (phase != null) {
            phase.setIsreceive((byte) 1);
            phase.setReceivetime(new Date());
            phase.setFeedbackno(SerialTool.generatorNo("Feedback"));
            count += this.ReformPhaseService.update(phase);
        }
        return count;
    }

    /**
     * A null file list means a feedback submission: the workflow moves on and the phase gets the
     * feedbacker, a time and an "Accept" serial. In that case the phase must exist. A non-null
     * list only saves files and leaves the workflow unchanged.
     */
    @Transactional
    public int feedback(RefReformitemWithBLOBs record, Integer uid) {
        int count = 0;
        List<RefReformfile> list = record.getFileList();
        if (list == null) {
            this.ReformPhaseService.updateWorkFlow(record.getFlow());
            RefReformphase phase = this.ReformPhaseService.getByItemId(record.getId());
            phase.setFeedbacker(uid);
            phase.setFeedbacktime(new Date());
            phase.setAcceptno(SerialTool.generatorNo("Accept"));
            count += this.ReformPhaseService.update(phase);
        } else {
            for (int i = 0; i < list.size(); i++) {
                RefReformfile a = list.get(i);
                if (a.getFile() != null) {
                    // The file type comes from the list position, and entries without a file still
                    // use up a position. For example, three entries with the middle one empty are
                    // saved as types 11 and 13.
                    a.setFiletype((byte) (11 + i));
                    a.setItemid(record.getId());
                    a.setIsvalid(Constant.ACTIVE_YES);
                    count += updateFile(a);
                }
            }
        }
        return count;
    }

    /**
     * idlist is a comma-separated list of item ids, split without trimming, so "3,7" works but "
     * 7" fails in Integer.valueOf. managerList must have at least one entry because its first
     * element becomes the acceptor.
     */
    @Transactional
    public int accept(String idlist, List<Integer> managerList, List<Integer> helperList) {
        int count = 0;
        List<String> itemIdList = null;
        if (StringUtils.isNotEmpty(idlist)) {
            String[] arr = idlist.split(",");
            itemIdList = Arrays.asList(arr);
        }

        // A single notice number is created for the whole call and shared by every notice inserted
        // in the loop.
        String informNo = SerialTool.RefInformNo();

        for (String itemid : itemIdList)
        {
            RefReformitemWithBLOBs record = new RefReformitemWithBLOBs();
            record.setId(Integer.valueOf(itemid));

            List<RefReformacceptanceWithBLOBs> acceptList = new ArrayList<>();
            // Manager rows are given role 1 and feedback "1", so they never count as unreplied or
            // abnormal in getInformInfo.
            for (Integer id : managerList) {
                RefReformacceptanceWithBLOBs a = new RefReformacceptanceWithBLOBs();
                a.setRole((byte) 1);
                a.setFeedback("1");
                a.setAccepter(id);
                acceptList.add(a);
            }
            // Helper rows are given role 2 and no feedback, so they count as unreplied until
            // acceptHelper fills in their feedback.
            for (Integer id : helperList) {
                RefReformacceptanceWithBLOBs a = new RefReformacceptanceWithBLOBs();
                a.setRole((byte) 2);
                a.setAccepter(id);
                acceptList.add(a);
            }
            record.setAcceptList(acceptList);

            RefReforminform inform = new RefReforminform();
            inform.setItemid(Integer.valueOf(itemid));
            RefReforminformExample e = new RefReforminformExample();
            e.createCriteria().andItemidEqualTo(inform.getItemid()).andIsvalidEqualTo(Constant.ACTIVE_YES);
            List<RefReforminform> informList = this.RefReforminformMapper.selectByExample(e);
            // A notice is inserted only when the item has no active one yet, so repeating the call
            // keeps the first number and time.
            if (informList.size() < 1) {
                inform.setInformno(informNo);
                inform.setInformtime(new Date());
                inform.setIsvalid(Constant.ACTIVE_YES);
                count += this.RefReforminformMapper.insertSelective(inform);
            }

            // Each new row has a null id, so the single-item accept inserts it unless that
            // accepter is already listed for the item.
            count += accept(record);
            RefReformphase phase = this.ReformPhaseService.getByItemId(record.getId());
            phase.setAcceptor(managerList.get(0));
            phase.setAcceptmanager(managerList.get(0));
            phase.setAccepttime(new Date());
            phase.setResultno(SerialTool.generatorNo("Result"));
            count += this.ReformPhaseService.update(phase);
        }
        return count;
    }

    /**
     * Existing active rows are loaded once, before the loop. Duplicates inside the incoming list
     * are therefore all inserted, while accepters already stored are skipped.
     */
    @Transactional
    public int accept(RefReformitemWithBLOBs record) {
        List<RefReformacceptanceWithBLOBs> list = record.getAcceptList();

        RefReformacceptanceExample e = new RefReformacceptanceExample();
        e.createCriteria().andItemidEqualTo(record.getId()).andIsvalidEqualTo(Constant.ACTIVE_YES);
        List<RefReformacceptance> oldlist = this.RefReformacceptanceMapper.selectByExample(e);

        int count = 0;
        // A null list returns 0, but only after the query above has already run.
        if (list == null) return count;
        for (int i = 0; i < list.size(); i++) {
            RefReformacceptanceWithBLOBs a = list.get(i);
            a.setItemid(record.getId());
            a.setIsvalid(Constant.ACTIVE_YES);
            boolean flag = false;
            for (RefReformacceptance b : oldlist) {
                if ((b.getItemid().equals(a.getItemid())) && (b.getAccepter().equals(a.getAccepter()))) {
                    flag = true; break;
                }
            }
            if (!flag) count += updateAccept(a);
        }
        return count;
    }

    /**
     * For each item, only the helper's single active row is updated, and only its feedback column.
     * Zero or several matches leave that item unchanged. idlist follows the same splitting rule as
     * accept.
     */
    @Transactional
    public int acceptHelper(String idlist, Integer helperId, String feedback) {
        int count = 0;
        List<String> itemIdList = null;
        if (StringUtils.isNotEmpty(idlist)) {
            String[] arr = idlist.split(",");
            itemIdList = Arrays.asList(arr);
        }
        for (String itemid : itemIdList) {
            RefReformacceptanceExample e = new RefReformacceptanceExample();
            e.createCriteria().andItemidEqualTo(Integer.valueOf(itemid)).andAccepterEqualTo(helperId).andIsvalidEqualTo(Constant.ACTIVE_YES);
            List<RefReformacceptance> list = this.RefReformacceptanceMapper.selectByExample(e);
            if ((list != null) && (list.size() == 1)) {
                Integer id = list.get(0).getId();
                RefReformacceptanceWithBLOBs record = new RefReformacceptanceWithBLOBs();
                record.setId(id);
                record.setFeedback(feedback);
                count += this.RefReformacceptanceMapper.updateByPrimaryKeySelective(record);
            }
        }
        return count;
    }

    /**
     * The acceptance is saved first, whatever happens next, so accept must be non-null. A child
     * item is created only when an opinion of 0 comes with a child. It inherits this item's id as
     * pid, along with its cid and item type.
     */
    @Transactional
    public int summary(RefReformitemWithBLOBs record) {
        RefReformacceptanceWithBLOBs accept = record.getAccept();
        updateAccept(accept);
        RefReformitemWithBLOBs child = record.getChild();
        if ((child != null) && (accept.getOpinion().byteValue() == 0)) {
            child.setIsvalid(Constant.ACTIVE_YES);
            child.setPid(record.getId());
            child.setCid(record.getCid());
            child.setItemtype(record.getItemtype());
            // The phase below takes its item id from child.getId(), so this call must leave the
            // child's id set.
            ReformItemService.updateItem(child);
            RefReformphase phase = child.getPhase();
            phase.setCid(record.getCid());
            phase.setIsvalid(Constant.ACTIVE_YES);
            phase.setItemid(child.getId());
            phase.setInformno(SerialTool.generatorNo("RefInform"));
            phase.setInformtime(new Date());
            this.ReformPhaseService.update(phase);

            // The child starts a new workflow at phase 1 in edit status. Its phase gets a
            // "RefInform" serial and the current time.
            RefReformworkflow flow = new RefReformworkflow();
            flow.setItemid(child.getId());
            flow.setPhase(1);
            flow.setStatus(Constant.STATUS_EDIT.intValue());
            this.ReformPhaseService.updateWorkFlow(flow);
        }
        return 0;
    }

    /**
     * Writes the phase carried on record as given. The result is the row count from
     * ReformPhaseService.update.
     */
    public int finish(RefReformitemWithBLOBs record) {
        RefReformphase phase = record.getPhase();
        return this.ReformPhaseService.update(phase);
    }
}
