/*
 * MyBatis mapper for RefReformitem rows: besides the by-example and by-key calls, queryItemList
 * filters with a QueryReformParam and selectDetail loads one RefReformitemWithBLOBs by id.
 * Record-taking writes other than updateByExample and updateByPrimaryKey take the WithBLOBs type,
 * and those two take the plain RefReformitem.
 */
package cn.belrilia.core.dao.reform;

import cn.belrilia.core.model.reform.RefReformitem;
import cn.belrilia.core.model.reform.RefReformitemExample;
import cn.belrilia.core.model.reform.RefReformitemWithBLOBs;
import cn.belrilia.core.model.vo.QueryReformParam;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RefReformitemMapper {

    /**
     * 按查询条件查询整改项列表
     */
    List<RefReformitem> queryItemList(QueryReformParam qp);

    /**
     * 详情查询
     */
    public RefReformitemWithBLOBs selectDetail(Integer id);

    int countByExample(RefReformitemExample example);

    int deleteByExample(RefReformitemExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(RefReformitemWithBLOBs record);

    int insertSelective(RefReformitemWithBLOBs record);

    List<RefReformitemWithBLOBs> selectByExampleWithBLOBs(RefReformitemExample example);

    /**
     * Returns the plain RefReformitem list; selectByExampleWithBLOBs is the variant that yields
     * RefReformitemWithBLOBs.
     */
    List<RefReformitem> selectByExample(RefReformitemExample example);

    RefReformitemWithBLOBs selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") RefReformitemWithBLOBs record, @Param("example") RefReformitemExample example);

    int updateByExampleWithBLOBs(@Param("record") RefReformitemWithBLOBs record, @Param("example") RefReformitemExample example);

    int updateByExample(@Param("record") RefReformitem record, @Param("example") RefReformitemExample example);

    int updateByPrimaryKeySelective(RefReformitemWithBLOBs record);

    int updateByPrimaryKeyWithBLOBs(RefReformitemWithBLOBs record);

    int updateByPrimaryKey(RefReformitem record);
}
