/*
 * Lombok @Data carrier combining identifiers, an org ID list alongside an Integer-keyed name map,
 * a keyword and Byte or Boolean flags; wrapper types let any field stay null when unset.
 */
package cn.belrilia.core.model.PhysicalCheck;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class PhysicalCheckDataVO {

    private Integer checkid;

    private Integer checktype;

    private List<Integer> orgIds;

    private Map<Integer,String> orgNames;

    private  Integer cid;

    private String keyword;

    /**
     * 是否完成
     */
    private Byte isfinished;

    /**
     * 疑似人员的ID
     */
    private Integer id;

    /**
     * 检查结果
     * 0=>疑似,1=>确认疑似
     */
    private Byte issure;

    /**
     * 是否显示所有的体检数据
     */
    private Boolean isShowAll;
}
