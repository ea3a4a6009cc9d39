/*
 * Holds a contact entry as a type code plus value, and unlike its sibling models has no @Table
 * mapping.
 */
package cn.belrilia.core.model.platform.zhuanjia;

import java.util.Date;

import lombok.Data;

@Data
public class SpecContact {
  private Integer id;
  private Integer uid;  
  @Deprecated
  private Integer specid;
  private Integer contacttype;
  private String contactvalue;
  private Date updatedate;
  private Byte isvalid;


}
