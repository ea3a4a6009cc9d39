/*
 * Groups service areas under one province. The constructor copies the province's id and name, and
 * addSub appends one ServiceAreaVO for each child area.
 */
package cn.belrilia.core.model.vo;

import cn.belrilia.core.model.sys.SysArea;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ServiceAreaProvinceVO {
	private long areaid;
	private String fullname;
	
	private List<ServiceAreaVO> sublist = new ArrayList<ServiceAreaVO>();
	
	public ServiceAreaProvinceVO() {
		super();
	}

	public ServiceAreaProvinceVO(SysArea sysarea) {
		super();
		// A null area leaves areaid at zero and fullname null instead of throwing.
		if(sysarea==null){
			return;
		}
		
		this.areaid = sysarea.getId();
		this.fullname = sysarea.getName();
	}

	/**
	 * If sysarea is null, the child keeps id 0, because ServiceAreaVO returns before storing the
	 * id.
	 */
	public void addSub(int id,SysArea sysarea){
		this.sublist.add(new ServiceAreaVO(id, sysarea));
	}
}
