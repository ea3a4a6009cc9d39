/*
 * MyBatis mapper for MsInfo rows. Callers either build an MsInfoExample to count, list, update or
 * delete matching rows, or pass an Integer id to work on one row. Each method runs the mapped
 * statement whose id is its own name, so method names here must stay unique.
 */
package cn.belrilia.core.dao.managsys;

import cn.belrilia.core.model.managsys.MsInfo;
import cn.belrilia.core.model.managsys.MsInfoExample;
import cn.belrilia.core.model.managsys.vo.MsInfoItemVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MsInfoMapper {
    int countByExample(MsInfoExample example);

    int deleteByExample(MsInfoExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(MsInfo record);

    int insertSelective(MsInfo record);

    List<MsInfo> selectByExample(MsInfoExample example);

    MsInfo selectByPrimaryKey(Integer id);

    MsInfo selectByPrimaryKeyWithEntity(Integer id);

    int updateByExampleSelective(@Param("record") MsInfo record, @Param("example") MsInfoExample example);

    int updateByExample(@Param("record") MsInfo record, @Param("example") MsInfoExample example);

    int updateByPrimaryKeySelective(MsInfo record);

    int updateByPrimaryKey(MsInfo record);

    List<MsInfo> selectByExampleWithEntity(MsInfoExample example);

    /**
     * Takes the same criteria object as selectByExample, but the rows come back shaped as
     * MsInfoItemVO.
     */
    List<MsInfoItemVO> selectItemList(MsInfoExample example);
}
