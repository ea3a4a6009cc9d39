/*
 * Lombok @Data bean whose getters, such as getCheckNo, expose two strings and two dates.
 */
package cn.belrilia.core.framework.utils.excel;

import java.util.Date;

import lombok.Data;

@Data
public class ExportPhysicalCheckVo {
    private String checkNo;

    private Date reportTime;

    private String manager;

    private Date updateTime;
}
