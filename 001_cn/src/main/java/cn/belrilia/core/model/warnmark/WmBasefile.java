/*
 * Links a stored file (fileid) to a warning-mark base record through baseid, and starts active
 * through Constant.ACTIVE_YES.
 */
package cn.belrilia.core.model.warnmark;

import cn.belrilia.core.framework.common.Constant;

import java.util.Date;

import lombok.Data;

@Data
public class WmBasefile
{
  private Integer id;
  private Integer cid;
  private Integer baseid;
  private Integer fileid;
  private Byte isvalid = Constant.ACTIVE_YES;

  private Date updatedate;
}
