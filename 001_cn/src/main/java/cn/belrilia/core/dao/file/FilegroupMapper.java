/*
 * MyBatis mapper that batch-inserts, deletes and lists file-group rows, matching on the fields of
 * a Filegroup probe.
 */
package cn.belrilia.core.dao.file;

import cn.belrilia.core.model.file.Filegroup;

import java.util.List;

public interface FilegroupMapper {
    int addBatch(List<Filegroup> records);

    int deleteByPidAndGroup(Filegroup record);

    List<Filegroup> listByPidAndGroup(Filegroup record);
}
