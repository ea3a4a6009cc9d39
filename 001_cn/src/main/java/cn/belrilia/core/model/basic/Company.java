package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.sys.SysArea;
import cn.belrilia.core.model.sys.Sysparamtype;

import java.util.Date;

import javax.persistence.Transient;

import lombok.Data;

/**
 * 
 *<p>@Description: 单位信息</p>
 */
@Data
public class Company {
	private Byte version;							//版本
	private Integer id;								//编号
	private String contractname;					//合同甲方
	private String name;							//名称
	private String shortname;						//简称
	private String registerarea;					//工商注册地
	private String registeraddress;					//注册地址
	private String registerpost;					//注册邮编
	private String address;							//单位地址
	private String addresspost;						//邮编
	private String workaddress;						//办公地点
	private String workpost;						//办公地点邮编
	private String scale;							//企业规模
	private Integer staffcount;						//职工数
	private Integer industrytype;					//行业类别（生产厂家）
	private String legalname;						//单位法定代表姓名
	private String legalid;							//单位法定代表身份证号
	private String legaltel;						//单位法人电话
	private String managername;						//授权单位负责人
	private String managerid;						//授权单位负责人身份证号
	private String managertel;						//授权单位负责人电话
	private String email;							//邮箱
	private String tel;								//电话
	private String fax;								//传真
	private Date registertime;						//单位登记时间
	private Byte registertype;						//单位登记类型
	private String acreage;							//占地面积
	private String fatherdept;						//上级主管单位
	private Byte islist;							//是否上市
	/**
	 * Counted in units of ten thousand yuan, so 1500 means 15,000,000 yuan; totalvalue uses the
	 * same unit.
	 */
	private Long annualvalue;						//年产值（万元）
	private Long totalvalue;						//总产值（万元）
	private String longitude;						//经度
	private String latitude;						//纬度
	private String positionhash;					//位置hash值
	private Date settingtime;						//审核成为企业的时间
	private Integer provinceid;						//省份
	private Integer cityid;							//市
	private Integer areaid;							//区县
	private Long registercapital;					//注册资本
	/**
	 * Transient, so JPA maps no column for it and never stores or loads it; only the numeric
	 * provinceid, cityid and areaid ids are persisted.
	 */
	@Transient
	private SysArea province; //省份
	@Transient
	private SysArea city; //地市
	@Transient
	private SysArea area; //区县
	/**
	 * Transient as well, so this object is never stored with the row.
	 */
	@Transient
	private Sysparamtype industryParam; //行业参数
}
