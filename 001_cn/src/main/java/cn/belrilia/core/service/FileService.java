/*
 * Looks up uploaded file records by primary key through the injected FileMapper.
 */
package cn.belrilia.core.service;

import cn.belrilia.core.dao.basic.FileMapper;
import cn.belrilia.core.model.basic.File;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 上传文件信息
 */
@Service
public class FileService {

    @Autowired
    FileMapper mapper;

    /**
     * 按 id 取文件信息，id 为空或不存在返回 null
     */
    public File getById(Integer id) {
        // Returns early on a null id, so the mapper is never called with null.
        if (id == null) {
            return null;
        }
        return mapper.selectByPrimaryKey(id);
    }
}
