/*
 * Manages suspected occupational disease reports and their two child lists, diseasers and
 * managers, which are linked to a report by report id. Reports are read either by filter (creator
 * name, report-time range, check period) or as one detail record by id. Every report write
 * rebuilds its children through updateChildren: it deletes all child rows for the report id and
 * then inserts the supplied ones. insert passes report.getId() to the children right after
 * mapper.insert, so the id must be on the report by then, whether the caller set it or the insert
 * filled it.
 */
package cn.belrilia.core.service.physicalcheck;

import cn.belrilia.core.dao.PhysicalCheck.PhcSuspectedOccupationalDiseaseManagerMapper;
import cn.belrilia.core.dao.PhysicalCheck.PhcSuspectedOccupationalDiseaseReportMapper;
import cn.belrilia.core.dao.PhysicalCheck.PhcSuspectedOccupationalDiseaserMapper;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseManager;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseManagerExample;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseReport;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseReportExample;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaseReportVO;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaser;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedOccupationalDiseaserExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PhcSuspectedOccupationalDiseaseReportService {

    @Autowired
    PhcSuspectedOccupationalDiseaseReportMapper mapper;
    @Autowired
    PhcSuspectedOccupationalDiseaserMapper diseaserMapper;
    @Autowired
    PhcSuspectedOccupationalDiseaseManagerMapper managerMapper;


    public List<PhcSuspectedOccupationalDiseaseReport> list(PhcSuspectedOccupationalDiseaseReportVO vo){
        PhcSuspectedOccupationalDiseaseReportExample example = new PhcSuspectedOccupationalDiseaseReportExample();

        PhcSuspectedOccupationalDiseaseReportExample.Criteria criteria = example.createCriteria();
        // Creator name is a substring match: "Li" becomes the pattern "%Li%". It is applied only
        // when the name passes isNotEmpty.
        if(StringUtils.isNotEmpty(vo.getCreateByName())){
            criteria.andCreateByNameLike(new StringBuilder("%").append(vo.getCreateByName()).append("%").toString());
        }
        // The report-time range applies only when both ends are given; a single bound is ignored.
        if(vo.getReportTimeBegin() != null && vo.getReportTimeEnd() != null){
            criteria.andReportTimeBetween(vo.getReportTimeBegin(), vo.getReportTimeEnd());
        }
        // Together with the next condition, the stored check period must enclose the requested
        // one. For example, a stored span of days 1 to 31 matches a request of days 10 to 20.
        if(vo.getCheckBeginTime() != null){
            criteria.andCheckBeginTimeLessThanOrEqualTo(vo.getCheckBeginTime());
        }

        if(vo.getCheckEndTime() != null){
            criteria.andCheckEndTimeGreaterThanOrEqualTo(vo.getCheckEndTime());
        }
        return mapper.selectByExample(example);
    }

    /**
     * Uses the mapper's selectDetailById query, not the plain primary-key select.
     */
    public PhcSuspectedOccupationalDiseaseReport get(Integer id){
        return mapper.selectDetailById(id);
    }

    /**
     * Replaces both child lists with those carried on the report. A null list still deletes the
     * existing children of that kind.
     */
    public void updateChildren(PhcSuspectedOccupationalDiseaseReport report){
        updateDiseasers(report.getId(), report.getDiseasers());
        updateManagers(report.getId(), report.getManagers());
    }

    /**
     * Deletes first, then inserts, so a null or empty list leaves the report with no diseaser
     * rows.
     */
    public void updateDiseasers(Integer reportId, List<PhcSuspectedOccupationalDiseaser> diseasers){
        deleteDiseasers(reportId);
        if(diseasers == null || diseasers.size() == 0){
            return;
        }
        for(PhcSuspectedOccupationalDiseaser d: diseasers){
            // Entries without a diseaser id are skipped silently rather than rejected.
            if(d.getDiseaserId() == null){
                continue;
            }
            // Overwrites any report id the entry already had, so the entry is attached to this
            // report.
            d.setReportId(reportId);
            diseaserMapper.insert(d);
        }
    }

    /**
     * Removes every diseaser row whose report id equals reportId.
     */
    public void deleteDiseasers(Integer reportId){
        PhcSuspectedOccupationalDiseaserExample example = new PhcSuspectedOccupationalDiseaserExample();
        example.createCriteria().andReportIdEqualTo(reportId);
        diseaserMapper.deleteByExample(example);
    }

    /**
     * Follows the same delete-then-insert rule as updateDiseasers, applied to manager rows.
     * Entries with no manager id are skipped.
     */
    public void updateManagers(Integer reportId, List<PhcSuspectedOccupationalDiseaseManager> managers){
        deleteManagers(reportId);
        if(managers == null || managers.size() == 0){
            return;
        }
        for(PhcSuspectedOccupationalDiseaseManager m: managers){
            if(m.getManagerId() == null){
                continue;
            }
            m.setReportId(reportId);
            managerMapper.insert(m);
        }
    }

    public void deleteManagers(Integer reportId){
        PhcSuspectedOccupationalDiseaseManagerExample example = new PhcSuspectedOccupationalDiseaseManagerExample();
        example.createCriteria().andReportIdEqualTo(reportId);
        managerMapper.deleteByExample(example);
    }

    /**
     * Deletes the report row and then both child lists keyed by the same id.
     */
    public void deleteReport(Integer id){
        mapper.deleteByPrimaryKey(id);
        deleteDiseasers(id);
        deleteManagers(id);
    }

    public void update(PhcSuspectedOccupationalDiseaseReport report){
        // Any child missing from the report's lists is deleted by the updateChildren call that
        // follows.
        mapper.updateReportByPrimaryKey(report);
        updateChildren(report);
    }

    public void insert(PhcSuspectedOccupationalDiseaseReport report){
        mapper.insert(report);
        updateChildren(report);
    }
}
