/*
 * Mutable holder for a generated file's number, title, URL, type, state and timestamps; Lombok
 * @Data generates its accessors, equals, hashCode and toString.
 */
package cn.belrilia.core.model.mywork;

import java.util.Date;

import lombok.Data;

@Data
public class FilesGenerator{
	private Integer id;

	private Integer cid;

	private String filesno;

	private String filestitle;

	private Byte isvalid;

	private Integer creator;

	private Date createtime;

	private Date generatortime;

	private Byte state;

	private String statedes;

	private String filesurl;

	private Byte filestype;

	private Integer filesmodularsid;

	private String filesjson;
}
