/*
 * Plain material record whose accessors, equals, hashCode and toString come from Lombok @Data;
 * every field starts null.
 */
package cn.belrilia.core.model.reform;

import java.util.Date;

import lombok.Data;

@Data
public class RefSolutionmaterial {

	private Integer id;
	private Integer methodid;
	private String materialname;
	private String specification;
	private Integer count;
	private Integer manager;
	private Byte isvalid;
	private Date updatetime;
}
