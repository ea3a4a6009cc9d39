/*
 * Holds one work role record, with its list of areas and its list of occupational-health harm
 * factors; Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package cn.belrilia.core.model.basic;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class Workroleinfo {
    private List<Area> areaList;
    private Integer id;
    private Integer cid;
    private String workname;
    private String skill;
    private Date createtime;
    private Date expiretime;
    private Byte isvalid;
    private String description;
    //职业健康作业有害因素集合
    protected List<Workareaharmfactor> listharms;
}
