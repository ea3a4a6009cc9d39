/*
 * Pairs one sampling solution with one sampling staff record; Lombok generates the accessors.
 */
package cn.belrilia.core.model.hccheckplan;

import lombok.Data;

@Data
public class SamplingStaffSolution {
    private HcSamplingsolution solution;
    private HcSamplingstaff staff;
}
