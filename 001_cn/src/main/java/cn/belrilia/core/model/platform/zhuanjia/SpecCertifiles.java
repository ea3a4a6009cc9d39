/*
 * Holds one row of the SPEC_CERTIFILES table, a certificate file record, with Lombok @Data
 * generating accessors, equals, hashCode and toString.
 */
package cn.belrilia.core.model.platform.zhuanjia;

import java.util.Date;

import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name="SPEC_CERTIFILES")
public class SpecCertifiles {
  private Integer id;
  private Integer uid;
  private Integer specid;
  private Integer certitype;
  private String certiname;
  private String certiossurl;
  private Date updatedate;
  private Byte isvalid;
}
