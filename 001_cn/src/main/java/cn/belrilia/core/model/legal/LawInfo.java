package cn.belrilia.core.model.legal;

import cn.belrilia.core.framework.common.Constant;

import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 法规清单
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class LawInfo {
    /**
     * 主键
     */
    private Integer id;
    /**
     * 主体单位
     */
    private Integer cid;
    /**
     * 名称
     */
    private String name;
    /**
     * 类型
     */
    private Integer type;
    /**
     * 文号
     */
    private String lawno;
    /**
     * 发布部门
     */
    private String publishdept;
    /**
     * 主管部门
     */
    private String competentdept;
    /**
     * 发布时间
     */
    private Date publishtime;
    /**
     * 生效时间
     */
    private Date effecttime;
    /**
     * 附件文件ID
     */
    private Integer attachmentfileid;
    /**
     * 是否有效
     */
    private Byte isvalid = 1;
    /**
     * 法规是否有更新
     */
    private Byte isupdate = Constant.ACTIVE_NO;
    /**
     * 更新日期
     */
    private Date updatedate;
    /**
     * 对应法律法规ID
     */
    private Integer syslawid;
    /**
     * 状态
     */
    private Integer state = 5942 ;
    /**
     * 适用于的单位
     */
    @Transient
    private List<LawApplyorg> laworgs ;
}
