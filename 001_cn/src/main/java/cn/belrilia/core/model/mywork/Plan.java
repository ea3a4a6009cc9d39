/*
 * Serializable holder for a plan's name, number, start date, manager and audit fields, with
 * Lombok-generated accessors.
 */
package cn.belrilia.core.model.mywork;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class Plan implements Serializable{

	/**
	 * Declared explicitly so the JVM does not derive one from the class shape when fields change.
	 */
	private static final long serialVersionUID = 7870379214963097105L;

	private Integer id;

	private Integer cid;

	private String planname;

	private String planno;

	private Date planstart;

	private Integer manager;

	private Byte isvalid;

	private Integer creator;

	private Date createtime;

	private String comment;
}
