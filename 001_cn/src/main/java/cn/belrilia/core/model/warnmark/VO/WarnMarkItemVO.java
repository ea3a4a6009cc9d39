/*
 * Holds one warning-sign record in flat form: ids with their area, department and manager names,
 * plus three attached lists of content types, risk factors and files. Lombok @Data generates
 * getters, setters, equals, hashCode and toString over every field, so two instances are equal
 * only when all fields match, list contents included.
 */
package cn.belrilia.core.model.warnmark.VO;

import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.basic.OccupationalRiskFactors;
import cn.belrilia.core.model.warnmark.WmContenttype;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode
@ToString
public class WarnMarkItemVO {

    private Integer id;

    private String positionaddr;

    /**
     * 公告摘要id
     */
    private Integer type;//tp_signinfo  type是主键

    /**
     * 公告摘要
     */
    private String signcode;

    /**
     * 更新时间
     */
    private Date updatedate;

    /**
     * 警示标识代码类型
     */
    private Integer signtype;

    /**
     * 警示说明
     */
    private String remark;

    private Integer areaid;

    private String areaname;

    /**
     * 公告内容
     */
    private String content;

    /**
     * 部门编码
     */
    private String deptid;

    private String deptname;

    private Integer managerid;

    private String username;

    private String name_chs;

    /**
     * 参数值
     */
    private String paramvalue;

    /**
     * These three lists are not private, but Lombok still generates accessors for them.
     */
    List<WmContenttype> contenttpyechecks;

    List<OccupationalRiskFactors> baseHarmslist;

    List<File> basefileslist;

}
