/*
 * Holds one security resource record: codes, a parent code, a link, order and flags for menu and
 * active state, plus create, update and delete times. Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package cn.belrilia.core.model.security;

import java.util.Date;

import lombok.Data;

@Data
public class SecResource {

  private Boolean isChecked;
  private String resourcecode;
  private String groupcode;
  private String resourcename;
  private String pcode;
  private String link;
  private String description;
  private Integer orderby;
  private Byte ismenu;
  private String menuname;
  private Byte isactive;
  private Date createtime;
  private Date updatetime;
  private Date deletetime;
}
