/*
 * Spring service wrapping the injected PmcSurveyfeedback mapper for create, lookup, selective
 * update, hard delete and example-based listing. Each method passes its argument straight through
 * with no validation.
 */
package cn.belrilia.core.service.matter;

import cn.belrilia.core.dao.matter.PmcSurveyfeedbackMapper;
import cn.belrilia.core.model.matter.PmcSurveyfeedback;
import cn.belrilia.core.model.matter.PmcSurveyfeedbackExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 信息反馈Service
 */
@Service
public class PmcsurveyFeedbackService {

    @Autowired
    PmcSurveyfeedbackMapper pmcsurveyFeedbackMapper;


    /**
     * Returns the caller's own record object after the insert.
     */
    public PmcSurveyfeedback addPmcsurveyFeedback(PmcSurveyfeedback record){
        pmcsurveyFeedbackMapper.insertSelective(record);

        return record;
    }

    public  PmcSurveyfeedback getById(int id){
        return pmcsurveyFeedbackMapper.selectByPrimaryKey(id);
    }

    public int updatePmcsurveyFeedback(PmcSurveyfeedback record){
        return pmcsurveyFeedbackMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Hard delete keyed only by record.getId(), unlike the soft delete used for MsInfo; returns
     * the mapper's row count.
     */
    public int deletePmcsurveyFeedback(PmcSurveyfeedback record){
        return pmcsurveyFeedbackMapper.deleteByPrimaryKey(record.getId());
    }

    public List<PmcSurveyfeedback> getPmcsurveyFeedbackListByExample(PmcSurveyfeedbackExample example){
        return pmcsurveyFeedbackMapper.selectByExample(example);
    }
}
