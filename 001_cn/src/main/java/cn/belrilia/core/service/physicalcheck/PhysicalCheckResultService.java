/*
 * Reads, filters, inserts, updates and deletes physical-check result rows through a mapper with
 * Example criteria, and derives data from them. copyResultToSuspectedOccupationalDiseasers
 * rebuilds the suspected-disease records for one check data id. It first deletes the existing
 * ones, then inserts one diseaser header and one linked result row for each result whose exam
 * result is 3, using the two diseaser services. countSelectDetails reuses selectDetailsByQuery and
 * groups staff by their sure flag. No state is shared between calls beyond the injected
 * collaborators.
 */
package cn.belrilia.core.service.physicalcheck;

import cn.belrilia.core.dao.PhysicalCheck.PhcPhysicalcheckresultMapper;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckresult;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckresultExample;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedCheckResult;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedCheckResultDetail;
import cn.belrilia.core.model.PhysicalCheck.PhcSuspectedCheckResultVO;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataResult;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataResultCount;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataVO;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasers;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersResult;
import cn.belrilia.core.service.physicalcheck.diseasers.PhcCheckResultDetailService;
import cn.belrilia.core.service.physicalcheck.diseasers.PhcSuspectedOccupationalDiseasersResultService;
import cn.belrilia.core.service.physicalcheck.diseasers.PhcSuspectedOccupationalDiseasersService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 体检结果明细service
 */
@Service
public class PhysicalCheckResultService {

    @Autowired
    private PhcPhysicalcheckresultMapper mapper;

    /**
     * Deletes and inserts the diseaser header rows during the copy.
     */
    @Autowired
    private PhcSuspectedOccupationalDiseasersService diseasersService;

    /**
     * Inserts the per-result rows linked to a diseaser header.
     */
    @Autowired
    private PhcSuspectedOccupationalDiseasersResultService resultService;

    /**
     * Supplies the detail list attached in selectSuspectedCheckResultDetail.
     */
    @Autowired
    private PhcCheckResultDetailService detalService;

    public PhcPhysicalcheckresult get(int id) {
        PhcPhysicalcheckresult check = mapper.selectByPrimaryKey(id);
        return check;
    }

    /**
     * Both filters are optional, so a record with null dataid and examresult yields empty criteria
     * and selects every row; result itself must not be null.
     */
    public List<PhcPhysicalcheckresult> list(PhcPhysicalcheckresult result) {
        PhcPhysicalcheckresultExample example = new PhcPhysicalcheckresultExample();
        PhcPhysicalcheckresultExample.Criteria criteria = example.createCriteria();
        if (result.getDataid() != null) {
            criteria.andDataidEqualTo(result.getDataid());
        }
        if (result.getExamresult() != null) {
            criteria.andExamresultEqualTo(result.getExamresult());
        }
        return mapper.selectByExample(example);
    }

    /**
     * Returns the id read back from record after the insert; getId() is unboxed to int, so a null
     * id throws NullPointerException.
     */
    public int create(PhcPhysicalcheckresult record) {
        mapper.insertSelective(record);
        return record.getId();
    }

    public List<PhcPhysicalcheckresult> queryListByDataIdAndExamResult(Integer dataId, Byte examResult) {
        PhcPhysicalcheckresultExample example = new PhcPhysicalcheckresultExample();
        PhcPhysicalcheckresultExample.Criteria criteria = example.createCriteria();
        if (dataId != null){
            criteria.andDataidEqualTo(dataId);
        }
        if (examResult != null){
            criteria.andExamresultEqualTo(examResult);
        }
        return mapper.selectByExample(example);
    }

    /**
     * Returns 1 whatever the number of rows actually updated.
     */
    public int update(PhcPhysicalcheckresult record) {
        mapper.updateByPrimaryKeySelective(record);
        return 1;
    }

    //拷贝Result到PhcSuspectedOccupationalDiseasers，目前只转换疑似结果
    public void copyResultToSuspectedOccupationalDiseasers(Integer dataId){
        // Deletion runs before the early returns, so a data id with no exam-result-3 rows or no
        // diseaser info ends with no diseaser records at all.
        diseasersService.deleteByCheckDataId(dataId);
        List<PhcPhysicalcheckresult> resultList = queryListByDataIdAndExamResult(dataId, (byte)3);
        if (resultList == null || resultList.size() == 0){
            return;
        }
        List<PhcSuspectedOccupationalDiseasers> diseasers = mapper.selectDiseasersInfoByDataId(dataId);
        if (diseasers == null || diseasers.size() == 0){
            return;
        }
        // Only the first row from the mapper is used; any further rows are ignored.
        PhcSuspectedOccupationalDiseasers diseaser = diseasers.get(0);
        diseaser.setPhase("1");
        diseaser.setStatus("0");

        addDiseaserResults(diseaser, resultList);
    }

    private void addDiseaserResults(PhcSuspectedOccupationalDiseasers diseaser, List<PhcPhysicalcheckresult> resultList){
        // The header is inserted before the loop because each result row links to it through
        // diseaser.getId().
        diseasersService.insert(diseaser);
        for(PhcPhysicalcheckresult result: resultList){
            PhcSuspectedOccupationalDiseasersResult diseaserResult = new PhcSuspectedOccupationalDiseasersResult();
            diseaserResult.setDiseaserId(diseaser.getId());
            diseaserResult.setCheckResultId(result.getId());
            diseaserResult.setSuspectedName(result.getHarmdesc());
            diseaserResult.setHarmYear(result.getHarmyear());
            // String.valueOf turns a null harm factor or sure flag into the text "null".
            diseaserResult.setHarm(String.valueOf(result.getHarmfactor()));
            diseaserResult.setIsSure(String.valueOf(result.getIssure()));
            resultService.insert(diseaserResult);
        }
    }

    public List<PhcPhysicalcheckresult> selectCheckResultByResult(PhcPhysicalcheckresult result){
        return mapper.selectCheckResultByResult(result);
    }

    public void deleteByIds(List<Integer> idList) {
        // A null or empty list returns without touching the table.
        if(idList == null || idList.size() == 0){
            return;
        }
        PhcPhysicalcheckresultExample example = new PhcPhysicalcheckresultExample();
        PhcPhysicalcheckresultExample.Criteria criteria = example.createCriteria();
        criteria.andIdIn(idList);
        mapper.deleteByExample(example);
    }

    public void deleteByInfo(PhcPhysicalcheckresult result) {
        PhcPhysicalcheckresultExample example = new PhcPhysicalcheckresultExample();
        PhcPhysicalcheckresultExample.Criteria criteria = example.createCriteria();
        // With a null dataid no condition is added, and the example then matches every row.
        if(result.getDataid()!=null){
            criteria.andDataidEqualTo(result.getDataid());
        }
        mapper.deleteByExample(example);
    }

    public void setSure(Integer id, Byte issure) {
        // Only id and issure are set, so the selective update writes just the sure flag and leaves
        // the other columns unchanged.
        PhcPhysicalcheckresult record=new PhcPhysicalcheckresult();
        record.setId(id);
        record.setIssure(issure);
        mapper.updateByPrimaryKeySelective(record);
    }

    public List<PhysicalCheckDataResult> selectDetailsByQuery(PhysicalCheckDataVO vo){
        return mapper.selectDetailsByQuery(vo);
    }

    public PhysicalCheckDataResultCount countSelectDetails(PhysicalCheckDataVO vo){

        PhysicalCheckDataResultCount count = new PhysicalCheckDataResultCount();

        List<PhysicalCheckDataResult> results = this.selectDetailsByQuery(vo);
        // A null query result returns a count whose maps were never set.
        if (results == null){
            return count;
        }

        // Both maps are keyed by staff id, so a staff member with several matching rows is counted
        // once, keeping the user name from the last row seen.
        Map<Integer, String> suspectedStaff = new HashMap<>();
        Map<Integer, String> sureStaff = new HashMap<>();

        for(PhysicalCheckDataResult result: results){
            // The exam result is compared as the string "3"; every other value is skipped.
            if(!"3".equals(result.getExamResult())){
                continue;
            }
            // Each row is placed by its own flag, so staff 7 with one row flagged 0 and another
            // flagged 1 appears in both maps. The Byte is unboxed for the comparison, so a null
            // flag throws NullPointerException.
            if (result.getIsSure() == (byte)0){
                suspectedStaff.put(result.getStaffId(), result.getUserName());
            }
            else{
                sureStaff.put(result.getStaffId(), result.getUserName());
            }
        }
        count.setSureStaff(sureStaff);
        count.setSuspectedStaff(suspectedStaff);

        return count;
    }

    public List<PhcSuspectedCheckResult> selectSuspectedCheckResult(PhcSuspectedCheckResultVO vo){
        return mapper.selectSuspectedCheckResult(vo);
    }

    public PhcSuspectedCheckResultDetail selectSuspectedCheckResultDetail(Integer id){
        // The row is read first and then given its detail list from detalService; if no row is
        // found, setResultDetail throws NullPointerException.
        PhcSuspectedCheckResultDetail result = mapper.selectSuspectedCheckResultDetail(id);
        result.setResultDetail(detalService.getByCheckResultId(id));

        return result;
    }
}
