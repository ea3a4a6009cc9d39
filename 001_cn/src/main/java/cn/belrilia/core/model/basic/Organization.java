/*
 * Serializable department row with a company id, a validity flag, creation and deletion times and
 * a parent link; Lombok @Data supplies the accessors.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 组织机构（部门）
 */
@Data
public class Organization implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 部门全称 */
    private String fullname;
    /** 公司ID */
    private Integer cid;
    /** 创建时间 */
    private Date createtime;
    /** 是否有效 */
    private Byte isvalid;
    /** 删除时间 */
    private Date deletetime;
    /** 上级部门ID（0为顶级） */
    private Integer pid;

    /** 设置部门全称（员工、设备导入时使用，同 setFullname） */
    public void setFulname(String fulname) {
        // Writes the same fullname field as the generated setFullname, so getFullname returns
        // whichever of the two setters ran last.
        this.fullname = fulname;
    }
}
