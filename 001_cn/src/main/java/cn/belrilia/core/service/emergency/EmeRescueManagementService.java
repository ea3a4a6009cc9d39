/*
 * Forwards each call to one FunctiondeptMapper statement. It reads a functional department by key
 * or by company id, inserts and updates departments, looks up a file name, and returns the rows
 * used for export. Registered under the bean name erms with a SYSLOG description.
 */
package cn.belrilia.core.service.emergency;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.basic.FunctiondeptMapper;
import cn.belrilia.core.model.basic.Functiondept;
import cn.belrilia.core.model.basic.vo.FunctiondeptVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName EmeRescueManagementService
 */
@SYSLOG(desc="应急救援管理机构模块")
@Service(value = "erms")
public class EmeRescueManagementService {
    @Autowired
    private FunctiondeptMapper functiondeptMapper;
    //通过id获取机构
    public Functiondept getById(int id){
        return functiondeptMapper.selectByPrimaryKey(id);
    }
    //根据企业ID获取功能部门信息
    public Functiondept getByCid(Integer cid){
        return functiondeptMapper.selectByCid(cid);
    }
    //根据企业ID获取功能部门ID
    public int getId(Integer cid){
        // Returns a primitive int, so the mapper must find an id for the company.
        return functiondeptMapper.selectId(cid);
    }
    // 添加功能部门
    public int insertFunctiondept(Functiondept record){
        return functiondeptMapper.insert(record);
    }
    //修改功能部门信息
    public int updateFunctiondept(Functiondept record){
        // A full-row update: null fields in record are written as null.
        return functiondeptMapper.updateByPrimaryKey(record);
    }
    //通过文件id获取fileName
    public String getFileName(Integer id){
        return functiondeptMapper.selectFileName(id);
    }
    /**
     * Returns the FunctiondeptVO rows the mapper builds for the given id, unchanged.
     */
    public List<FunctiondeptVO> outExport(Integer id){return functiondeptMapper.outExport(id);}
}
