/*
 * Groups one department's pickup under a delivery record, with who fetched and when, and its item
 * lines in details.
 */
package cn.belrilia.core.model.shield;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class Shieldfetchrecord {
    private Integer id; //id
    private Integer sendid; //配送记录id
    private Integer deptid; //科室ID
    private String deptname;
    private Integer fetcher; //领取人员id
    private String fetchername;
    private Date fetchtime; //领取时间
    private List<Shieldfetchdetail> details;
}
