/*
 * Plain data holder for one detail row, with accessors, equals, hashCode and toString supplied by
 * Lombok @Data.
 */
package cn.belrilia.core.model.reform;

import cn.belrilia.core.model.managsys.MsInfo;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class RefSolutiondetails {

	/**
	 * Both lists take part in the generated equals and hashCode, so comparing details also
	 * compares their elements.
	 */
	private List<MsInfo> planList;
	private List<RefSolutionmaterial> materialList;

	private Integer id;
	private Integer solutionid;
	private String methodbefore;
	private String methodnow;
	private Date finishtime;
	private Integer manager;
	private Long cost;
	private Integer costmanager;
	private String attenders;
	private Byte isvalid;
	private Date updatetime;
}
