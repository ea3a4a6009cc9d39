/*
 * Holds one warning-mark record with its location, department and manager, plus lists of the
 * harms, content types and files linked to it.
 */
package cn.belrilia.core.model.warnmark;

import cn.belrilia.core.framework.common.Constant;

import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

import lombok.Data;

@Data
public class WmBase
{
  private Integer id;
  private Integer type;
  private Integer cid;
  private String signcode;
  private Integer signtype;
  private Integer areaid;
  private String positionaddr;
  private Integer deptid;
  private Integer managerid;
  private String remark;
  private Date updatedate;
  /**
   * New instances start active through Constant.ACTIVE_YES.
   */
  private Byte isvalid = Constant.ACTIVE_YES;

  /**
   * Marked transient, so JPA does not persist these lists as columns of this record.
   */
  @Transient
  private List<WmBaseharm> harms;

  @Transient
  private List<WmBasecontent> basecontents;

  @Transient
  private List<WmBasefile> basefiles;
}
