/*
 * Reads and writes result rows tied to a suspected case by diseaserId, plus manager rows tied to a
 * result by resultId. get and setChildren load a result and attach its managers, while update and
 * updateChildren save the result and then replace its managers. The by-pid methods work on results
 * through diseaserId and leave managers alone.
 */
package cn.belrilia.core.service.physicalcheck.diseasers;

import cn.belrilia.core.dao.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResultManagerMapper;
import cn.belrilia.core.dao.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResultMapper;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResult;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResultExample;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResultManager;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResultManagerExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 职业病疑似人员检查结果
 */
@Service
public class PhcSuspectedOccupationalDiseasersResultService {

    @Autowired
    PhcSuspectedOccupationalDiseasersResultMapper resultMapper;
    @Autowired
    PhcSuspectedOccupationalDiseasersResultManagerMapper managerMapper;

    @Autowired
    PhcSuspectedOccupationalDiseasersService diseasersService;

    public PhcSuspectedOccupationalDiseasersResult get(Integer id) {
        PhcSuspectedOccupationalDiseasersResult result = resultMapper.selectByPrimaryKey(id);
        setChildren(result);
        return result;
    }

    /**
     * A null result is ignored, so get passes a missing row straight through and returns null.
     */
    public void setChildren(PhcSuspectedOccupationalDiseasersResult info) {
        if (info == null) {
            return;
        }
        info.setResultManagers(getResultManagers(info.getId()));
    }


    private List<PhcSuspectedOccupationalDiseasersResultManager> getResultManagers(Integer pid) {
        PhcSuspectedOccupationalDiseasersResultManagerExample example = new PhcSuspectedOccupationalDiseasersResultManagerExample();
        example.createCriteria().andResultIdEqualTo(pid);
        return managerMapper.selectByExample(example);
    }

    /**
     * A null list keeps stored managers. Any other list, even an empty one, deletes all managers
     * of pid and inserts only those with a managerId, setting resultId to pid on each.
     */
    private void updateManagers(Integer pid,List<PhcSuspectedOccupationalDiseasersResultManager> managers){
        if (managers == null) {
            return ;
        }
        PhcSuspectedOccupationalDiseasersResultManagerExample example = new PhcSuspectedOccupationalDiseasersResultManagerExample();
        example.createCriteria().andResultIdEqualTo(pid);
        managerMapper.deleteByExample(example);

        for (PhcSuspectedOccupationalDiseasersResultManager manager : managers) {
            if (manager.getManagerId() == null) {
                continue;
            }
            manager.setResultId(pid);
            managerMapper.insert(manager);
        }

    }

    /**
     * The selective update writes only non-null fields, then managers are replaced from the same
     * object; the result id must be set for both steps.
     */
    public void update(PhcSuspectedOccupationalDiseasersResult result) {
        resultMapper.updateByPrimaryKeySelective(result);
        updateChildren(result);
    }

    public void updateChildren(PhcSuspectedOccupationalDiseasersResult result) {
        updateManagers(result.getId(),result.getResultManagers());
    }

    /**
     * Matches on diseaserId, the owning case's id, not on the result's own id.
     */
    public List<PhcSuspectedOccupationalDiseasersResult> listByPid(Integer id) {
        PhcSuspectedOccupationalDiseasersResultExample example = new PhcSuspectedOccupationalDiseasersResultExample();
        example.createCriteria().andDiseaserIdEqualTo(id);
        return resultMapper.selectByExample(example);
    }


    /**
     * Returns the first result for the case, or a new empty object when there is none, so callers
     * always get non-null.
     */
    public PhcSuspectedOccupationalDiseasersResult getByPid(Integer id) {
        List<PhcSuspectedOccupationalDiseasersResult> results = listByPid(id);
        if (results == null || results.size() == 0) {
            return new PhcSuspectedOccupationalDiseasersResult();
        }
        return results.get(0);
    }

    public void insert(PhcSuspectedOccupationalDiseasersResult result) {
        resultMapper.insert(result);
    }

    /**
     * diseaserId is set first so both branches store the link to the case; a set id picks the
     * selective update, otherwise insert. Managers are not saved here.
     */
    public void updateByPid(Integer pid, PhcSuspectedOccupationalDiseasersResult result) {
        result.setDiseaserId(pid);
        if (result.getId() != null) {
            resultMapper.updateByPrimaryKeySelective(result);
        } else {
            resultMapper.insert(result);
        }
    }

    /**
     * Deletes every result of the case; manager rows are not touched.
     */
    public void deleteByPid(Integer pid) {
        PhcSuspectedOccupationalDiseasersResultExample example = new PhcSuspectedOccupationalDiseasersResultExample();
        example.createCriteria().andDiseaserIdEqualTo(pid);
        resultMapper.deleteByExample(example);
    }
}
