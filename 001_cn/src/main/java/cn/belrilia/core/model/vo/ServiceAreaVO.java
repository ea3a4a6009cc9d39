/*
 * Flattens one area record into a display entry whose fullname is a slash-joined path ending at
 * the deepest level set on the record.
 */
package cn.belrilia.core.model.vo;

import cn.belrilia.core.model.sys.SysArea;

import lombok.Data;

@Data
public class ServiceAreaVO {
	private int id;
	private long areaid;
	private String fullname;
	private Integer level;
	public ServiceAreaVO(int id,SysArea sysarea) {
		super();
		if(sysarea==null){
			return;
		}
		this.id = id;
		this.areaid = sysarea.getId();
		this.level = sysarea.getLevel();
		// Checks run deepest first, so a record with a positive town id yields
		// "city/district/town". Null or non-positive ids count as unset, and if none is set,
		// fullname stays null.
		if(sysarea.getTownid()!=null && sysarea.getTownid()>0){
			this.fullname =sysarea.getCityname()+"/"+ sysarea.getDistrictname()+"/"+sysarea.getTownname();
		}else if(sysarea.getDistrictid()!=null && sysarea.getDistrictid()>0){
			this.fullname =sysarea.getCityname()+"/"+ sysarea.getDistrictname();
		}else if(sysarea.getCityid()!=null && sysarea.getCityid()>0){
			this.fullname =sysarea.getCityname();
		}else if(sysarea.getProvinceid()!=null && sysarea.getProvinceid()>0){
			this.fullname =sysarea.getProvincename();
		}
	}
}
