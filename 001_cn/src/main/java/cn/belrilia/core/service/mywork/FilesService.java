/*
 * Stores and queries file-generation records and download-log records through two MyBatis mappers.
 * Generation records carry a validity flag and a state. getFilesGenerator picks one valid record
 * whose state equals Constant.ACTIVE_NO, which the Javadoc describes as waiting to be generated.
 * updateFilesGeneratorState then rewrites that record's state and state description. The
 * download-log methods pass straight through to their mapper, and the class holds no state beyond
 * the injected mappers.
 */
package cn.belrilia.core.service.mywork;

import cn.belrilia.core.dao.mywork.FilesDownloadlogMapper;
import cn.belrilia.core.dao.mywork.FilesGeneratorMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.mywork.FilesDownloadlog;
import cn.belrilia.core.model.mywork.FilesDownloadlogExample;
import cn.belrilia.core.model.mywork.FilesGenerator;
import cn.belrilia.core.model.mywork.FilesGeneratorExample;

import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 文件生成与下载记录Service
 * <p>
 */
@Service
public class FilesService {

    @Autowired
    FilesGeneratorMapper filesGeneratorMapper;
    @Autowired
    FilesDownloadlogMapper filesDownloadlogMapper;

    /**
     * 添加文件生成记录
     *
     * @param record
     */
    public FilesGenerator addFilesGenerator(FilesGenerator record) {
        // The row count from the insert is dropped, and the caller gets back the same object it
        // passed in.
        filesGeneratorMapper.insertSelective(record);
        return record;
    }

    /**
     * 获取文件生成记录
     *
     * @param id
     */
    public FilesGenerator getFilesGeneratorById(int id) {
        // Returns null when no row has this id.
        return filesGeneratorMapper.selectByPrimaryKey(id);
    }

    /**
     * 更新文件生成记录
     *
     * @param record
     */
    public int updateFilesGenerator(FilesGenerator record) {
        // Selective update: only non-null fields of record are written, keyed by its id. It
        // returns the number of rows changed, which is 0 when the id matches nothing.
        return filesGeneratorMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * 删除文件生成记录
     *
     * @param id
     */
    public int deleteFilesGeneratorByID(int id) {
        return filesGeneratorMapper.deleteByPrimaryKey(id);
    }

    /**
     * 获取Example对应List<FilesGenerator>
     *
     * @param example
     */
    public List<FilesGenerator> getFilesGeneratorListByExample(FilesGeneratorExample example) {
        return filesGeneratorMapper.selectByExample(example);
    }

    /**
     * 更新文件生成状态
     *
     * @param id
     * @param state
     * @param des
     */
    public void updateFilesGeneratorState(int id, Byte state, String des) {
        // Read-modify-write: the row is loaded first so that the full-row update below writes back
        // the current values of every other column, BLOB columns included, changing only state and
        // statedes. An unknown id leaves the database untouched and gives the caller no signal.
        FilesGenerator f = getFilesGeneratorById(id);
        if (f != null) {
            f.setState(state);
            f.setStatedes(des);
            filesGeneratorMapper.updateByPrimaryKeyWithBLOBs(f);
        }
    }

    /**
     * 获取一条待生成的文件记录
     *
     * @return
     */
    public FilesGenerator getFilesGenerator() {
        // PageHelper limits the next MyBatis query on this thread to page 1 with size 1, so it
        // must stay right before the select below; building the Example in between runs no query.
        PageHelper.startPage(1, 1);
        FilesGeneratorExample example = new FilesGeneratorExample();
        example.createCriteria().andIsvalidEqualTo(Constant.ACTIVE_YES)
                .andStateEqualTo(Constant.ACTIVE_NO);
        List<FilesGenerator> list = this.getFilesGeneratorListByExample(example);
        // When no valid record is in the waiting state the result is empty and the method returns
        // null, so callers must check for it.
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /*-----------------------------------------------------------------------------------------
   |                                下载记录日志                                                                                                         |
   -----------------------------------------------------------------------------------------*/

    /**
     * 添加下载记录
     *
     * @param record
     */
    public FilesDownloadlog addFilesDownloadlog(FilesDownloadlog record) {
        filesDownloadlogMapper.insertSelective(record);
        return record;
    }

    /**
     * 获取下载记录
     *
     * @param id
     */
    public FilesDownloadlog getFilesDownloadlogById(int id) {
        return filesDownloadlogMapper.selectByPrimaryKey(id);
    }

    /**
     * 更新下载记录
     *
     * @param record
     */
    public int updateFilesDownloadlog(FilesDownloadlog record) {
        return filesDownloadlogMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * 删除下载记录
     *
     * @param id
     */
    public int deleteFilesDownloadlogByID(int id) {
        // Returns the number of rows deleted, which is 0 for an unknown id.
        return filesDownloadlogMapper.deleteByPrimaryKey(id);
    }

    /**
     * 获取Example对应List<FilesDownloadlog>
     *
     * @param example
     */
    public List<FilesDownloadlog> getFilesDownloadlogListByExample(FilesDownloadlogExample example) {
        return filesDownloadlogMapper.selectByExample(example);
    }

}
