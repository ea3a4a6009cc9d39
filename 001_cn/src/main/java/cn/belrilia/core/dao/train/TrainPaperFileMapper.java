/*
 * MyBatis mapper for files attached to training papers, with lookups and deletes by parent id or
 * by a pid-and-type probe, plus batch insert.
 */
package cn.belrilia.core.dao.train;

import cn.belrilia.core.model.train.TrainPaperFile;

import java.util.List;

public interface TrainPaperFileMapper {
    // 根据所属记录id获取文件
    List<TrainPaperFile> selectByTid(Integer pid);

    // 按条件（pid、type）获取文件
    List<TrainPaperFile> selectByInfo(TrainPaperFile info);

    // 根据所属记录id删除文件
    int deleteByTid(Integer pid);

    // 按条件（pid、type）删除文件
    int deleteByInfo(TrainPaperFile info);

    // 批量新增
    int addBatch(List<TrainPaperFile> records);
}
