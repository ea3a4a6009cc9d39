/*
 * Holds one SPEC_DOMAIN row linking a record to a domain by id, with Lombok @Data generating
 * accessors.
 */
package cn.belrilia.core.model.platform.zhuanjia;

import cn.belrilia.core.model.sys.Sysparamtype;

import java.util.Date;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

@Data
@Table(name="SPEC_DOMAIN")
public class SpecDomain {
  private Integer id;
  private Integer uid;
  private Integer specid;
  private Date updatedate;
  private Byte isvalid;
  @Deprecated
  private String domainname;
  private Integer domainid;
  
  @Transient
  private Sysparamtype sysparamtype;
  
}
