/*
 * Serializable emergency material record for one company: number, name, model, quantity and
 * storage place, plus three child lists for certificate files, other file groups and extended data
 * entries. None of the lists has an initial value, so each stays null until it is set and callers
 * have to check for null before iterating.
 */
package cn.belrilia.core.model.emergency.material;

import cn.belrilia.core.model.file.Filegroup;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class EmeMaterial implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 企业ID */
    private Integer cid;

    /** 物资编号 */
    private String mno;

    /** 物资名称 */
    private String mname;

    /** 规格型号 */
    private String model;

    /** 数量 */
    private Integer quantity;

    /** 存放地点 */
    private String marea;

    /** 物资证书 */
    private List<EmeMaterialfile> materialfiles;

    /** 其他附件 */
    private List<Filegroup> otherfiles;

    /** 扩展数据 */
    private List<EmeMaterialextenddata> extenddatas;
}
