/*
 * MyBatis mapper for FilesDownloadlog records, limited to the standard example-based and
 * primary-key CRUD calls.
 */
package cn.belrilia.core.dao.mywork;

import cn.belrilia.core.model.mywork.FilesDownloadlog;
import cn.belrilia.core.model.mywork.FilesDownloadlogExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FilesDownloadlogMapper {
	int countByExample(FilesDownloadlogExample example);

	int deleteByExample(FilesDownloadlogExample example);

	int deleteByPrimaryKey(Integer id);

	/**
	 * Insert, update and delete calls return the number of affected rows. For example, 0 from
	 * updateByPrimaryKey means no row had that id.
	 */
	int insert(FilesDownloadlog record);

	int insertSelective(FilesDownloadlog record);

	List<FilesDownloadlog> selectByExample(FilesDownloadlogExample example);

	FilesDownloadlog selectByPrimaryKey(Integer id);

	int updateByExampleSelective(@Param("record") FilesDownloadlog record,
			@Param("example") FilesDownloadlogExample example);

	int updateByExample(@Param("record") FilesDownloadlog record, @Param("example") FilesDownloadlogExample example);

	int updateByPrimaryKeySelective(FilesDownloadlog record);

	int updateByPrimaryKey(FilesDownloadlog record);
}
