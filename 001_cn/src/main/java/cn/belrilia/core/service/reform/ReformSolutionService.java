package cn.belrilia.core.service.reform;

import cn.belrilia.core.dao.reform.RefEmergencyrescueplanMapper;
import cn.belrilia.core.dao.reform.RefReformsolutionMapper;
import cn.belrilia.core.dao.reform.RefSolutiondetailsMapper;
import cn.belrilia.core.dao.reform.RefSolutionmaterialMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.framework.common.generator.SerialTool;
import cn.belrilia.core.model.common.ResponseData;
import cn.belrilia.core.model.reform.RefEmergencyrescueplan;
import cn.belrilia.core.model.reform.RefEmergencyrescueplanExample;
import cn.belrilia.core.model.reform.RefReformitemWithBLOBs;
import cn.belrilia.core.model.reform.RefReformsolutionWithBLOBs;
import cn.belrilia.core.model.reform.RefSolutiondetails;
import cn.belrilia.core.model.reform.RefSolutionmaterial;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ReformSolutionService {
    @Autowired
    private RefReformsolutionMapper RefReformsolutionMapper;

    @Autowired
    private RefSolutiondetailsMapper RefSolutiondetailsMapper;

    @Autowired
    private RefEmergencyrescueplanMapper RefEmergencyrescueplanMapper;

    @Autowired
    private RefSolutionmaterialMapper RefSolutionmaterialMapper;

    /**
     * Returns record.getId() read after the insert, not the number of rows inserted.
     */
    public int createSolution(RefReformsolutionWithBLOBs record)
    {
        record.setIsvalid(Constant.ACTIVE_YES);
        record.setSolutionno(SerialTool.generatorNo("Solution"));
        this.RefReformsolutionMapper.insertSelective(record);
        return record.getId();
    }

    /**
     * Soft delete: the row is kept and only marked invalid.
     */
    public int deleteSolution(Integer id) {
        RefReformsolutionWithBLOBs a = new RefReformsolutionWithBLOBs();
        a.setId(id);
        a.setIsvalid(Constant.ACTIVE_NO);
        return this.RefReformsolutionMapper.updateByPrimaryKeySelective(a);
    }

    /**
     * With a null id this returns the new solution id; otherwise it returns the updated row count.
     */
    public int updateSolution(RefReformsolutionWithBLOBs record) {
        if (record.getId() == null) return createSolution(record);
        return this.RefReformsolutionMapper.updateByPrimaryKeySelective(record);
    }

    public RefReformsolutionWithBLOBs getSolution(int itemid) {
        return this.RefReformsolutionMapper.selectSolutionByItemId(itemid);
    }

    /**
     * The solution is inserted first when it has no id, because the detail's solutionid comes from
     * it. The solution type is taken from the item level.
     */
    @Transactional
    public int updateSolutionDetail(RefReformitemWithBLOBs record) {
        RefReformsolutionWithBLOBs solution = record.getSolution();
        if (solution.getId() == null) {
            solution.setCid(record.getCid());
            solution.setItemid(record.getId());
            solution.setSolutionno(SerialTool.generatorNo("Solution"));
            solution.setSolutiontype(record.getItemlevel().byteValue());
            solution.setCreatetime(new Date());
            solution.setIsvalid(Constant.ACTIVE_YES);
            RefReformsolutionMapper.insertSelective(solution);
        }
        RefSolutiondetails detail = solution.getDetail();
        detail.setSolutionid(solution.getId());
        detail.setIsvalid(Constant.ACTIVE_YES);
        detail.setUpdatetime(new Date());
        if (detail.getId() == null) return this.RefSolutiondetailsMapper.insertSelective(detail); 
        return this.RefSolutiondetailsMapper.updateByPrimaryKeySelective(detail);
    }

    @Transactional
    public int deleteSolutionDetail(List<Integer> idList) {
        int count = 0;
        for (Integer id : idList) {
            RefSolutiondetails record = new RefSolutiondetails();
            record.setId(id);
            record.setIsvalid(Constant.ACTIVE_NO);
            record.setUpdatetime(new Date());
            count += this.RefSolutiondetailsMapper.updateByPrimaryKeySelective(record);
        }
        return count;
    }

    /**
     * Adds one link per plan id without checking for existing links, so repeating a plan id adds
     * another row.
     */
    @Transactional
    public int updateSolutionPlan(Integer methodId, List<Integer> planList) {
        int count = 0;
        for (Integer planid : planList) {
            RefEmergencyrescueplan plan = new RefEmergencyrescueplan();
            plan.setMethodid(methodId);
            plan.setInfoid(planid);
            plan.setIsvalid(Constant.ACTIVE_YES);
            count += this.RefEmergencyrescueplanMapper.insertSelective(plan);
        }
        return count;
    }

    public int deleteSolutionPlan(Integer id) {
        RefEmergencyrescueplan record = new RefEmergencyrescueplan();
        record.setId(id);
        record.setIsvalid(Constant.ACTIVE_NO);
        record.setUpdatetime(new Date());
        return this.RefEmergencyrescueplanMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Marks every row with this method and info pair invalid, whatever its current state.
     */
    public int deleteSolutionPlan(Integer methodid, Integer infoid) {
        RefEmergencyrescueplan record = new RefEmergencyrescueplan();
        record.setIsvalid(Constant.ACTIVE_NO);
        record.setUpdatetime(new Date());
        RefEmergencyrescueplanExample e = new RefEmergencyrescueplanExample();
        e.createCriteria().andMethodidEqualTo(methodid).andInfoidEqualTo(infoid);
        return this.RefEmergencyrescueplanMapper.updateByExampleSelective(record, e);
    }

    /**
     * The material is always set valid and its update time refreshed, on update as well as insert.
     */
    public int updateSolutionMaterial(RefSolutionmaterial m) {
        m.setIsvalid(Constant.ACTIVE_YES);
        m.setUpdatetime(new Date());
        if (m.getId() == null) return this.RefSolutionmaterialMapper.insertSelective(m);
        return this.RefSolutionmaterialMapper.updateByPrimaryKeySelective(m);
    }

    public int deleteSolutionMaterial(Integer id) {
        RefSolutionmaterial record = new RefSolutionmaterial();
        record.setId(id);
        record.setIsvalid(Constant.ACTIVE_NO);
        record.setUpdatetime(new Date());
        return this.RefSolutionmaterialMapper.updateByPrimaryKeySelective(record);
    }

    public RefSolutionmaterial getSolutionMaterial(Integer id) {
        return this.RefSolutionmaterialMapper.selectByPrimaryKey(id);
    }

    /**
     * Reads only the first sheet of an .xls workbook. Columns are A material name, B specification
     * and C count. Any row whose column B is empty is skipped. The first malformed cell stops the
     * import with code -1 and a message naming the row and column letter, and no result is set.
     */
    public ResponseData<List<RefSolutionmaterial>> getMaterialFromExcel(String fileName)  throws Exception {
        ResponseData<List<RefSolutionmaterial>> data = new ResponseData<>();
        HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(fileName));
        HSSFSheet sheet = wb.getSheetAt(0);
        List<RefSolutionmaterial> list = new ArrayList<>();

        int rowIndex = 0;
        Iterator<Row> iter = sheet.rowIterator();
        while (iter.hasNext()) {
            Row row = iter.next();
            rowIndex++;
            // first row is the header
            if (rowIndex == 1) continue;
            if ((row.getCell(1) == null) || (row.getCell(1).getCellType() == CellType.BLANK)) continue;
            RefSolutionmaterial m = new RefSolutionmaterial();
            // Only columns A to C are read; later columns are ignored.
            int cellCount = 3;

            int colIndex = 0;
            for (int i = 0; i < cellCount; i++) {
                Cell cell = row.getCell(i);
                // colIndex is incremented before the blank check, so it always equals i + 1, the
                // 1-based column number used in messages.
                colIndex++;
                if ((cell == null) || (cell.getCellType() == CellType.BLANK))
                    continue;
                switch (i)
                {
                case 0:
                    try {
                        // A numeric cell here makes getStringCellValue throw, which is reported as
                        // a format error.
                        m.setMaterialname(cell.getStringCellValue().trim());
                    }
                    catch (Exception e) {
                        data.setCode(-1);
                        data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 所需物资名称格式不对");
                        wb.close();
                        return data;
                    }
                    break;
                case 1:
                    try {
                        m.setSpecification(cell.getStringCellValue().trim());
                    }
                    catch (Exception e) {
                        data.setCode(-1);
                        data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 规格格式不对");
                        wb.close();
                        return data;
                    }
                    break;
                case 2:
                    try {
                        // The numeric value is truncated, so 3.9 becomes 3.
                        m.setCount((int) cell.getNumericCellValue());
                    }
                    catch (Exception e) {
                        data.setCode(-1);
                        data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 数量格式不对");
                        wb.close();
                        return data;
                    }
                    break;
                default:
                    break;
                }

            }

            list.add(m);
        }
        wb.close();
        data.setResult(list);
        return data;
    }

    /**
     * Every material gets this method id. Entries without an id are inserted and the others
     * updated.
     */
    public int importMaterial(Integer methodid, List<RefSolutionmaterial> list) {
        int count = 0;
        for (RefSolutionmaterial m : list) {
            m.setMethodid(methodid);
            count += updateSolutionMaterial(m);
        }
        return count;
    }

    /**
     * Converts a 1-based column number to letters: 1 gives "A", 3 gives "C", 28 gives "AB".
     */
    private String getExcelColName(int index) {
        if (index <= 26) {
            return String.valueOf((char)(65 + index - 1));
        }
        int a = index / 26;
        int b = index % 26;
        return String.valueOf((char)(65 + a - 1)) + String.valueOf((char)(65 + b - 1));
    }
}
