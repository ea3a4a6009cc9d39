/*
 * Describes one issue of protective gear as a Lombok @Data bean, with its fetch details and fetch
 * records carried as nested lists.
 */
package cn.belrilia.core.model.shield;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class Shieldsend {

    private Integer id;

    private Integer reqid;

    /**
     * 批量编号
     */
    private String sendno;

    /**
     * 作业名称
     */
    private String workname;

    private Integer sender;

    private String sendername;

    /**
     * 发放日期
     */
    private Date sendtime;

    /**
     * 发放文件
     */
    private String sendfile;

    private String papersite;

    private Integer manager;

    private String managername;

    /**
     * 发放情况
     */
    private Integer status = 0;

    private Date updatetime;

    /**
     * Both lists start out null rather than empty, so callers must check before iterating. Status,
     * by contrast, starts at 0.
     */
    private List<Shieldfetchdetail> details;

    private List<Shieldfetchrecord> records;

}
