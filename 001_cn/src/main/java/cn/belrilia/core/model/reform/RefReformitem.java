/*
 * Holds one reform item's own fields together with its workflow, acceptance, phase, solution, file
 * and child records.
 */
package cn.belrilia.core.model.reform;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over all fields, attached lists and
 * records included.
 */
@Data
public class RefReformitem {

    //工作流信息
    private List<RefReformworkflow> flowList;
    private RefReformworkflow flow;
    //验收相关
    private List<RefReformacceptanceWithBLOBs> acceptList;
    /**
     * The single flow and accept fields sit beside their lists, and nothing here keeps them in
     * step.
     */
    private RefReformacceptanceWithBLOBs accept;
    //工期相关
    private RefReformphase phase;
    //方案相关
    private RefReformsolutionWithBLOBs solution;
    //文件列表
    private List<RefReformfile> fileList;
    //子问题
    private RefReformitemWithBLOBs child;

    /**
     * Wrapper types default to null, so unset values read as null, not zero.
     */
    private Integer id;

    private Integer cid;

    private String resultsource;

    private Integer resultid;

    private String itemno;

    private String reason;

    private String description;

    private String consequence;

    private Integer itemstatus;

    private Integer finder;

    private Date findtime;

    private Integer register;

    private Date regtime;

    private Integer approver;

    private Date approvetime;

    private String source;

    private String itemposition;

    private String refrule;

    private Integer itemtype;

    private Integer itemlevel;

    private Integer manager;

    private String attenders;

    private Byte isvalid;

    private Integer pid;
}
