/*
 * Holds one device record: its own values, integer keys for its type, use area, install area,
 * using department and manager, and slots for the objects those keys resolve to, which are filled
 * separately.
 */
package cn.belrilia.core.model.device;

import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.Organization;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.Workroleinfo;
import cn.belrilia.core.model.matter.PmcCompanymaterial;

import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, the transient ones
 * included.
 */
@Data
public class Device {
    private Integer id;

    private Integer cid;

    private Integer typeid;

    /**
     * Resolved counterpart of typeid; the JPA Transient mark keeps it out of persistence.
     */
    @Transient
    private Devicetype deviceType;

    private String deviceno;

    private String devicename;

    private String devicemodel;

    private Integer deviceamount;

    private Integer devicestate;

    private Integer useareaid;

    /**
     * Organization matching useareaid, not persisted.
     */
    @Transient
    private Organization usearea;

    private Integer installareaid;

    @Transient
    private Area installarea;

    private String installposition;

    private String manufacturer;

    private String supplier;

    private String installer;

    private Date producedtime;

    private Date accepttime;

    private Date usetime;

    private Integer usedept;

    @Transient
    private Organization usedeptOrg;

    private Integer managerid;

    /**
     * Staff matching managerid, not persisted.
     */
    @Transient
    private Staff manger;

    /**
     * Flags like this one and the next three are held as Byte, not boolean.
     */
    private Byte isharm;

    private Byte isspecial;

    private Byte isradiation;

    private Date updatedate;

    private Byte isvalid;

    //冗余字段
    private String typeName;

    //冗余字段
    private String useAreaName;

    //冗余字段
    private String workName;

    //冗余字段
    private String installAreaName;

    /**
     * Related work-role and material lists, likewise not persisted.
     */
    @Transient
    private List<Workroleinfo> workroleinfoList;

    @Transient
    private List<PmcCompanymaterial> companymaterialList;
}
