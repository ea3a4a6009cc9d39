/*
 * Holds a company material's packaging type and four attachment file ids, plus matching File
 * objects marked transient for JPA.
 */
package cn.belrilia.core.model.matter;

import cn.belrilia.core.model.basic.File;
import lombok.Data;

import javax.persistence.Transient;

@Data
public class PmcMaterialehs
{
	private Integer id;
	private Integer cid;

	private Integer companymaterialid;

	private Integer wrappertype;
	private Integer safetyfileid;
	private Integer sectagfileid;
	private Integer partnersfileid;
	private Integer otherfileid;

	@Transient
	private File safetyfile = null;

	@Transient
	private File sectagfile = null;

	@Transient
	private File partnersfile = null;

	@Transient
	private File otherfile = null;

	/**
	 * Copies just wrappertype and the four file ids. Id, cid, companymaterialid and the File
	 * objects are left as they were, and a null form changes nothing.
	 */
	public void setByForm(PmcMaterialehs ehsForm)
	{
		if (ehsForm != null)
		{
			setOtherfileid(ehsForm.getOtherfileid());
			setPartnersfileid(ehsForm.getPartnersfileid());
			setSafetyfileid(ehsForm.getSafetyfileid());
			setSectagfileid(ehsForm.getSectagfileid());
			setWrappertype(ehsForm.getWrappertype());
		}
	}

}
