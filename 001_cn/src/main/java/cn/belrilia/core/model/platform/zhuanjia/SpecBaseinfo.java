package cn.belrilia.core.model.platform.zhuanjia;

import lombok.Data;

/**
 * 专家基本信息
 */
@Data
public class SpecBaseinfo {
  private Integer id;
  private Integer uid;          //用户id
  private String name;          //姓名
  private Integer certitype;    //证件类型
  private String certino;       //证件号码
  private Integer areaid;       //所在区域id
  private String areaname;      //所在区域名称
  private Integer spectypeid;   //专家类型
  private Byte state;           //认证状态
}
