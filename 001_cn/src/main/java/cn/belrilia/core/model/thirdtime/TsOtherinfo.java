/*
 * Serializable record of one other-information entry of a construction project, linked to the
 * project by proId. Lombok generates its accessors.
 */
package cn.belrilia.core.model.thirdtime;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 三同时：其他信息
 */
@Data
public class TsOtherinfo implements Serializable {
    private static final long serialVersionUID = 6733131366023003391L;

    private Integer id; // 主键ID

    private Integer proId; // 建设项目ID

    private Integer infotype; // 信息类别

    private String content; // 内容

    private Date createtime; // 创建时间
}
