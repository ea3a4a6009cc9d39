package cn.belrilia.core.model.managsys;

import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.sys.Sysparam;

import java.util.Date;

import javax.persistence.Transient;

import lombok.Data;

/**
 * 制度（作业制度、安全事故应急预案、职业健康管理制度等）
 */
@Data
public class MsInfo {

    /** 主键id */
    private Integer id;

    /** 所属企业id */
    private Integer cid;

    /** 制度名称 */
    private String name;

    /** 制度类型，数据字典 */
    private Integer type;

    /** 制度编号 */
    private String fileno;

    /** 版本号 */
    private String version;

    /** 生效时间 */
    private Date effecttime;

    /** 是否职业卫生 */
    private Byte iszyws;

    /** 职业卫生类别，数据字典 */
    private Integer zywsid;

    /** 文件ID */
    private Integer fileid;

    /** 创建人ID */
    private Integer creator;

    /** 状态 */
    private Byte state = Constant.ACTIVE_YES;

    /** 是否有效，可以用来做逻辑删除标识 */
    private Byte isvalid;

    /** 更新时间 */
    private Date updatedate;

    // ～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～～	业务逻辑数据
    /** 数据字典 */
    @Transient
    private Sysparam typeparam;

    /** 数据字典 */
    @Transient
    private Sysparam zywsparam;

    /** fileid 对应的文件 */
    @Transient
    private File file = null;

}
