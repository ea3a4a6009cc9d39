/*
 * MyBatis mapper for FilesGenerator records, with paired plain and WithBLOBs forms for reading and
 * updating.
 */
package cn.belrilia.core.dao.mywork;

import cn.belrilia.core.model.mywork.FilesGenerator;
import cn.belrilia.core.model.mywork.FilesGeneratorExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FilesGeneratorMapper {
	int countByExample(FilesGeneratorExample example);

	int deleteByExample(FilesGeneratorExample example);

	int deleteByPrimaryKey(Integer id);

	int insert(FilesGenerator record);

	int insertSelective(FilesGenerator record);


	/**
	 * Following the generator convention, the WithBLOBs forms also read or write the large-object
	 * columns that the plain forms leave out. A record loaded with selectByExample therefore
	 * carries nothing in those fields.
	 */
	List<FilesGenerator> selectByExampleWithBLOBs(FilesGeneratorExample example);


	List<FilesGenerator> selectByExample(FilesGeneratorExample example);

	FilesGenerator selectByPrimaryKey(Integer id);

	int updateByExampleSelective(@Param("record") FilesGenerator record, @Param("example") FilesGeneratorExample example);


	int updateByExampleWithBLOBs(@Param("record") FilesGenerator record, @Param("example") FilesGeneratorExample example);


	int updateByExample(@Param("record") FilesGenerator record, @Param("example") FilesGeneratorExample example);


	int updateByPrimaryKeySelective(FilesGenerator record);


	int updateByPrimaryKeyWithBLOBs(FilesGenerator record);


	/**
	 * A full update by key writes only the plain columns. Use updateByPrimaryKeyWithBLOBs when a
	 * large column has changed.
	 */
	int updateByPrimaryKey(FilesGenerator record);
}
