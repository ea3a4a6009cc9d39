/*
 * Holds one row of SPEC_COMPANYMESSAGE, a titled message carrying the company's id, name and
 * phone, with Lombok @Data generating accessors and equality.
 */
package cn.belrilia.core.model.platform.zhuanjia;

import java.util.Date;

import javax.persistence.Table;

import lombok.Data;

@Data
@Table(name="SPEC_COMPANYMESSAGE")
public class SpecCompanymessage {
  private Integer id;
  private Integer uid;
  private Integer specid;
  private String title;
  private String content;
  private Date updatedate;
  private Byte isvalid;
  private Integer cid;
  private String companyname;
  private String companyphone;
  private Byte isread;
}
