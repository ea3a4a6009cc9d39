/*
 * Plain data holder for one solution record, with getters, setters, equals, hashCode and toString
 * generated by Lombok @Data.
 */
package cn.belrilia.core.model.reform;

import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class RefReformsolution {

	private List<RefSolutiondetails> detailList;
	private RefSolutiondetails detail;

	private Integer id;
	private Integer cid;
	private Integer itemid;
	/**
	 * Nothing here keeps item matched to itemid, so callers must set both themselves.
	 */
	private RefReformitem item;	


	private List<RefReformfile> fileList;

//  方案的类型
	private Byte solutiontype;

	
	private Date singlefinishtime;

	private String solutionno;
	private Integer creator;
	private Date createtime;
	private Integer approver;
	private Date approvetime;
	private Byte isvalid;
}
