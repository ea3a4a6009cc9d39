/*
 * Carries one information item's type, file number, version, effective date, linked document and
 * stored-file data, with Lombok generating accessors. The state field defaults to the active
 * constant and drives the derived status label.
 */
package cn.belrilia.core.model.managsys.vo;

import cn.belrilia.core.framework.common.Constant;

import java.util.Date;

import javax.persistence.Transient;

import lombok.Data;

@Data
public class MsInfoItemVO {

    private Integer id;
    private Integer cid;
    private String name;
    //类型
    private Integer type;
    //类型参数（sysparam的value值）
    private String typeparam;
    //文件号
    private String fileno;
    //版本
    private String version;
    //生效日期
    private Date effecttime;
    //是否有作业文书
    private Byte iszyws;
    //作业文书ID
    private Integer zywsid;
    //作业文书参数
    private String zywsparam;
    private Integer fileid;
    private String fileOSSurl;
    private String fileOSSname;
    private Integer creator;
    private Byte state = Constant.ACTIVE_YES;
    @Transient
    private String vstate;
    private Byte isvalid;
    private Date updatedate;


    @Transient
    public String getVstate() {
        // Each call recomputes and stores vstate, so any stored value is overwritten. A null or
        // non-active state yields the repealed label.
        if (null != state && state == Constant.ACTIVE_YES) {
            vstate = "现行";
        } else {
            vstate = "废止";
        }
        return vstate;
    }
}
