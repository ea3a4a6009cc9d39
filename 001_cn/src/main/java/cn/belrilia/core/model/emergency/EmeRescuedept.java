/*
 * Lombok @Data generates the getters, setters, equals, hashCode and toString for these fields at
 * compile time.
 */
package cn.belrilia.core.model.emergency;

import lombok.Data;

import java.util.Date;

/**
 * @Description：事故上报救援部门
 **/
@Data
public class EmeRescuedept {
    private Integer ID;
    private Integer cid;
    /**
     * 部门id
     */
    private Integer teamFileID;
    private Integer editor;
    private Date editTime;
    /**
     * 是否有效
     */
    private Byte isValid;
}
