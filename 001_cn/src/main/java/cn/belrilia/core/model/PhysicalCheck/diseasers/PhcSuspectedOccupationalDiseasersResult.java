/*
 * Lombok data holder for one suspected occupational disease result, linked by id to a diseaser and
 * a check result, carrying harm, diagnosis and certificate fields plus a list of result manager
 * records.
 */
package cn.belrilia.core.model.PhysicalCheck.diseasers;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class PhcSuspectedOccupationalDiseasersResult {
    private Integer id;
    private Integer diseaserId;
    private Integer checkResultId;
    private String harm;
    private String suspectedName;
    private String harmYear;
    private Integer diagnosedId;
    private String diagnosedName;
    private Date diagnosedTime;
    /**
     * Flags such as this and isSure are typed as String, not boolean, so no value range is
     * enforced here.
     */
    private String isDisease;
    private String diseaseName;
    private String level;
    private String other;
    private String remark;
    private String isSure;
    private String certLocation;
    private Integer certId;
    private String certUrl;
    private String credenceLocation;
    private Integer credenceId;
    private String credenceUrl;
    private List<PhcSuspectedOccupationalDiseasersResultManager> resultManagers;
}
