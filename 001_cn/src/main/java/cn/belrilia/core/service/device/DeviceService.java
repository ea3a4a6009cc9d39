package cn.belrilia.core.service.device;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.basic.AreaMapper;
import cn.belrilia.core.dao.basic.OrganizationMapper;
import cn.belrilia.core.dao.basic.WorkroleinfoMapper;
import cn.belrilia.core.dao.device.DeviceMapper;
import cn.belrilia.core.dao.device.DevicecertificateMapper;
import cn.belrilia.core.dao.device.DevicefhtypeMapper;
import cn.belrilia.core.dao.device.DeviceharmfactorMapper;
import cn.belrilia.core.dao.device.DevicemaintenanceMapper;
import cn.belrilia.core.dao.device.DevicematerialMapper;
import cn.belrilia.core.dao.device.DeviceparamMapper;
import cn.belrilia.core.dao.device.DevicerelationMapper;
import cn.belrilia.core.dao.device.DevicespecialMapper;
import cn.belrilia.core.dao.device.DevicetypeMapper;
import cn.belrilia.core.dao.device.DeviceworkroleMapper;
import cn.belrilia.core.dao.sys.SyslogMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.AreaExample;
import cn.belrilia.core.model.basic.OccupationalRiskFactors;
import cn.belrilia.core.model.basic.Organization;
import cn.belrilia.core.model.basic.OrganizationExample;
import cn.belrilia.core.model.basic.Workroleinfo;
import cn.belrilia.core.model.basic.WorkroleinfoExample;
import cn.belrilia.core.model.common.ResponseData;
import cn.belrilia.core.model.device.Device;
import cn.belrilia.core.model.device.DeviceExample;
import cn.belrilia.core.model.device.DeviceInit;
import cn.belrilia.core.model.device.Devicecertificate;
import cn.belrilia.core.model.device.DevicecertificateExample;
import cn.belrilia.core.model.device.Devicefhtype;
import cn.belrilia.core.model.device.DevicefhtypeExample;
import cn.belrilia.core.model.device.Deviceharmfactor;
import cn.belrilia.core.model.device.DeviceharmfactorExample;
import cn.belrilia.core.model.device.Devicemaintenance;
import cn.belrilia.core.model.device.DevicemaintenanceExample;
import cn.belrilia.core.model.device.Devicematerial;
import cn.belrilia.core.model.device.DevicematerialExample;
import cn.belrilia.core.model.device.Deviceparam;
import cn.belrilia.core.model.device.DeviceparamExample;
import cn.belrilia.core.model.device.Devicerelation;
import cn.belrilia.core.model.device.DevicerelationExample;
import cn.belrilia.core.model.device.Devicespecial;
import cn.belrilia.core.model.device.DevicespecialExample;
import cn.belrilia.core.model.device.Devicetype;
import cn.belrilia.core.model.device.DevicetypeExample;
import cn.belrilia.core.model.device.Deviceworkrole;
import cn.belrilia.core.model.device.DeviceworkroleExample;
import cn.belrilia.core.model.device.vo.DeviceItemVO;
import cn.belrilia.core.model.device.vo.DevicetypeVO;
import cn.belrilia.core.model.matter.PmcCompanymaterial;
import cn.belrilia.core.model.vo.QueryDeviceMaintainParam;
import cn.belrilia.core.model.vo.QueryDeviceParam;
import cn.belrilia.core.service.basic.OccupationalRiskFactorsService;
import cn.belrilia.core.service.basic.staff.WorkRoleInfoService;
import cn.belrilia.core.service.matter.MatterService;

import java.io.FileInputStream;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@SYSLOG(desc = "设备设施")
@Service
public class DeviceService {

	@Autowired
	SyslogMapper syslogMapper;

	@Autowired
	DeviceMapper deviceMapper;

	@Autowired
	OrganizationMapper orgMapper;

	@Autowired
	AreaMapper areaMapper;

	@Autowired
	WorkroleinfoMapper workroleMapper;

	@Autowired
	WorkRoleInfoService workRoleInfoService;

	@Autowired
	MatterService matterService;

	@Autowired
	OccupationalRiskFactorsService occupationalRiskFactorsService;

	@Autowired
	DeviceworkroleMapper deviceWorkRoleMapper;
	@Autowired
	DevicemaintenanceMapper deviceMaintenanceMapper;
	@Autowired
	DevicefhtypeMapper deviceFhtypeMapper;
	@Autowired
	DeviceharmfactorMapper deviceHarmFactorMapper;
	@Autowired
	DevicetypeMapper deviceTypeMapper;
	@Autowired
	DevicespecialMapper deviceSpecialMapper;
	@Autowired
	DevicematerialMapper deviceMaterialMapper;
	@Autowired
	DevicerelationMapper deviceRelationMapper;
	@Autowired
	DeviceparamMapper deviceParamMapper;
	@Autowired
	DevicecertificateMapper deviceCertificateMapper;

	/*
	 * 设备
	 * */
	public Device addDevice(Device record) {
		deviceMapper.insertSelective(record);
		return record;
	}

	@Transactional
	public Device executeAddDevice(Device record, String userworkids[], String materialids[]) {
		record.setUpdatedate(new Date());
		record.setIsvalid(Constant.ACTIVE_YES);
		deviceMapper.insertSelective(record);

		//设备人员
		if (userworkids != null && userworkids.length > 0) {
			for (String userworkid : userworkids) {
				Integer tid = Integer.valueOf(userworkid);
				Workroleinfo wrole = workRoleInfoService.getById(tid);
				if (wrole != null) {
					Deviceworkrole dwrole = new Deviceworkrole();
					dwrole.setCid(record.getCid());
					dwrole.setDeviceid(record.getId());
					dwrole.setWorkroleid(tid);
					this.addDeviceWorkRole(dwrole);
				}
			}
		}
		//设备材料
		if (materialids != null && materialids.length > 0) {
			for (String materialid : materialids) {
				Integer tid = Integer.valueOf(materialid);
				PmcCompanymaterial material = matterService.getCompanymaterialById(tid);
				if (material != null && material.getCid().equals(record.getCid())) {
					Devicematerial dmaterial = new Devicematerial();
					dmaterial.setCid(record.getCid());
					dmaterial.setDeviceid(record.getId());
					dmaterial.setMaterialid(tid);
					addDeviceMaterial(dmaterial);
				}
			}
		}

		return record;
	}

	public Device getDeviceById(int id) {
		return deviceMapper.selectByPrimaryKey(id);
	}

	@Transactional
	public int executeupdateDevice(Device record, String userworkids[], String materialids[]) {
		//设备人员
		if (userworkids != null && userworkids.length > 0) {
			for (String userworkid : userworkids) {
				Integer tid = Integer.valueOf(userworkid);
				Workroleinfo wrole = workRoleInfoService.getById(tid);
				if (wrole != null) {
					Deviceworkrole dwrole = new Deviceworkrole();
					dwrole.setCid(record.getCid());
					dwrole.setDeviceid(record.getId());
					dwrole.setWorkroleid(tid);
					this.addDeviceWorkRole(dwrole);
				}
			}
		}
		//设备材料
		if (materialids != null && materialids.length > 0) {
			for (String materialid : materialids) {
				Integer tid = Integer.valueOf(materialid);
				PmcCompanymaterial material = matterService.getCompanymaterialById(tid);
				if (material != null && material.getCid().equals(record.getCid())) {
					Devicematerial dmaterial = new Devicematerial();
					dmaterial.setCid(record.getCid());
					dmaterial.setDeviceid(record.getId());
					dmaterial.setMaterialid(tid);
					this.addDeviceMaterial(dmaterial);
				}
			}
		}

		return deviceMapper.updateByPrimaryKeySelective(record);
	}

	@Transactional
	public int executeupdateDeviceEHS(Device record, String fhtypeids[], String reladeviceids[],Byte isharm,String harmfactorIds[]) {
		
		
		//设备防护信息
		if (fhtypeids != null && fhtypeids.length > 0) {
			for (String fhtypeid: fhtypeids) {
				Integer tid = Integer.valueOf(fhtypeid);
				Devicefhtype fhtype=new Devicefhtype();
				fhtype.setCid(record.getCid());
				fhtype.setDeviceid(record.getId());
				fhtype.setFhtypeid(tid);
				this.addDeviceFhtype(fhtype);
			}
		}
		//设备关系信息
		if (reladeviceids != null && reladeviceids.length > 0) {
			for (String reladeviceid : reladeviceids) {
				Integer tid = Integer.valueOf(reladeviceid);
				Devicerelation relation=new Devicerelation();
				relation.setCid(record.getCid());
				relation.setDeviceid(record.getId());
				relation.setRelationdeviceid(tid);
				relation.setRelationdevicename(record.getDevicename());
				this.addDeviceRelation(relation);
			}
		}
		//职业危害因素
		if(isharm == 1) {
			if(harmfactorIds != null && harmfactorIds.length > 0) {
				for (String harmfactorId: harmfactorIds) {
					Integer hid = Integer.valueOf(harmfactorId);
					OccupationalRiskFactors hram = occupationalRiskFactorsService.getById(hid);
					if(hram != null) {
						Deviceharmfactor hramfactor = new Deviceharmfactor();
						hramfactor.setCid(record.getCid());
						hramfactor.setDeviceid(record.getId());
						hramfactor.setHarmid(hid);
						hramfactor.setHarmname(hram.getNameCh());
						this.addDeviceHarmFactor(hramfactor);
					}
				}
			}
		}else {
			this.clearDeviceharmfactorByDeviceId(record.getCid(), record.getId());
		}

		return deviceMapper.updateByPrimaryKeySelective(record);
	}

	public int updateDevice(Device record) {
		return deviceMapper.updateByPrimaryKeySelective(record);
	}

	public void batchDeleteDevice(int cid, List<Integer> ids) {
		if (ids != null && ids.size() > 0) {
			DeviceExample example = new DeviceExample();
			DeviceExample.Criteria criteria = example.createCriteria();
			criteria.andCidEqualTo(cid);
			criteria.andIdIn(ids);
			Device record = new Device();
			record.setIsvalid(Constant.ACTIVE_NO);
			deviceMapper.updateByExampleSelective(record, example);
		}
	}

	public List<Device> getDeviceListByExample(DeviceExample example) {
		return deviceMapper.selectWithEntityByExample(example);
	}

	public Device getDeviceWidthEntity(int id) {
		return deviceMapper.selectWithEntityByPrimaryKey(id);
	}

	public List<Device> getDeviceListByCompanyId(Integer companyId) {
		DeviceExample example = new DeviceExample();
		example.createCriteria().andCidEqualTo(companyId);
		List<Device> list = deviceMapper.selectByExample(example);
		return list;
	}

	public List<Device> getDeviceTypeInfoById(Integer cid, Integer typeid) {
		DeviceExample e = new DeviceExample();
		DeviceExample.Criteria criteria = e.createCriteria();
		criteria.andCidEqualTo(cid);
		criteria.andTypeidEqualTo(typeid);
		List<Device> list = deviceMapper.selectByExample(e);
		return list;
	}

	public List<Device> getDeviceByDeviceId(DeviceExample example) {
		List<Device> list = deviceMapper.selectByExample(example);
		return list;
	}

	/**
	 * 获取用户可查询的设备列表
	 *
	 * @param qparam 查询参数
	 * @return
	 */
	public List<DeviceItemVO> getDeviceItemList(QueryDeviceParam qparam) {
		if (qparam != null && qparam.getCid() != null && qparam.getCid() != 0) {
			return deviceMapper.selectItemList(qparam);
		}
		return Collections.emptyList();
	}

	/*
	 * 设备人员
	 * */

	public Deviceworkrole addDeviceWorkRole(Deviceworkrole record) {
		deviceWorkRoleMapper.insertSelective(record);
		return record;
	}

	public Deviceworkrole getDeviceworkroleById(int id) {
		return deviceWorkRoleMapper.selectByPrimaryKey(id);
	}

	public int updateDeviceWorkRole(Deviceworkrole record) {
		return deviceWorkRoleMapper.updateByPrimaryKeySelective(record);
	}

	public int deleteDeviceWorkRole(Deviceworkrole record) {
		return deviceWorkRoleMapper.deleteByPrimaryKey(record.getId());
	}

	public List<Deviceworkrole> getDeviceWorkRoleListByExample(DeviceworkroleExample example) {
		return deviceWorkRoleMapper.selectByExample(example);
	}

	public void clearDeviceworkrole(Integer cid, Integer deviceId) {
		DeviceworkroleExample example = new DeviceworkroleExample();
		example.or().andCidEqualTo(cid).andDeviceidEqualTo(deviceId);
		deviceWorkRoleMapper.deleteByExample(example);
	}

	/*
	 * 设备维护
	 * */
	public Devicemaintenance addDeviceMaintenance(Devicemaintenance record) {
		deviceMaintenanceMapper.insertSelective(record);
		return record;
	}

	public Devicemaintenance getDevicemaintenanceById(int id) {
		return deviceMaintenanceMapper.selectByPrimaryKey(id);
	}

	public Devicemaintenance getDevicemaintenance(int id) {
		return deviceMaintenanceMapper.selectWithEntityByPrimaryKey(id);
	}

	public int updateDeviceMaintenance(Devicemaintenance record) {
		return deviceMaintenanceMapper.updateByPrimaryKeySelective(record);
	}

	public int deleteDeviceMaintenance(Devicemaintenance record) {
		return deviceMaintenanceMapper.deleteByPrimaryKey(record.getId());
	}

	public List<Devicemaintenance> getDeviceMaintenanceListByExample(DevicemaintenanceExample example) {
		return deviceMaintenanceMapper.selectWithEntityByExample(example);
	}

	public List<Devicemaintenance> getDevicemaintenanceList(QueryDeviceMaintainParam param) {
		if (param != null && param.getCid() != null) {
			return deviceMaintenanceMapper.selectDevicemaintenanceList(param);
		}
		return Collections.emptyList();
	}

	public void batchDeleteDeviceMaintenance(Integer cid, List<Integer> list) {
		if (list != null && list.size() > 0) {
			DevicemaintenanceExample example = new DevicemaintenanceExample();
			DevicemaintenanceExample.Criteria criteria = example.createCriteria();
			criteria.andCidEqualTo(cid);
			criteria.andIdIn(list);
			Devicemaintenance record = new Devicemaintenance();
			record.setState(2);
			deviceMaintenanceMapper.updateByExampleSelective(record, example);
		}
	}

	/*
	 * 设备防护信息
	 * */
	public Devicefhtype addDeviceFhtype(Devicefhtype record) {
		deviceFhtypeMapper.insertSelective(record);
		return record;
	}

	public Devicefhtype getDevicefhtypeById(int id) {
		return deviceFhtypeMapper.selectByPrimaryKey(id);
	}

	public int updateDeviceFhtype(Devicefhtype record) {
		return deviceFhtypeMapper.updateByPrimaryKeySelective(record);
	}

	public int deleteDeviceFhtype(Integer id) {
		return deviceFhtypeMapper.deleteByPrimaryKey(id);
	}

	public List<Devicefhtype> getDeviceFhtypeListByExample(DevicefhtypeExample example) {
		return deviceFhtypeMapper.selectByExample(example);
	}

	/**
	 * 根据设备ID获取设备的防护信息
	 * 
	 * @param cid
	 * @param deviceId
	 * @return
	 */
	public List<Devicefhtype> getDeviceFhtypeListByDeviceId(Integer cid, Integer deviceId) {
		if (cid != null && cid > 0 && deviceId != null && deviceId > 0) {
			DevicefhtypeExample example = new DevicefhtypeExample();
			DevicefhtypeExample.Criteria c = example.createCriteria();
			c.andCidEqualTo(cid);
			c.andDeviceidEqualTo(deviceId);
			return deviceFhtypeMapper.selectByExampleWithEntity(example);
		}
		return Collections.emptyList();
	}

	public void clearDeviceFhtypeListByDeviceId(Integer cid, Integer deviceId) {
		DevicefhtypeExample example = new DevicefhtypeExample();
		DevicefhtypeExample.Criteria c = example.createCriteria();
		c.andCidEqualTo(cid);
		c.andDeviceidEqualTo(deviceId);
		deviceFhtypeMapper.deleteByExample(example);
	}


	/**
	 * 根据防护类型ID获取设备的防护信息
	 * @param fhtypeid
	 * @param cid
	 * @return
	 */
	public List<Devicefhtype> getFhtypeListByFhtypeId(Integer fhtypeid,Integer cid){

		DevicefhtypeExample example = new DevicefhtypeExample();
		DevicefhtypeExample.Criteria criteria = example.createCriteria();
		criteria.andCidEqualTo(cid);
		criteria.andFhtypeidEqualTo(fhtypeid);

		List<Devicefhtype> fhtypelist = deviceFhtypeMapper.selectByExample(example);

		return fhtypelist;
	}

	/*
	 * 设备职业危害因素
	 * */

	public Deviceharmfactor addDeviceHarmFactor(Deviceharmfactor record) {
		deviceHarmFactorMapper.insertSelective(record);
		return record;
	}

	public Deviceharmfactor getDeviceharmfactorById(int id) {
		return deviceHarmFactorMapper.selectByPrimaryKey(id);
	}

	public int deleteDeviceHarmFactor(Integer id) {
		return deviceHarmFactorMapper.deleteByPrimaryKey(id);
	}


	public List<Deviceharmfactor> getDeviceHarmFactorListByExample(DeviceharmfactorExample example) {
		return deviceHarmFactorMapper.selectByExample(example);
	}


	public void clearDeviceharmfactorByDeviceId(Integer cid, Integer deviceID) {
		if (cid != null && cid > 0 && deviceID != null && deviceID > 0) {
			DeviceharmfactorExample example = new DeviceharmfactorExample();
			example.or().andCidEqualTo(cid).andDeviceidEqualTo(deviceID);
			deviceHarmFactorMapper.deleteByExample(example);
		}
	}

	/**
	 * 获取设备的职业危害因素
	 * @param cid
	 * @param deviceID
	 * @return
	 */
	public List<Deviceharmfactor> getDeviceHarmFactorList(Integer cid, Integer deviceID) {
		if (cid != null && cid > 0 && deviceID != null && deviceID > 0) {
			DeviceharmfactorExample example = new DeviceharmfactorExample();
			example.or().andCidEqualTo(cid).andDeviceidEqualTo(deviceID);
			return getDeviceHarmFactorListByExample(example);
		}
		return Collections.emptyList();
	}

	/*
	 * 设备类别
	 * */
	public Devicetype addDeviceType(Devicetype record) {
		deviceTypeMapper.insertSelective(record);
		return record;
	}

	public Devicetype getDevicetypeById(int id) {
		return deviceTypeMapper.selectByPrimaryKey(id);
	}

	public int updateDeviceType(Devicetype record) {
		return deviceTypeMapper.updateByPrimaryKeySelective(record);
	}

	public int deleteDeviceType(Devicetype record) {
		return deviceTypeMapper.deleteByPrimaryKey(record.getId());
	}

	public int delete(int id) {
		return deviceTypeMapper.deleteByPrimaryKey(id);
	}

	public int update(Devicetype record) {
		return deviceTypeMapper.updateByPrimaryKeySelective(record);
	}

	public Devicetype insert(Devicetype record) {
		deviceTypeMapper.insertSelective(record);
		return record;
	}

	public List<Devicetype> getDeviceTypeListByExample(DevicetypeExample example) {
		return deviceTypeMapper.selectByExample(example);
	}

	/**
	 * 获取用户单位下所有设备类型
	 *
	 * @param cid 用户单位号
	 * @return
	 */
	public List<Devicetype> getDeviceTypeListByCompanyId(Integer cid) {
		if (cid != null && cid != 0) {
			DevicetypeExample example = new DevicetypeExample();
			example.or().andCidEqualTo(cid);
			return deviceTypeMapper.selectByExample(example);
		}
		return Collections.emptyList();
	}

	/**
	 * 获取设备类型，并统计设备的数量
	 *
	 * @param cid
	 * @return
	 */
	public List<DevicetypeVO> getDeviceWithCount(Integer cid) {
		return deviceTypeMapper.selectDeviceWithCount(cid);
	}

	/**
	 * 获取全部的设备类别
	 */
	public List<Devicetype> getAll(Integer cid) {
		DevicetypeExample e = new DevicetypeExample();
		e.createCriteria().andCidEqualTo(cid);
		List<Devicetype> list = deviceTypeMapper.selectByExample(e);
		return list;
	}

	/*
	 * 设备是否特种信息
	 * */

	public Devicespecial addDeviceSpecial(Devicespecial record) {
		deviceSpecialMapper.insertSelective(record);
		return record;
	}

	public Devicespecial getDevicespecialById(int id) {
		return deviceSpecialMapper.selectByPrimaryKey(id);
	}


	public int updateDeviceSpecial(Devicespecial record) {
		return deviceSpecialMapper.updateByPrimaryKey(record);
	}


	public int deleteDeviceSpecial(Devicespecial record) {
		return deviceSpecialMapper.deleteByPrimaryKey(record.getId());
	}


	public List<Devicespecial> getDeviceSpecialListByExample(DevicespecialExample example) {
		return deviceSpecialMapper.selectByExample(example);
	}

	/**
	 * 获取设备的特种设备信息，不存在时新建一条
	 * @param cid
	 * @param deviceID
	 * @return
	 */
	public Devicespecial getDevicespecialByDeviceId(Integer cid, Integer deviceID) {
		if (cid != null && cid > 0 && deviceID != null && deviceID > 0) {
			DevicespecialExample example = new DevicespecialExample();
			example.or().andCidEqualTo(cid).andDeviceidEqualTo(deviceID);
			List<Devicespecial> list = this.getDeviceSpecialListByExample(example);
			if (list != null && list.size() > 0) {
				return list.get(0);
			} else {
				Devicespecial special = new Devicespecial();
				special.setCid(cid);
				special.setDeviceid(deviceID);
				return this.addDeviceSpecial(special);
			}
		}
		return null;
	}

	/**
	 * 设备材料（设备消耗的材料）
	 * */

	public Devicematerial addDeviceMaterial(Devicematerial record) {
		deviceMaterialMapper.insertSelective(record);
		return record;
	}

	public Devicematerial getDevicematerialById(int id) {
		return deviceMaterialMapper.selectByPrimaryKey(id);
	}

	public int updateDeviceMaterial(Devicematerial record) {
		return deviceMaterialMapper.updateByPrimaryKeySelective(record);
	}

	public int deleteDeviceMaterial(Devicematerial record) {
		return deviceMaterialMapper.deleteByPrimaryKey(record.getId());
	}

	public List<Devicematerial> getDeviceMaterialListByExample(DevicematerialExample example) {
		return deviceMaterialMapper.selectByExample(example);
	}

	public List<Devicematerial> getDevicematerialList(Integer cid, Integer deviceId) {
		if (cid != null && cid > 0 && deviceId != null && deviceId > 0) {
			DevicematerialExample example = new DevicematerialExample();
			DevicematerialExample.Criteria c = example.createCriteria();
			c.andCidEqualTo(cid);
			c.andDeviceidEqualTo(deviceId);
			return deviceMaterialMapper.selectByExampleWithEntity(example);
		}
		return Collections.emptyList();
	}

	/*
	 * 设备关联关系
	 * */

	public Devicerelation addDeviceRelation(Devicerelation record) {
		deviceRelationMapper.insertSelective(record);
		return record;
	}

	public Devicerelation getDevicerelationById(int id) {
		return deviceRelationMapper.selectByPrimaryKey(id);
	}

	public int deleteDeviceRelation(Devicerelation record) {
		return deviceRelationMapper.deleteByPrimaryKey(record.getId());
	}

	public List<Devicerelation> getDevicerelationList(Integer cid, Integer deviceId) {
		if (cid != null && cid > 0 && deviceId != null && deviceId > 0) {
			DevicerelationExample example = new DevicerelationExample();
			DevicerelationExample.Criteria c = example.createCriteria();
			c.andCidEqualTo(cid);
			c.andDeviceidEqualTo(deviceId);
			return deviceRelationMapper.selectByExampleWithEntity(example);
		}
		return Collections.emptyList();
	}

	/*
	 * 设备主要参数明细
	 * */

	public Deviceparam addDeviceParam(Deviceparam record) {
		deviceParamMapper.insertSelective(record);
		return record;
	}

	public Deviceparam getDeviceparamById(int id) {
		return deviceParamMapper.selectByPrimaryKey(id);
	}

	public int updateDeviceParam(Deviceparam record) {
		return deviceParamMapper.updateByPrimaryKeySelective(record);
	}

	public int deleteDeviceParam(Integer paramId) {
		return deviceParamMapper.deleteByPrimaryKey(paramId);
	}

	public List<Deviceparam> getDeviceParamListByExample(DeviceparamExample example) {
		return deviceParamMapper.selectByExample(example);
	}

	public List<Deviceparam> getDeviceparamList(Integer cid, Integer deviceId) {
		if (cid != null && cid > 0 && deviceId != null && deviceId > 0) {
			DeviceparamExample example = new DeviceparamExample();
			DeviceparamExample.Criteria c = example.createCriteria();
			c.andCidEqualTo(cid);
			c.andDeviceidEqualTo(deviceId);
			return this.getDeviceParamListByExample(example);
		}
		return Collections.emptyList();
	}

	/*
	 * 设备合格证明材料
	 * */

	public Devicecertificate addDeviceCertificate(Devicecertificate record) {
		deviceCertificateMapper.insertSelective(record);
		return record;
	}

	public Devicecertificate getDevicecertificateById(int id) {
		return deviceCertificateMapper.selectByPrimaryKey(id);
	}

	public int updateDeviceCertificate(Devicecertificate record) {
		return deviceCertificateMapper.updateByPrimaryKeySelective(record);
	}

	public int deleteDeviceCertificate(Integer certId) {
		return deviceCertificateMapper.deleteByPrimaryKey(certId);
	}

	public List<Devicecertificate> getDeviceCertificateListByExample(DevicecertificateExample example) {
		return deviceCertificateMapper.selectByExample(example);
	}

	/**
	 * 根据设备ID获取设备的合格证明材料
	 *
	 * @param cid
	 * @param deviceID
	 * @return
	 */
	public List<Devicecertificate> getDeviceCertificateList(Integer cid, Integer deviceID) {
		if (cid != null && cid > 0 && deviceID != null && deviceID > 0) {
			DevicecertificateExample example = new DevicecertificateExample();
			example.createCriteria().andCidEqualTo(cid).andDeviceidEqualTo(deviceID);
			return this.getDeviceCertificateListByExample(example);
		}
		return Collections.emptyList();
	}


	public ResponseData<DeviceInit> getDeviceInitInfoFromExcel(String fileName) throws Exception {
		ResponseData<DeviceInit> data = new ResponseData<>();
		HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(fileName));
		HSSFSheet sheet = wb.getSheetAt(0);
		DeviceInit init = new DeviceInit();
		// 使用单位
		Map<String, String> workMap = init.getWorkMap();
		// 工种
		Map<String, String> workroleMap = init.getWorkroleMap();
		// 安装场所
		Map<String, String> areaMap = init.getAreaMap();
		// 设备分类
		Map<String, String> typeMap = init.getTypeMap();
		DataFormatter formatter = new DataFormatter();
		int rowIndex = 0;
		for (Iterator<Row> iter = sheet.rowIterator(); iter.hasNext(); ) {
			Row row = iter.next();
			rowIndex++;
			// 跳过表头行及设备编号为空的行
			if (rowIndex == 1 || row.getCell(3) == null || row.getCell(3).getCellType() == CellType.BLANK) {
				continue;
			}
			Device device = new Device();
			Organization or = new Organization();
			Workroleinfo workroleinfo = new Workroleinfo();
			Devicetype devicetype = new Devicetype();
			Area a = new Area();
			int cellCount = 16;
			int colIndex = 0;
			for (int i = 0; i < cellCount; i++) {
				Cell cell = row.getCell(i);
				colIndex++;
				if (cell == null || cell.getCellType() == CellType.BLANK) {
					continue;
				}
				
				switch (i) {
					case 0: {
						String deviceType = cell.getStringCellValue().trim();
						device.setTypeName(deviceType);
						if (typeMap.get(deviceType) == null) {
							typeMap.put(deviceType, deviceType);
						}
					}
					break;
					case 1:
						device.setDevicename(cell.getStringCellValue().trim());
						break;
					case 2:
						device.setDevicemodel(formatter.formatCellValue(cell).trim());
						break;
					case 3:
						device.setDeviceno(formatter.formatCellValue(cell).trim());
						break;
					case 4:
						try {
							int mount = (int) cell.getNumericCellValue();
							device.setDeviceamount(mount);
						} catch (Exception e) {
							data.setCode(-1);
							data.setContent(
									"行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 数量格式不对");
							return data;
						}
						break;
					case 5: {
						String isSpecial = cell.getStringCellValue().trim();
						if (isSpecial.equals("是")) {
							device.setIsspecial(Constant.ACTIVE_YES);
						} else if (isSpecial.equals("否")) {
							device.setIsspecial(Constant.ACTIVE_NO);
						} else {
							data.setCode(-4);
							data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 是否特种设备格式不对");
							return data;
						}
					}
					break;
					case 6: {
						String isRadiation = cell.getStringCellValue().trim();
						if (isRadiation.equals("是")) {
							device.setIsradiation(Constant.ACTIVE_YES);
						} else if (isRadiation.equals("否")) {
							device.setIsradiation(Constant.ACTIVE_NO);
						} else {
							data.setCode(-4);
							data.setContent(
									"行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 是否放射设备格式不对");
							return data;
						}
					}
					break;
					case 7: {
						String useArea = cell.getStringCellValue().trim();
						device.setUseAreaName(useArea);
						if (workMap.get(useArea) == null) {
							workMap.put(useArea, useArea);
						}
					}
					break;
					case 8: {
						String useWork = cell.getStringCellValue().trim();
						device.setWorkName(cell.getStringCellValue().trim());
						if (workroleMap.get(useWork) == null) {
							workroleMap.put(useWork, useWork);
						}
					}
					break;
					case 9: {
						String areaName = cell.getStringCellValue().trim();
						device.setInstallAreaName(areaName);
						if (areaMap.get(areaName) == null) {
							areaMap.put(areaName, areaName);
						}
					}
					break;
					case 10:
						device.setManufacturer(cell.getStringCellValue().trim());
						break;
					case 11:
						device.setSupplier(cell.getStringCellValue().trim());
						break;
					case 12:
						device.setInstaller(cell.getStringCellValue().trim());
						break;
					case 13:
						device.setProducedtime(getExcelDate((int) cell.getNumericCellValue()));
						break;
					case 14:
						device.setAccepttime(getExcelDate((int) cell.getNumericCellValue()));
						break;
					case 15:
						device.setUsetime(getExcelDate((int) cell.getNumericCellValue()));
						break;
					default:
						break;
				}
			}
			init.getDeviceList().add(device);
		}
		wb.close();
		data.setResult(init);
		return data;
	}

	// Excel 日期序列号转换为日期
	private Date getExcelDate(int days) {
		Calendar c3 = Calendar.getInstance();
		c3.set(1900, Calendar.JANUARY, -1);
		c3.add(Calendar.DAY_OF_MONTH, days);
		return c3.getTime();
	}

	// 列序号（从1开始）转换为 Excel 列名
	private String getExcelColName(int index) {
		if (index <= 26) {
			return String.valueOf((char) (65 + index - 1));
		}
		int a = index / 26;
		int b = index % 26;
		return String.valueOf(String.valueOf((char) (65 + a - 1))) + String.valueOf((char) (65 + b - 1));
	}

	@Transactional
	public ResponseData<String> initImport(DeviceInit init) {
		int cid = init.getCompanyId();
		ResponseData<String> data = new ResponseData<>();
		Map<String, String> workMap = init.getWorkMap();
		Map<String, String> workroleMap = init.getWorkroleMap();
		Map<String, String> areaMap = init.getAreaMap();
		Map<String, String> typeMap = init.getTypeMap();
		List<Device> deviceList = init.getDeviceList();
		for (Map.Entry<String, String> entry : typeMap.entrySet()) {
			Devicetype devicetype = new Devicetype();
			devicetype.setCid(cid);
			devicetype.setTypename(entry.getKey());
			devicetype.setIsvalid(Constant.ACTIVE_YES);
			deviceTypeMapper.insertSelective(devicetype);
			for (Device device : deviceList) {
				if (device.getTypeName() != null && device.getTypeName().equals(entry.getKey())) {
					device.setTypeid(devicetype.getId());
				}
			}
		}
		for (Map.Entry<String, String> entry : workMap.entrySet()) {
			Organization or = new Organization();
			or.setFulname(entry.getKey());
			or.setCid(cid);
			or.setIsvalid(Constant.ACTIVE_YES);
			orgMapper.insertSelective(or);
			for (Device device : deviceList) {
				if (device.getUseAreaName() != null && device.getUseAreaName().equals(entry.getKey())) {
					device.setUseareaid(or.getId());
				}
			}
		}
		for (Map.Entry<String, String> entry : areaMap.entrySet()) {
			Area a = new Area();
			a.setAreaname(entry.getKey());
			a.setCid(cid);
			a.setIsvalid(Constant.ACTIVE_YES);
			areaMapper.insertSelective(a);
			for (Device device : deviceList) {
				if (device.getInstallAreaName() != null && device.getInstallAreaName().equals(entry.getKey())) {
					device.setInstallareaid(a.getId());
				}
			}
		}
		for (Device device : deviceList) {
			device.setCid(cid);
			device.setIsvalid(Constant.ACTIVE_YES);
			deviceMapper.insertSelective(device);
			for (Map.Entry<String, String> entry : workroleMap.entrySet()) {
				if (device.getWorkName() != null && device.getWorkName().equals(entry.getKey())) {
					WorkroleinfoExample example = new WorkroleinfoExample();
					example.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES)
							.andWorknameEqualTo(entry.getKey());
					List<Workroleinfo> list = workroleMapper.selectByExample(example);
					int workid;
					if (list != null && list.size() > 0) {
						workid = list.get(0).getId();
					} else {
						Workroleinfo workroleinfo = new Workroleinfo();
						workroleinfo.setIsvalid(Constant.ACTIVE_YES);
						workroleinfo.setCid(cid);
						workroleinfo.setWorkname(entry.getKey());
						workroleinfo.setCreatetime(new Date());
						workroleMapper.insertSelective(workroleinfo);
						workid = workroleinfo.getId();
					}
					Deviceworkrole deviceworkrole = new Deviceworkrole();
					deviceworkrole.setCid(cid);
					deviceworkrole.setWorkroleid(workid);
					deviceworkrole.setDeviceid(device.getId());
					deviceWorkRoleMapper.insertSelective(deviceworkrole);
				}
			}
		}
		return data;
	}

	public void deleteBycid(Integer cid) {
		DevicetypeExample dte = new DevicetypeExample();
		dte.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
		List<Devicetype> dtList = deviceTypeMapper.selectByExample(dte);
		for (Devicetype dt : dtList) {
			dt.setIsvalid(Constant.ACTIVE_NO);
			deviceTypeMapper.updateByPrimaryKeySelective(dt);
		}
		OrganizationExample ore = new OrganizationExample();
		ore.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
		List<Organization> orList = orgMapper.selectByExample(ore);
		for (Organization org : orList) {
			org.setIsvalid(Constant.ACTIVE_NO);
			orgMapper.updateByPrimaryKeySelective(org);
		}
		AreaExample ae = new AreaExample();
		ae.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
		List<Area> aList = areaMapper.selectByExample(ae);
		for (Area a : aList) {
			a.setIsvalid(Constant.ACTIVE_NO);
			areaMapper.updateByPrimaryKeySelective(a);
		}
		DeviceExample de = new DeviceExample();
		de.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
		List<Device> dList = deviceMapper.selectByExample(de);
		for (Device d : dList) {
			d.setIsvalid(Constant.ACTIVE_NO);
			deviceMapper.updateByPrimaryKeySelective(d);
		}
		WorkroleinfoExample we = new WorkroleinfoExample();
		we.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
		List<Workroleinfo> wList = workroleMapper.selectByExample(we);
		for (Workroleinfo w : wList) {
			w.setIsvalid(Constant.ACTIVE_NO);
			workroleMapper.updateByPrimaryKeySelective(w);
		}
		DeviceworkroleExample dwe = new DeviceworkroleExample();
		dwe.createCriteria().andIsvalidEqualTo(Constant.ACTIVE_YES).andCidEqualTo(cid);
		List<Deviceworkrole> dwList = deviceWorkRoleMapper.selectByExample(dwe);
		for (Deviceworkrole dw : dwList) {
			dw.setIsvalid(Constant.ACTIVE_NO);
			deviceWorkRoleMapper.updateByPrimaryKeySelective(dw);
		}
	}

}
