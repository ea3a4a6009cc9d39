package cn.belrilia.core.model.emergency;

import java.util.Date;

import lombok.Data;

/**
 [RescueTeam](救援队伍表) 实体类
 */
@Data
public class EmeRescueteam {

    private Integer id;
    private Integer cid;
    private String teamname;      //'队伍名称',
    private Integer teamfileid;     //队伍说明
    /**
     * As a Byte this may also be null, besides 0 and 1.
     */
    private Byte teamtype;        //'救援队伍类型', 0队伍内编制,1:委企业外部
    private String outcompanyname;//'外协单位名称',
    private Date outtime;         //'外协时效写入日期',
    /**
     * Being a Float, fractional day counts are allowed.
     */
    private Float outcycle;        //'外协时效天数',
    private Integer editor;
    private Date edittime;
    private Byte isvalid;

    // Constructors

    /** default constructor */
    public EmeRescueteam() {
    }
}
