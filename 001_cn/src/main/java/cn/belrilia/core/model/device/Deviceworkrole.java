/*
 * Ties a device id to a work role id, with a validity flag and a nested Workroleinfo object.
 */
package cn.belrilia.core.model.device;

import cn.belrilia.core.model.basic.Workroleinfo;
import lombok.Data;

@Data
public class Deviceworkrole {

	private Integer id;
    private Integer cid;
    private Integer deviceid;
    private Integer workroleid;
    private Byte isvalid;
    private Workroleinfo workroleinfo;

}
