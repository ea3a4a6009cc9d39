/*
 * Stores a company's production process flows and registers uploaded flow-chart images as file
 * records. Flow rows are listed per company, optionally paged, and created, updated or deleted by
 * id through one mapper. The upload path builds a File row from an UploadFileParameter and inserts
 * it through a second mapper.
 */
package cn.belrilia.core.service.basic;

import cn.belrilia.core.dao.basic.FileMapper;
import cn.belrilia.core.dao.basic.ProductflowMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.framework.uploader.UploadFileParameter;
import cn.belrilia.core.framework.uploader.UploadFilePathEnum;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.basic.Productflow;
import cn.belrilia.core.model.basic.ProductflowExample;

import com.github.pagehelper.PageHelper;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ProductFlowService {
    
    @Autowired
    private ProductflowMapper productFlowMapper;
    @Autowired
    private FileMapper fileMapper;
    
    public List<Productflow> getAll(Integer cid) {
        ProductflowExample e = new ProductflowExample();
        // No validity filter, so every flow row of the company is returned.
        e.createCriteria().andCidEqualTo(cid);
        return productFlowMapper.selectByExample(e);
    }
    
    public List<Productflow> getAll(Integer cid, Integer pageNumber, Integer pageSize) {
        // startPage pages the next query on this thread, which is the selectByExample in
        // getAll(cid).
        PageHelper.startPage(pageNumber, pageSize);
        return this.getAll(cid);
    }
    
    public int create(Productflow record) {
        return productFlowMapper.insertSelective(record);
    }
    
    public int update(Productflow record) {
        return productFlowMapper.updateByPrimaryKeySelective(record);
    }
    
    public int delete(Integer id) {
        // Removes the row outright rather than flagging it invalid.
        return productFlowMapper.deleteByPrimaryKey(id);
    }
    
    public Productflow get(int id) {
        return productFlowMapper.selectByPrimaryKey(id);
    }
    
    public int createProductflow(Productflow record) {
        return productFlowMapper.insertSelective(record);
    }
    
    public File createProductflowFile(UploadFileParameter up) {
        File file = new File();// 数据库记录
        file.setCreatetime(new Date());
        file.setFilename(up.getOriginalFilename());
        file.setCreator(up.getUserId());
        file.setDescription("工艺流程图");
        // Size is the upload's byte count written as text, for example "2048".
        file.setFilesize(String.valueOf(up.getMultipartFile().getSize()));
        file.setFiletype(Constant.FILETYPE_PIC);
        file.setIsvalid((byte) 1);
        // The stored path joins the ProductFlow upload folder and the stored file name, which can
        // differ from the original filename kept above.
        file.setOssurl(UploadFilePathEnum.ProductFlow.getPath() + "/" + up.getFileName());
        // 插入文件对象
        fileMapper.insertSelective(file);
        // Returned after the insert, with the fields set above.
        return file;
    }
}
