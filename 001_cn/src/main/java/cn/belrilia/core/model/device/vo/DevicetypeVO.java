/*
 * Device type view with a device count; pid, isvalid and deviceCount default to 0, 1 and 0 until
 * set.
 */
package cn.belrilia.core.model.device.vo;

import lombok.Data;

@Data
public class DevicetypeVO {

    private Integer id;
    private String typecode;
    private String typename;
    private String pinyin;
    private String typelevel;
    private String description;

    private Integer pid = 0;
    private Byte isvalid = 1;

    private Integer deviceCount = 0;

}
