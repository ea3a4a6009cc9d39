/*
 * Provides the service layer for company materials and their per-material detail tables: EHS,
 * environmental harm, hazardous-chemical, usage, usage-to-work-role, storage point and production
 * point rows. Most methods pass straight through to one injected mapper, building example criteria
 * on company id (cid) and company material id where needed. Batch, per-company and storage-row
 * removal set isvalid to ACTIVE_NO instead of deleting. Spreadsheet import takes two calls:
 * getMatterInitInfoFromExcel parses the first sheet of an .xls file into a MatterInit without
 * touching the database, and initImport then writes each parsed material with one usage row and
 * one storage row inside a single transaction.
 */
package cn.belrilia.core.service.matter;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.matter.PmcCompanymaterialMapper;
import cn.belrilia.core.dao.matter.PmcMaterialehsMapper;
import cn.belrilia.core.dao.matter.PmcMaterialharmMapper;
import cn.belrilia.core.dao.matter.PmcMaterialhazardousMapper;
import cn.belrilia.core.dao.matter.PmcMaterialproduceMapper;
import cn.belrilia.core.dao.matter.PmcMaterialstoreinfoMapper;
import cn.belrilia.core.dao.matter.PmcMaterialusageinfoMapper;
import cn.belrilia.core.dao.matter.PmcMaterialusageworkroleMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.common.ResponseData;
import cn.belrilia.core.model.matter.MatterInit;
import cn.belrilia.core.model.matter.PmcCompanymaterial;
import cn.belrilia.core.model.matter.PmcCompanymaterialExample;
import cn.belrilia.core.model.matter.PmcMaterialehs;
import cn.belrilia.core.model.matter.PmcMaterialehsExample;
import cn.belrilia.core.model.matter.PmcMaterialharm;
import cn.belrilia.core.model.matter.PmcMaterialharmExample;
import cn.belrilia.core.model.matter.PmcMaterialhazardous;
import cn.belrilia.core.model.matter.PmcMaterialhazardousExample;
import cn.belrilia.core.model.matter.PmcMaterialproduce;
import cn.belrilia.core.model.matter.PmcMaterialproduceExample;
import cn.belrilia.core.model.matter.PmcMaterialstoreinfo;
import cn.belrilia.core.model.matter.PmcMaterialstoreinfoExample;
import cn.belrilia.core.model.matter.PmcMaterialusageinfo;
import cn.belrilia.core.model.matter.PmcMaterialusageinfoExample;
import cn.belrilia.core.model.matter.PmcMaterialusageworkrole;
import cn.belrilia.core.model.matter.PmcMaterialusageworkroleExample;
import cn.belrilia.core.model.matter.vo.MatterItemVO;
import cn.belrilia.core.model.vo.QueryMatterParam;

import com.github.pagehelper.PageHelper;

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
import org.apache.poi.ss.usermodel.Row;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Spring service bean whose only state is the injected mappers, so its calls do not depend on
 * one another apart from the import pair of parse then initImport.
 */
@SYSLOG(desc = "物料模块")
@Service
public class MatterService {
    
	/**
	 * Mapper for the main company-material table; each mapper below serves one detail table that
	 * is keyed by company material id.
	 */
	@Autowired
	PmcCompanymaterialMapper pmccompanyMaterialMapper;
    
    @Autowired
    PmcMaterialehsMapper pmcmaterialEhsMapper;
    
    @Autowired
    PmcMaterialharmMapper pmcmaterialHarmMapper;
    
    @Autowired
    PmcMaterialhazardousMapper pmcmaterialHazardousMapper;
    
    @Autowired
    PmcMaterialusageinfoMapper pmcmaterialUsageInfoMapper;
    
    @Autowired
    PmcMaterialusageworkroleMapper pmcmaterialUsageWorkroleMapper;
    
    @Autowired
    PmcMaterialstoreinfoMapper pmcmaterialStoreInfoMapper;
    
    @Autowired
    PmcMaterialproduceMapper pmcmaterialProduceMapper;
    
    /**
     * 保存数据
     * @param record
     * @return
     */
    public PmcCompanymaterial addPmccompanyMaterial(PmcCompanymaterial record) {
    	// A selective insert writes only the non-null fields, so columns left null take their
    	// database defaults. The same record is returned, and initImport reads the material id
    	// from a record after an insert like this.
    	pmccompanyMaterialMapper.insertSelective(record);
        return record;
    }
    public PmcCompanymaterial getCompanymaterialById(int id) {
        return pmccompanyMaterialMapper.selectByPrimaryKey(id);
    }
    public int updatePmccompanyMaterial(PmcCompanymaterial record) {
        // A selective update changes only the record's non-null fields and returns the number of
        // rows changed, which is 0 when no row has that id.
        return pmccompanyMaterialMapper.updateByPrimaryKeySelective(record);
    }
    public int deletePmccompanyMaterial(PmcCompanymaterial record) {
        // Unlike batchDeletePmccompanyMaterial, this removes the row outright, and only the id of
        // the passed record is used.
        return pmccompanyMaterialMapper.deleteByPrimaryKey(record.getId());
    }

    /**
     * 获取物料列表
     * @param example
     * @return
     */
    public List<PmcCompanymaterial> getPmccompanyMaterialListByExample(PmcCompanymaterialExample example) {
        // An example with no criteria matches every row, including rows marked invalid, so callers
        // add their own isvalid condition.
        return pmccompanyMaterialMapper.selectByExample(example);
    }
    
    public List<MatterItemVO> getMatterItemList(QueryMatterParam qparam) {
        // A null parameter returns an immutable empty list instead of running the query.
        if(qparam == null) {
            return Collections.emptyList();
        }
        return pmccompanyMaterialMapper.selectMatterItemList(qparam);
    }
    
    /**
     * 批量删除
     * @param cid
     * @param list
     */
    public void batchDeletePmccompanyMaterial(Integer cid,List<Integer> list) {
        // A null or empty id list does nothing, so no update is built with an empty IN clause.
        if(list!=null && list.size()>0) {
        	PmcCompanymaterialExample example = new PmcCompanymaterialExample();
        	PmcCompanymaterialExample.Criteria criteria = example.createCriteria();
            
            // Filtering by cid as well as by id leaves rows untouched when the listed ids belong
            // to another company.
            criteria.andCidEqualTo(cid);
            criteria.andIdIn(list);
            
            // Only isvalid is set, so the selective update flags the matched rows invalid and
            // leaves every other column as it was; the rows stay in the table.
            PmcCompanymaterial record = new PmcCompanymaterial();
            record.setIsvalid(Constant.ACTIVE_NO);
            
            pmccompanyMaterialMapper.updateByExampleSelective(record, example);
        }
    }
    
    public PmcMaterialehs addMaterialEhs(PmcMaterialehs record) {
    	pmcmaterialEhsMapper.insertSelective(record);
        return record;
    }
    public PmcMaterialehs getMaterialehsById(int id) {
        return pmcmaterialEhsMapper.selectByPrimaryKey(id);
    }
    public int updatePmcmaterialEhs(PmcMaterialehs record) {
        return pmcmaterialEhsMapper.updateByPrimaryKeySelective(record);
    }
    public int deletePmcmaterialEhs(PmcMaterialehs record) {
        return pmcmaterialEhsMapper.deleteByPrimaryKey(record.getId());
    }
    public List<PmcMaterialehs> getPmcmaterialEhsListByExample(PmcMaterialehsExample example) {
        return pmcmaterialEhsMapper.selectByExample(example);
    }
    
    /**
     * 查找物料ehs信息
     * @param cid
     * @param companyMaterialID
     * @return
     */
    public PmcMaterialehs getPmcMaterialehs(Integer cid, Integer companyMaterialID) {
        PmcMaterialehs ehs;
        // The lookup runs only when both ids are non-null and positive. Otherwise control falls
        // through to the insert below with whatever values were passed.
        if(cid != null && cid.intValue() > 0 && companyMaterialID != null && companyMaterialID.intValue() > 0) {
            PmcMaterialehsExample example = new PmcMaterialehsExample();
            example.or().andCidEqualTo(cid).andCompanymaterialidEqualTo(companyMaterialID);
            // PageHelper applies only to the next query on this thread, so this call must stay
            // directly before the select; it limits the result to the first row of page 1.
            PageHelper.startPage(1, 1);
            List<PmcMaterialehs> ehsList = pmcmaterialEhsMapper.selectByExampleWithEntity(example);
            // When several EHS rows share this cid and material id, the first row returned is
            // used.
            if(ehsList != null && ehsList.size() > 0) {
                return ehsList.get(0);
            }
        }
        
        //如果没有数据，则创建一个
        ehs = new PmcMaterialehs();
        // When no row exists, a new row holding only cid and material id is inserted, so the next
        // call for the same pair finds that row instead of inserting another.
        ehs.setCid(cid);
        ehs.setCompanymaterialid(companyMaterialID);
        pmcmaterialEhsMapper.insertSelective(ehs);
        
        return ehs;
    }
    
    
    /**
     * Performs the same lookup-or-create as getPmcMaterialehs, with identical guards and page
     * limit, so it also inserts a row when nothing matches.
     */
    public PmcMaterialehs selectByPrimaryKeyWithEntity(Integer cid, Integer companyMaterialID) {
    	PmcMaterialehs ehs;
        if(cid != null && cid.intValue() > 0 && companyMaterialID != null && companyMaterialID.intValue() > 0) {
            PmcMaterialehsExample example = new PmcMaterialehsExample();
            example.or().andCidEqualTo(cid).andCompanymaterialidEqualTo(companyMaterialID);
            PageHelper.startPage(1, 1);
            List<PmcMaterialehs> ehsList = pmcmaterialEhsMapper.selectByExampleWithEntity(example);
            if(ehsList != null && ehsList.size() > 0) {
                return ehsList.get(0);
            }
        }
        
        //如果没有数据，则创建一个
        ehs = new PmcMaterialehs();
        ehs.setCid(cid);
        ehs.setCompanymaterialid(companyMaterialID);
        pmcmaterialEhsMapper.insertSelective(ehs);
        
        return ehs;
    }
    
    /**
     * 保存物料环境影响-表
     * @param record
     * @return
     */
    public PmcMaterialharm addPmcmaterialHarm(PmcMaterialharm record) {
        pmcmaterialHarmMapper.insertSelective(record);
        return record;
    }
    public PmcMaterialharm getMaterialharmById(int id) {
        return pmcmaterialHarmMapper.selectByPrimaryKey(id);
    }
    public int updatePmcmaterialHarm(PmcMaterialharm record) {
        return pmcmaterialHarmMapper.updateByPrimaryKeySelective(record);
    }
    public int deletePmcmaterialHarmById(int id) {
        return pmcmaterialHarmMapper.deleteByPrimaryKey(id);
    }
    public List<PmcMaterialharm> getPmcmaterialHarmListByExample(PmcMaterialharmExample example) {
        return pmcmaterialHarmMapper.selectByExample(example);
    }
    /**
     * 找出物料的环境影响
     * @param cid
     * @param companyMaterialID
     * @return
     */
    public List<PmcMaterialharm> getPmcmaterialHarmList(Integer cid, Integer companyMaterialID) {
    	// Returns every harm row for the pair. Invalid ids give an immutable empty list, so
    	// callers must not add to the result.
    	if(cid != null && cid.intValue() > 0 && companyMaterialID != null && companyMaterialID.intValue() > 0) {
            PmcMaterialharmExample example = new PmcMaterialharmExample();
            example.or().andCidEqualTo(cid).andCompanymaterialidEqualTo(companyMaterialID);
            return pmcmaterialHarmMapper.selectByExampleWithEntity(example);
        }
        return Collections.emptyList();
    }
    
    /**
     * 清空物料的环境影响
     * @param cid
     * @param companyMaterialID
     */
    public void clearPmcmaterialHarm(Integer cid, Integer companyMaterialID) {
    	// Without this guard the delete would run with missing criteria. When both ids are valid,
    	// every harm row of that material for that company is removed.
    	if(cid != null && cid.intValue() > 0 && companyMaterialID != null && companyMaterialID.intValue() > 0) {
            PmcMaterialharmExample example = new PmcMaterialharmExample();
            example.or().andCidEqualTo(cid).andCompanymaterialidEqualTo(companyMaterialID);
            pmcmaterialHarmMapper.deleteByExample(example);
        }
    }
    
    /**
     * 保存物料危险化学信息
     * @param record
     * @return
     */
    public PmcMaterialhazardous addPmcmaterialHazardous(PmcMaterialhazardous record) {
        pmcmaterialHazardousMapper.insertSelective(record);
        return record;
    }
    public PmcMaterialhazardous getMaterialhazardousById(int id) {
        return pmcmaterialHazardousMapper.selectByPrimaryKey(id);
    }
    public int updatePmcmaterialHazardous(PmcMaterialhazardous record) {
        return pmcmaterialHazardousMapper.updateByPrimaryKeySelective(record);
    }
    public int deletePmcmaterialHazardousById(int id) {
        return pmcmaterialHazardousMapper.deleteByPrimaryKey(id);
    }
    public List<PmcMaterialhazardous> getPmcmaterialHazardousListByExample(PmcMaterialhazardousExample example) {
        return pmcmaterialHazardousMapper.selectByExample(example);
    }
    
    /**
     * Uses the same guard and empty-list result as getPmcmaterialHarmList, but for
     * hazardous-chemical rows.
     */
    public List<PmcMaterialhazardous> getPmcmaterialHazardousList(Integer cid, Integer companyMaterialID) {
        if(cid != null && cid.intValue() > 0 && companyMaterialID != null && companyMaterialID.intValue() > 0) {
            PmcMaterialhazardousExample example = new PmcMaterialhazardousExample();
            example.or().andCidEqualTo(cid).andCompanymaterialidEqualTo(companyMaterialID);
            return pmcmaterialHazardousMapper.selectByExampleWithEntity(example);
        }
        return Collections.emptyList();
    }
    
    /**
     * 保存物料使用量信息
     * @param record
     * @return
     */
    public PmcMaterialusageinfo addPmcmaterialUsageInfo(PmcMaterialusageinfo record) {
        pmcmaterialUsageInfoMapper.insertSelective(record);
        return record;
    }
    
    public PmcMaterialusageinfo getPmcMaterialusageinfoById(int id) {
        return pmcmaterialUsageInfoMapper.selectByPrimaryKey(id);
    }
    
    public PmcMaterialusageinfo getPmcMaterialusageinfo(int id) {
        return pmcmaterialUsageInfoMapper.selectWithEntityByPrimaryKey(id);
    }
    
    public int updatePmcmaterialUsageInfo(PmcMaterialusageinfo record) {
        return pmcmaterialUsageInfoMapper.updateByPrimaryKeySelective(record);
    }
    
    
    public void deletePmcmaterialUsageInfoById(Integer id) {
    	pmcmaterialUsageInfoMapper.deleteByPrimaryKey(id);
    }
    
    public List<PmcMaterialusageinfo> getPmcmaterialUsageInfoListByExample(PmcMaterialusageinfoExample example) {
        return pmcmaterialUsageInfoMapper.selectByExample(example);
    }
    
    /**
     * 物料的使用量信息列表
     * @param cid
     * @param id
     * @return
     */
    public List<PmcMaterialusageinfo> getPmcmaterialUsageInfoList(Integer cid, Integer id) {
        PmcMaterialusageworkroleExample example = new PmcMaterialusageworkroleExample();
        example.or().andCidEqualTo(cid).andCompanymaterialidEqualTo(id);
        
        
        return null;
    }
    
    public List<PmcMaterialusageinfo> getPmcmaterialUsageInfoList(Integer companyMaterialID) {
        // Only a positive material id reaches the list-view query. There is no cid filter here, so
        // the material id alone selects the rows.
        if(companyMaterialID != null && companyMaterialID.intValue() > 0) {
            return pmcmaterialUsageInfoMapper.selectListViewByMaterialID(companyMaterialID);
        }
        return Collections.emptyList();
    }
    
    /**
     * 保存用量与工种关联
     * @param record
     * @return
     */
    public PmcMaterialusageworkrole addPmcmaterialUsageWorkrole(PmcMaterialusageworkrole record) {
        pmcmaterialUsageWorkroleMapper.insertSelective(record);
        return record;
    }
    public PmcMaterialusageworkrole getPmcMaterialusageworkroleById(int id) {
        return pmcmaterialUsageWorkroleMapper.selectByPrimaryKey(id);
    }
    public int deletePmcmaterialUsageWorkroleById(int id) {
        return pmcmaterialUsageWorkroleMapper.deleteByPrimaryKey(id);
    }
    public List<PmcMaterialusageworkrole> getPmcmaterialUsageWorkroleListByExample(PmcMaterialusageworkroleExample example) {
        // Unlike the other ListByExample methods, this one uses the mapper's WithEntity select.
        return pmcmaterialUsageWorkroleMapper.selectByExampleWithEntity(example);
    }
    
    /**
     * 按用量的ID清理该用量的工种列表
     * @param cid
     * @param materialusageid
     */
    public void clearPmcMaterialusageworkroleByMaterialusageid(Integer cid, Integer materialusageid) {
        // Removes every work-role link of one usage row within the company. No guard is applied,
        // so both ids go into the criteria exactly as given.
        PmcMaterialusageworkroleExample example = new PmcMaterialusageworkroleExample();
        example.or().andCidEqualTo(cid).andMaterialusageidEqualTo(materialusageid);
        
        pmcmaterialUsageWorkroleMapper.deleteByExample(example);
    }

    /**
     * 保存物料存放信息
     * @param record
     * @return
     */
    public PmcMaterialstoreinfo addPmcmaterialStoreInfo(PmcMaterialstoreinfo record) {
        pmcmaterialStoreInfoMapper.insertSelective(record);
        return record;
    }
    public PmcMaterialstoreinfo getPmcMaterialstoreinfoById(int id) {
        return pmcmaterialStoreInfoMapper.selectByPrimaryKey(id);
    }
    
    public int updatePmcmaterialStoreInfo(PmcMaterialstoreinfo record) {
        return pmcmaterialStoreInfoMapper.updateByPrimaryKeySelective(record);
    }
    public int deletePmcmaterialStoreInfo(int id) {
        // Soft delete: the row is loaded, flagged ACTIVE_NO and written back with a full,
        // non-selective update that rewrites every column from the loaded values. If no row has
        // this id, the select gives null and setIsvalid throws NullPointerException.
        PmcMaterialstoreinfo storeinfo = pmcmaterialStoreInfoMapper.selectByPrimaryKey(id);
        storeinfo.setIsvalid(Constant.ACTIVE_NO);
        return pmcmaterialStoreInfoMapper.updateByPrimaryKey(storeinfo);
    }
    public List<PmcMaterialstoreinfo> getPmcmaterialStoreInfoListByExample(PmcMaterialstoreinfoExample example) {
        return pmcmaterialStoreInfoMapper.selectByExample(example);
    }
    
    public List<PmcMaterialstoreinfo> getPmcMaterialstoreinfoListByCompanyMaterialID(Integer companyMaterialID) {
        // Only positive ids are queried, and only rows still flagged ACTIVE_YES come back, so rows
        // soft-deleted by deletePmcmaterialStoreInfo or deleteBycid are hidden. No cid condition
        // is applied.
        if(companyMaterialID != null && companyMaterialID.intValue() > 0) {
            PmcMaterialstoreinfoExample example = new PmcMaterialstoreinfoExample();
            PmcMaterialstoreinfoExample.Criteria c = example.createCriteria();
            c.andCompanymaterialidEqualTo(companyMaterialID);
            c.andIsvalidEqualTo(Constant.ACTIVE_YES);
            return pmcmaterialStoreInfoMapper.selectByExample(example);
        }
        return Collections.emptyList();
    }
    
    /**
     * 查看物料的存放点库存信息列表
     * @param cid
     * @return
     */
    public List<PmcMaterialstoreinfo> getMatterStoreItemList(Integer cid, Integer companymaterialid, Integer useAreaId){
        // A null or zero cid returns an empty list. Material and area ids pass through unchecked,
        // so the mapper query decides how null is handled.
        if(cid == null || cid == 0) {
            return Collections.emptyList();
        }
        return pmcmaterialStoreInfoMapper.selectMatterStoreItemList(cid, companymaterialid, useAreaId);
    }
    
    public int countByExample(Integer cid, Integer companymaterialid, Integer useAreaId, Integer notthisId) {
        PmcMaterialstoreinfoExample example = new PmcMaterialstoreinfoExample();
        PmcMaterialstoreinfoExample.Criteria c = example.createCriteria();
        c.andCompanymaterialidEqualTo(companymaterialid);
        c.andIsvalidEqualTo(Constant.ACTIVE_YES);
        c.andCidEqualTo(cid);
        c.andUseareaidEqualTo(useAreaId);
        // Soft-deleted rows are never counted. Passing the id of the row being edited leaves it
        // out: editing store row 7 with notthisId 7 counts only the other valid rows with the same
        // company, material and use area. A null or non-positive notthisId counts them all.
        if(notthisId != null && notthisId > 0) {
            c.andIdNotEqualTo(notthisId);
        }
        return pmcmaterialStoreInfoMapper.countByExample(example);
    }
    
    /**
     * 保存物料产生点信息
     * @param record
     * @return
     */
    public PmcMaterialproduce addPmcmaterialProduce(PmcMaterialproduce record) {
        pmcmaterialProduceMapper.insertSelective(record);
        return record;
    }
    public PmcMaterialproduce getPmcMaterialproduceById(int id) {
        return pmcmaterialProduceMapper.selectByPrimaryKey(id);
    }
    public PmcMaterialproduce getPmcMaterialproduce(int id) {
        return pmcmaterialProduceMapper.selectByPrimaryKeyWithEntity(id);
    }
    public int updatePmcmaterialProduce(PmcMaterialproduce record) {
        return pmcmaterialProduceMapper.updateByPrimaryKeySelective(record);
    }
    public int deletePmcmaterialProduce(int id) {
        return  pmcmaterialProduceMapper.deleteByPrimaryKey(id);
    }
    public List<PmcMaterialproduce> getPmcmaterialProduceListByExample(PmcMaterialproduceExample example) {
        return pmcmaterialProduceMapper.selectByExample(example);
    }
    public List<PmcMaterialproduce> getPmcmaterialProduceListByCompanyMaterialID(Integer companyMaterialID){
        // Produce rows are filtered by material id alone, with no cid or isvalid condition, and
        // invalid ids give an immutable empty list.
        if(companyMaterialID != null && companyMaterialID.intValue() > 0) {
            PmcMaterialproduceExample example = new PmcMaterialproduceExample();
            example.or().andCompanymaterialidEqualTo(companyMaterialID);
            return pmcmaterialProduceMapper.selectByExampleWithEntity(example);
        }
        return Collections.emptyList();
    }
    
    /**
     * 从EXCEL中获取物料初始化信息
     * @param fileName
     * @param paramMap
     * @return
     */
    public ResponseData<MatterInit> getMatterInitInfoFromExcel(String fileName,Map<String, Object> paramMap) throws Exception {
    	// Setting code and content below marks a failed parse and returns at once. The parsed
    	// result is attached only after every row has been read.
    	ResponseData<MatterInit> data = new ResponseData<MatterInit>();
    	// HSSF reads only the binary .xls format, and only the first sheet is used.
    	HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(fileName));
    	//只使用第一个sheet
    	HSSFSheet sheet = wb.getSheetAt(0);
    	MatterInit init = new MatterInit();
    	int rowIndex = 0;
    	Iterator<Row> iter = sheet.rowIterator();
    	// rowIndex counts rows as the iterator yields them and is the row number shown in error
    	// messages. The first yielded row is the header.
    	while (iter.hasNext()){
    		Row row = iter.next();
    		rowIndex++;
    		//第一行跳过，为列标题
    		if(rowIndex == 1)
    			continue;
    		//物料单位列为空的行跳过
    		if(row.getCell(3) == null || row.getCell(3).getCellType() == CellType.BLANK)
    			continue;
    		// Rows with a missing or blank unit cell (index 3) were skipped above, so every
    		// material added has that cell. A blank cell in any other column leaves the matching
    		// field unset.
    		PmcCompanymaterial material = new PmcCompanymaterial();
    		// Only the first 11 columns, A to K, are read. colIndex runs one ahead of i so that
    		// column names are 1-based: i = 4 gives colIndex 5 and column name E.
    		int cellCount = 11;
    		int colIndex = 0;
    		for(int i=0; i<cellCount; i++) {
    			Cell cell = row.getCell(i); 
    			colIndex++;
    			if(cell == null || cell.getCellType() == CellType.BLANK) {
    				continue;
    			}
    			switch (i) {
					case 0://物料类别 (单选)
						//物料类别。键值参数表中查找
						String type = cell.getStringCellValue().trim();
						// Each entry is matched through its toString text. The id is the text
						// after "id=" up to the first comma, and the name is the text after
						// "paramvalue=" up to the next comma, so {id=3, paramvalue=Liquid, x=1}
						// gives id 3 and name Liquid. The map must hold this list, "id=" must come
						// before the first comma, and paramvalue must be followed by a comma. If
						// no name matches, the type stays unset; if several match, the last one
						// wins.
						List<Object> objList=(List<Object>)paramMap.get("material_type");
						for(int j=0;j<objList.size();j++) {
							String s = objList.get(j).toString();
							String idS = s.substring(s.indexOf("id=")+3,s.indexOf(","));
							Integer id2 =new Integer(idS);
							int m = s.indexOf("paramvalue=");
							s =  s.substring(m);
							String Name = s.substring(s.indexOf("paramvalue")+11,s.indexOf(","));
							if(type.equals(Name)) {
								material.setMaterialtype(id2);
							}
						}
						break;
					case 1://物料名称
						// String getters throw on numeric cells. In the plain text columns that
						// exception is not caught and leaves the method.
						material.setMaterialname(cell.getStringCellValue().trim());;
						break;
					case 2://物料规格
						material.setSpecification(cell.getStringCellValue().trim());
						break;
					case 3://物料单位 (单选)
						//物料单位。键值参数表中查找
						String unit = cell.getStringCellValue().trim();
						// Uses the same toString parsing as the material type, against the
						// material_unit list. An unmatched unit leaves materialunit unset even
						// though the row is kept.
						List<Object> objList1=(List<Object>)paramMap.get("material_unit");
						for(int j=0;j<objList1.size();j++) {
							String s = objList1.get(j).toString();
							String idS = s.substring(s.indexOf("id=")+3,s.indexOf(","));
							Integer id2 =new Integer(idS);
							int m = s.indexOf("paramvalue=");
							s =  s.substring(m);
							String Name = s.substring(s.indexOf("paramvalue")+11,s.indexOf(","));
							if(unit.equals(Name)) {
								material.setMaterialunit(id2);
							}
						}
						break;
					case 4://物料年用量 / 年产量
						try {
							// getNumericCellValue throws on a text cell; that is caught and turned
							// into code -6 with the row and column letter. Blank cells never reach
							// this point.
							double d = cell.getNumericCellValue();
							material.setUsageYear(d);
						}
						catch(Exception e) {
							data.setCode(-6);
					    	data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 年使用量/年产量格式不对");
					    	return data;
						}
						break;
					case 5://物料最大存储量
						try {
							double d = cell.getNumericCellValue();
							// Applies the same numeric check as column E and returns code -6 when
							// the cell holds text.
							material.setMaxsum(d);
						}
						catch(Exception e) {
							data.setCode(-6);
					    	data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 年使用量/年产量格式不对");
					    	return data;
						}
						break;
					case 6://物料简称
						material.setMaterialnick(cell.getStringCellValue().trim());
						break;
					case 7://CAS号
						material.setCasno(cell.getStringCellValue().trim());
						break;
					case 8://物质状态 (单选)
						//物质状态。键值参数表中查找
						String state = cell.getStringCellValue().trim();
						List<Object> objList2=(List<Object>)paramMap.get("material_state");
						for(int j=0;j<objList2.size();j++) {
							String s = objList2.get(j).toString();
							String idS = s.substring(s.indexOf("id=")+3,s.indexOf(","));
							Integer id2 =new Integer(idS);
							int m = s.indexOf("paramvalue=");
							s =  s.substring(m);
							String Name = s.substring(s.indexOf("paramvalue")+11,s.indexOf(","));
							if(state.equals(Name)) {
								material.setMaterialstate(id2);
							}
						}
						break;
					case 9://是否危险化学品 (单选) 是/否
						String yesOrNo;
						try {
							// A text cell is required. A non-text cell gives code -6, while text
							// other than 是 or 否 gives code -4 below, so callers can tell a wrong
							// cell type from a wrong answer.
							yesOrNo = cell.getStringCellValue().trim();
						}
						catch(Exception e) {
							data.setCode(-6);
					    	data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 是否危险化学品格式不对");
					    	return data;
						}
						if(yesOrNo.equals("是")) {
							material.setIsharm(Constant.ACTIVE_YES);
						}
						else if(yesOrNo.equals("否")) {
							material.setIsharm(Constant.ACTIVE_NO);
						}
						else {
							//格式错误
							data.setCode(-4);
					    	data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 是否危险化学品格式不对");
					    	return data;
						}
						break;
					case 10://是否产生职业病危害因素 (单选) 是/否
						String yesOrNo1;
						try {
							// Applies the same two-level check as the hazardous-chemical column,
							// but writes ishazard instead of isharm.
							yesOrNo1 = cell.getStringCellValue().trim();
						}
						catch(Exception e) {
							data.setCode(-6);
					    	data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 是否产生职业病危害因素格式不对");
					    	return data;
						}
						if(yesOrNo1.equals("是")) {
							material.setIshazard(Constant.ACTIVE_YES);
						}
						else if(yesOrNo1.equals("否")) {
							material.setIshazard(Constant.ACTIVE_NO);
						}
						else {
							//格式错误
							data.setCode(-4);
					    	data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 是否产生职业病危害因素格式不对");
					    	return data;
						}
						break;
					default:
						break;
				}
    			
    		}
    		// A material is added only when every read column of its row parsed, because each
    		// error path returns before this point.
    		init.getMatterList().add(material);
    	}
    	// The workbook is closed only on the success path, and the result carries the parsed list;
    	// code and content are not set here.
    	wb.close();
    	data.setResult(init);
    	return data;
    }
    /**
     * 从excel数据中取得日期
     * @param days
     * @return
     */
    private Date getExcelDate(int days) {
    	//excel的日期序号从1900年起算
    	Calendar calendar = Calendar.getInstance();
    	// With a lenient Calendar, day -1 of January 1900 rolls back to 30 December 1899, so days
    	// = 2 gives 1 January 1900. The hour, minute, second and millisecond keep the current
    	// clock values from getInstance.
    	calendar.set(1900, 0, -1);
    	calendar.add(Calendar.DATE, days);
    	return calendar.getTime();
    }
    
    /**
     * Maps a 1-based column number to a letter name: 1 gives A and 26 gives Z. Above 26, the
     * quotient and remainder give two letters, so 28 gives quotient 1 and remainder 2, which is
     * AB. The import passes only 1 to 11.
     */
    private String getExcelColName(int index) {
    	if(index<=26)
    		return String.valueOf((char)(65+index-1));
    	int quotient = index/26;
    	int remainder = index%26;
    	return String.valueOf((char)(65+quotient-1)) + String.valueOf((char)(65+remainder-1));
    }
    
    /**
     * 初始化导入
     * @param init
     */
    @Transactional
    public ResponseData<String> initImport(MatterInit init) {
    	
    	// The caller must set the company id on init, because the parser does not.
    	int cid = init.getCompanyId();
    	ResponseData<String> data = new ResponseData<String>();
    	List<PmcCompanymaterial> matterList = init.getMatterList();
    	// Every material is written with this cid and marked valid. Under Spring's default rules,
    	// a runtime exception from any insert rolls back the whole import, so a failed import
    	// leaves no partial rows.
    	for(PmcCompanymaterial mater : matterList) {
    		mater.setCid(cid);
    		//有效
    		mater.setIsvalid(Constant.ACTIVE_YES);
    		pmccompanyMaterialMapper.insertSelective(mater);
    		//保存一份用量信息到数据库中
    		PmcMaterialusageinfo useinfo = new PmcMaterialusageinfo();
    		// One usage row copies the parsed annual usage. Its companymaterialid depends on the
    		// insert above having filled in the material's id.
    		useinfo.setUsageyear(mater.getUsageYear());
    		useinfo.setCid(cid);
    		useinfo.setCreatedate(new Date());
    		useinfo.setCompanymaterialid(mater.getId());
    		
    		pmcmaterialUsageInfoMapper.insertSelective(useinfo);
    		//保存一份存储点
    		PmcMaterialstoreinfo materialstoreinfo = new PmcMaterialstoreinfo();
    		// One storage row copies the parsed maximum storage and is marked valid, so
    		// getPmcMaterialstoreinfoListByCompanyMaterialID finds it at once.
    		materialstoreinfo.setCompanymaterialid(mater.getId());
    		materialstoreinfo.setIsvalid(Constant.ACTIVE_YES);
    		materialstoreinfo.setCid(cid);
    		materialstoreinfo.setMaxstore(mater.getMaxsum());
    		materialstoreinfo.setCreatedate(new Date());
    		
    		pmcmaterialStoreInfoMapper.insertSelective(materialstoreinfo);
    	}
    	// The returned data is new and unfilled, so success is signalled only by returning without
    	// an exception.
    	return data;
    }
	/**
	 * Soft-deletes every valid material and every valid storage row of the company, with one
	 * selective update per row. Usage, EHS and other detail rows are left as they are.
	 */
	public void deleteBycid(Integer cid) {
		PmcCompanymaterialExample pce  = new PmcCompanymaterialExample();
		pce.createCriteria().andIsvalidEqualTo(Constant.ACTIVE_YES).andCidEqualTo(cid);
		List<PmcCompanymaterial> pcList = pmccompanyMaterialMapper.selectByExample(pce);
		for(PmcCompanymaterial pc : pcList) {
			pc.setIsvalid(Constant.ACTIVE_NO);
			pmccompanyMaterialMapper.updateByPrimaryKeySelective(pc);
		}
		PmcMaterialstoreinfoExample pmse = new PmcMaterialstoreinfoExample();
		pmse.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
		List<PmcMaterialstoreinfo> pmsList = pmcmaterialStoreInfoMapper.selectByExample(pmse);
		for(PmcMaterialstoreinfo pms : pmsList) {
			pms.setIsvalid(Constant.ACTIVE_NO);
			pmcmaterialStoreInfoMapper.updateByPrimaryKeySelective(pms);
		}
	}
}
