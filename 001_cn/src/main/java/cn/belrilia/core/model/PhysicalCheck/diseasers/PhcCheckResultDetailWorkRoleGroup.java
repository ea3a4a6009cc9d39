/*
 * Lombok data holder pairing one work role's id and name with that role's check result details.
 */
package cn.belrilia.core.model.PhysicalCheck.diseasers;

import java.util.List;

import lombok.Data;

@Data
public class PhcCheckResultDetailWorkRoleGroup {
    private Integer workRoleId;
    private String workRoleName;
    private List<PhcCheckResultDetail> checkDetail;

}
