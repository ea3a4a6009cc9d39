package cn.belrilia.core.service.basic;

import cn.belrilia.core.dao.basic.AreaMapper;
import cn.belrilia.core.dao.basic.BuildingMapper;
import cn.belrilia.core.dao.basic.BuildingassistroomMapper;
import cn.belrilia.core.dao.basic.BuildingfacilityMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.AreaExample;
import cn.belrilia.core.model.basic.Building;
import cn.belrilia.core.model.basic.BuildingExample;
import cn.belrilia.core.model.basic.BuildingInit;
import cn.belrilia.core.model.basic.Buildingassistroom;
import cn.belrilia.core.model.basic.Buildingfacility;
import cn.belrilia.core.model.common.ResponseData;

import com.github.pagehelper.PageHelper;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BuildingService {
	@Autowired private AreaService AreaService;
	@Autowired
	private BuildingMapper buildingMapper;
	@Autowired
	private BuildingassistroomMapper buildingassistroomMapper;
	@Autowired
	private BuildingfacilityMapper buildingfacilityMapper;
	@Autowired private AreaMapper areaMapper;
	public Building get(int id) {
		return buildingMapper.selectByPrimaryKey(id);
	}

	public int create(Building record) {
		record.setIsvalid(Constant.ACTIVE_YES);
		record.setUpdatetime(new Date());
		buildingMapper.insertSelective(record);
		// Returns the generated id read back from record after the insert, not the row count.
		return record.getId();
	}

	public int delete(Integer id) {
		Building a=new Building();
		a.setId(id);
		a.setIsvalid(Constant.ACTIVE_NO);
		return buildingMapper.updateByPrimaryKeySelective(a);
	}

	public int update(Building record) {
		record.setUpdatetime(new Date());
		return buildingMapper.updateByPrimaryKeySelective(record);
	}

	public Buildingassistroom getAssistroom(int id) {
		return buildingassistroomMapper.selectByPrimaryKey(id);
	}

	public int createAssistroom(Buildingassistroom record) {
		return buildingassistroomMapper.insertSelective(record);
	}

	public int deleteAssistroom(Integer id) {
		Buildingassistroom a=new Buildingassistroom();
		a.setId(id);
		a.setIsvalid(Constant.ACTIVE_NO);
		return buildingassistroomMapper.updateByPrimaryKeySelective(a);
	}

	public int updateAssistroom(Buildingassistroom record) {
		return buildingassistroomMapper.updateByPrimaryKeySelective(record);
	}
	/**
	 * 获得公司下所有楼宇
	 * @param companyId ：公司（组织）id
	 * @return List<Building>：楼宇列表
	 */
	public List<Building> getAll(int companyId) {
		List<Area> areaList=AreaService.getAllArea(companyId);
		List<Integer> areaIdList=new ArrayList<Integer>();
		for(int i=0;i<areaList.size();i++) {
			areaIdList.add(areaList.get(i).getId());
		}
		// Returns null rather than an empty list when the company has no valid area, so the IN
		// query never runs with an empty list. Callers must check for null.
		if(areaIdList.size()==0)
			return null;
		BuildingExample e=new BuildingExample();
		e.createCriteria().andAreaidIn(areaIdList).andIsvalidEqualTo(Constant.ACTIVE_YES);
		return buildingMapper.selectByExample(e);
	}
	

	public int deleteBatch(List<Integer> list) {
		BuildingExample e=new BuildingExample();
		e.createCriteria().andIdIn(list);
		Building record=new Building();
		record.setIsvalid(Constant.ACTIVE_NO);
		return buildingMapper.updateByExampleSelective(record, e);
	}
	//根据楼宇属性查找楼宇
	public List<Building> query(Building build,Integer cid,Integer pageNumber, Integer pageSize) {
		List<Area> areaList=AreaService.getAllArea(cid);
		List<Integer> areaIdList=new ArrayList<Integer>();
		for(int i=0;i<areaList.size();i++) {
			areaIdList.add(areaList.get(i).getId());
		}
		if(areaIdList.size()==0)
			return null;
		// Paging starts only after the early null return, so no page setting is left pending on
		// the thread for some later, unrelated query.
		PageHelper.startPage(pageNumber, pageSize);
		BuildingExample e=new BuildingExample();
		Building p=build;
		BuildingExample.Criteria c=e.createCriteria();
		c.andAreaidIn(areaIdList).andIsvalidEqualTo(Constant.ACTIVE_YES);
		String name=p.getName();
    	if(StringUtils.isNotEmpty(name))
    		c.andNameLike(new StringBuilder("%").append(name).append("%").toString());
    	Integer areaId= p.getAreaid();
    	// This filter is added on top of the company's area list, so an area of another company
    	// matches nothing.
    	if(areaId!=null)
    		c.andAreaidEqualTo(areaId);
    	Integer buildType=p.getBuildingtype();
    	if(buildType!=null)
    		c.andBuildingtypeEqualTo(buildType);
		return buildingMapper.selectByExample(e);
	}
	
	
	/**
	 * 创建一个辅助区域。
	 * @param record
	 * @return
	 */
	@Transactional
	public int create(Buildingassistroom record){
		int count=0;
		record.setIsvalid(Constant.ACTIVE_YES);
		// Only the room insert is counted; facility inserts do not add to the returned count.
		count+=buildingassistroomMapper.insertSelective(record);
		List<Buildingfacility> facilityList=record.getFacilityList();
		if(facilityList==null)
			return count;
		for(Buildingfacility fa:facilityList){
			//添加辅助房间的关联id
			fa.setRoomid(record.getId());
			fa.setIsvalid(Constant.ACTIVE_YES);
			fa.setEffecttime(new Date());
			// Runs in the same transaction as the room insert, so a failing facility insert undoes
			// the room as well.
			buildingfacilityMapper.insertSelective(fa);
		}
		return count;
	}

	public int update(Buildingassistroom record) {
		return buildingassistroomMapper.updateByPrimaryKeySelective(record);
	}
	
	
	@Transactional
	public int createAssistRoom(Buildingassistroom record) {
		int count=0;
		// Unlike create(Buildingassistroom), isvalid and effecttime are left as the caller set
		// them, and every facility insert is counted.
		count += buildingassistroomMapper.insertSelective(record);
		List<Buildingfacility> list = record.getFacilityList();
		if(list==null)
			return count;
		for(int i=0; i<list.size(); i++){
			Buildingfacility facility = list.get(i);			
			facility.setRoomid(record.getId());
			count += buildingfacilityMapper.insertSelective(facility);			
		}
		return count;
	}
	
	public ResponseData<BuildingInit> getBuildingInitInfoFromExcel(String fileName, Map<String, Object> paramMap) throws Exception {
		ResponseData<BuildingInit> data = new ResponseData<>();

		HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(fileName));

		//读工作表，默认都是book的第一个表
		HSSFSheet sheet = wb.getSheetAt(0);
		
		BuildingInit init = new BuildingInit();		
		Map<String, String> areaMap = init.getAreaMap();
		int areaId=1,buidingId=1;
		int rowIndex = 0, colIndex;
		Iterator<Row> iter = sheet.rowIterator();
		// 第一行是标题，默认不念
		while (iter.hasNext()) {
			// rowIndex counts every row read, header included, so it is the 1-based row number
			// shown in error messages. Rows with an empty column B are skipped.
			Row row = iter.next();
			// 忽略第一行的标题
			if(++rowIndex == 1 || row.getCell(1) == null || row.getCell(1).getCellType() == CellType.BLANK)
				continue;
			
			Building building = new Building();
			Area area=new Area();
			// 一共9列（楼宇名称、区域、楼层、类型、方向、面积、长、宽、高）
			int cellCount = 9;
			// colIndex is the 1-based column number of cell i. It is raised before the blank check
			// so it stays aligned when cells are skipped.
			colIndex = 0;
			for (int i = 0; i < cellCount; i++) {
				Cell cell = row.getCell(i);				
				
				colIndex += 1;
				
				if (cell == null || cell.getCellType() == CellType.BLANK) {
					continue;
				}
				
				switch (i) {					
				case 0:
					building.setName(cell.getStringCellValue().trim());					
					break;
				case 1:
					String sarea = cell.getStringCellValue().trim();
					building.setAreaName(sarea);
					area.setAreaname(sarea);
					// areaMap keeps each distinct area name once; initImport creates one area per
					// key.
					if(areaMap.get(sarea)==null)
						areaMap.put(sarea, sarea);
					break;
				case 2:
					try {
						// The cast truncates decimals, so 3.7 floors gives 3. A non-numeric cell
						// throws, which stops the whole parse with code -1 and the row number and
						// column letter.
						int count = (int) cell.getNumericCellValue();
						building.setLayercount(count);
					} catch (Exception e) {
						data.setCode(-1);
						data.setContent("行号：" + rowIndex + ", 列号："
								+ getExcelColName(colIndex)
								+ ", 工号格式不对");
						return data;
					}
					break;
				case 3:
					String buildtype=cell.getStringCellValue().trim();
					List<Object> objList = (List<Object>) paramMap.get("building_type");
					for (int j = 0; j < objList.size(); j++) {
						String s=objList.get(j).toString();//解析字符串：{id=5, paramkey=building_type, paramvalue=剪力墙,}
						// The id is the text between "id=" and the first comma, and the name is
						// the text between "paramvalue=" and the next comma. The last matching
						// entry wins; no match leaves buildingtype unset.
						String idS=s.substring(s.indexOf("id=")+3,s.indexOf(","));
						Integer id=new Integer(idS);
						int m=s.indexOf("paramvalue=");
						s=s.substring(m);
						String buildName=s.substring(s.indexOf("paramvalue")+11,s.indexOf(","));
						if(buildtype.equals(buildName)){
							building.setBuildingtype(id);
						}
						
					}						
					break;	
				case 4:
					String fangxiang=cell.getStringCellValue().trim();
					List<Object> objList2 = (List<Object>) paramMap.get("building_long_direction");
					for (int j = 0; j < objList2.size(); j++) {
						String s=objList2.get(j).toString();//解析字符串：{id=5, paramkey=building_long_direction,paramvalue=东西,}
						String idS=s.substring(s.indexOf("id=")+3,s.indexOf(","));
						Integer id=new Integer(idS);
						int m=s.indexOf("paramvalue=");
						s=s.substring(m);
						String direName=s.substring(s.indexOf("paramvalue")+11,s.indexOf(","));
						// Parsed the same way as the building type column; an unmatched direction
						// leaves direction unset.
						if(fangxiang.equals(direName)){
							building.setDirection(id);
						}
						
					}	
					break;
				case 5:
					float acreage= (float) cell.getNumericCellValue();					
					building.setAcreage(acreage);
					break;
				case 6:
					float length= (float) cell.getNumericCellValue();
					building.setLength(length);
					break;
					case 7:
					float width= (float) cell.getNumericCellValue();
					building.setWidth(width);
					break;
					case 8:
					float height= (float) cell.getNumericCellValue();
					building.setHeight(height);
					break;
				default:
					break;
				}
				
				
			}
			// Every row that is not skipped adds one area and one building, even when its other
			// cells are blank.
			init.getAreaList().add(area);
			init.getBuildingList().add(building);
			
		}
		wb.close();		
		data.setResult(init);
		return data;
	}
	
	private String getExcelColName(int index) {
		// index is 1-based: 1 gives "A", 26 gives "Z", and 28 gives "AB" (28/26=1 gives A, 28%26=2
		// gives B).
		if (index <= 26) {
			return String.valueOf((char) (65 + index - 1));
		} else {
			int a = index / 26, b = index % 26;

			return new StringBuilder()
					.append(String.valueOf((char) (65 + a - 1)))
					.append(String.valueOf((char) (65 + b - 1))).toString();
		}
	}
	
	
	/**
	 * 楼宇excel表格导入
	 * @param init
	 * @return
	 */
	@Transactional
	public ResponseData<String> initImport(BuildingInit init) {
		int cid=init.getCompanyId();
		ResponseData<String> data = new ResponseData<>();
		Map<String, String> areaMap = init.getAreaMap();
		init.getAreaList();
		List<Building> buidlingList=init.getBuildingList();
		//从areaMap中取出区域名称存入区域表，然后与buiding中的areaname相对比
		for(Map.Entry<String, String> entry :areaMap.entrySet()){	
			// Each distinct name becomes a new root area of the company, with no pid and no level.
			// Existing areas with the same name are not reused.
			Area r =new Area();
			r.setPid(null);
			r.setAreaname(entry.getKey());
			r.setCreatetime(new Date());
			r.setIsvalid(Constant.ACTIVE_YES);
			r.setCid(cid);
			areaMapper.insert(r);
			// Every building is given this pass's area id, but only buildings whose area name
			// equals the key are inserted. Each building is therefore written once, under its own
			// area. A building with no area name is never inserted.
			for(int j=0;j<buidlingList.size();j++){
				//取出建筑信息集合
				Building b =buidlingList.get(j);
				//获取区域信息里面的id，然后写进buiding的areaid中去
				b.setAreaid(r.getId());
				b.setIsvalid(Constant.ACTIVE_YES);
				//然后区名字段记录在Excel表格里面的区域,与areaMap中的对比，若相同，则写整条记录到数据
				if(entry.getKey().equals(b.getAreaName())){
					buildingMapper.insertSelective(b);
				}
			}
		
		}
		return data;
	}
	/**
	 * Marks invalid every valid building of each valid area of cid, then the area itself.
	 * Buildings in areas that are already invalid are left as they are.
	 */
	public void deleteBycid(Integer cid){
		AreaExample example = new AreaExample();
		example.createCriteria()
			.andCidEqualTo(cid)
			.andIsvalidEqualTo(Constant.ACTIVE_YES);
		List<Area> list = areaMapper.selectByExample(example);
		for(Area area : list){
			BuildingExample e=new BuildingExample();
			e.createCriteria()
				.andAreaidEqualTo(area.getId())
				.andIsvalidEqualTo(Constant.ACTIVE_YES);
			List<Building> buildings = buildingMapper.selectByExample(e);
			for(Building b : buildings){
				b.setIsvalid(Constant.ACTIVE_NO);
				buildingMapper.updateByPrimaryKeySelective(b);
			}
			area.setIsvalid(Constant.ACTIVE_NO);
			areaMapper.updateByPrimaryKeySelective(area);
		}
	}
	
}
