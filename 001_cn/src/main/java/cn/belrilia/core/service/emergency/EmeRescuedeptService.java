/*
 * Forwards each call to EmeRescuedeptMapper to add, read and update the emergency functional
 * department of a company, and to look up its file id and file name. Registered as the bean erds
 * with a SYSLOG description.
 */
package cn.belrilia.core.service.emergency;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.emergency.EmeRescuedeptMapper;
import cn.belrilia.core.model.emergency.EmeRescuedept;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName EmeRescuedeptService
 */
@SYSLOG(desc = "应急职能部门模块")
@Service(value = "erds")
public class EmeRescuedeptService {
    @Autowired
    EmeRescuedeptMapper emerescuedeptMapper;
    //增加职能部门
    public void addEmeRescuedept(EmeRescuedept record){
        // The insert count from the mapper is discarded.
        emerescuedeptMapper.insert(record);
    }
    //通过企业id获取职能部门
    public EmeRescuedept getByCid(Integer cid){
        return emerescuedeptMapper.selectByCid(cid);
    }
    //修改职能部门信息
    public int updateByPrimaryKey(EmeRescuedept record){
        return emerescuedeptMapper.updateByPrimaryKey(record);
    }
    //通过企业Id获取文件id
    public Integer getFileId(Integer cid){
        // Returns Integer rather than int, so a company with no file can yield null here.
        return emerescuedeptMapper.selectFileId(cid);
    }
    //通过文件id获取fileName
    public String getFileName(Integer fileId){
        return emerescuedeptMapper.selectFileName(fileId);
    }
}
