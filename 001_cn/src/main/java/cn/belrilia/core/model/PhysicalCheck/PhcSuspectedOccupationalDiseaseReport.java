package cn.belrilia.core.model.PhysicalCheck;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 疑似职业病报告
 */
@Data
public class PhcSuspectedOccupationalDiseaseReport {
    /**
     * 报告ID
     */
    private Integer id;

    /**
     * 报告人名称
     */
    private String createByName;

    /**
     * 报告时间
     */
    private Date reportTime;

    /**
     * 体检开始时间
     */
    private Date checkBeginTime;

    /**
     * 体检结束时间
     */
    private Date checkEndTime;

    /**
     * 疑似职业病人员
     */
    private List<PhcSuspectedOccupationalDiseaser> diseasers;

    /**
     * 报告负责人
     */
    private List<PhcSuspectedOccupationalDiseaseManager> managers;
}
