/*
 * One tag attached to a user, with an isvalid flag; this class is not Serializable.
 */
package cn.belrilia.core.model.platform.zhuanjia;

import lombok.Data;

/**
 * 专家标签
 */
@Data
public class SpecTag {
  private Integer id;
  private Integer uid;     //用户id
  private String tagname;  //标签名称
  private Byte isvalid;
}
