/*
 * Holds one company's record of a material, with Lombok generating its accessors, equals, hashCode
 * and toString. The ehs, harms and hazardous fields carry related detail objects and are marked
 * transient for JPA.
 */
package cn.belrilia.core.model.matter;

import cn.belrilia.core.framework.common.Constant;
import lombok.Data;

import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

public @Data class PmcCompanymaterial
{
	private Integer id;
	private Integer cid;
	private Integer materialid;
	private Integer materialtype;
	private String materialname;
	private String materialnick;
	private String materialename;
	private String casno;
	private String specification;
	private Integer materialstate;
	private Integer materialunit;
	/**
	 * New instances start with the hazard and harm flags at ACTIVE_NO and isvalid at ACTIVE_YES.
	 */
	private Byte ishazard = Constant.ACTIVE_NO;
	private Byte isharm = Constant.ACTIVE_NO;
	private Date createdate;
	private Byte isvalid = Constant.ACTIVE_YES;

	private int number;
	private String materialtypeName;
	private String materialunitName;

	private Double usageYear;
	private Double maxsum;

	@Transient
	private PmcMaterialehs ehs;

	@Transient
	private List<PmcMaterialharm> harms;

	@Transient
	private List<PmcMaterialhazardous> hazardous;
}
