/*
 * Bundles one Workroleinfo, a list of Workareaharmfactor entries and one Area into a single object
 * with hand-written accessors instead of Lombok.
 */
package cn.belrilia.core.model.basic.vo;

import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.Workareaharmfactor;
import cn.belrilia.core.model.basic.Workroleinfo;

import java.util.List;

public class WorkAreaHarmFactorVO {
	private Workroleinfo workroleinfo;
	/**
	 * The field name starts with a capital letter, yet the getter and setter names still match it.
	 */
	private List<Workareaharmfactor> WorkAreaHarmFactors;
	private Area area;
	public List<Workareaharmfactor> getWorkAreaHarmFactors() {
		return WorkAreaHarmFactors;
	}
	/**
	 * Keeps the caller's list reference as given, with no copy or null check.
	 */
	public void setWorkAreaHarmFactors(List<Workareaharmfactor> workAreaHarmFactors) {
		// No this. is needed because the parameter differs only in case from the field.
		WorkAreaHarmFactors = workAreaHarmFactors;
	}
	public Workroleinfo getWorkroleinfo() {
		return workroleinfo;
	}
	public void setWorkroleinfo(Workroleinfo workroleinfo) {
		this.workroleinfo = workroleinfo;
	}
	
	public Area getArea() {
		return area;
	}
	public void setArea(Area area) {
		this.area = area;
	}

}
