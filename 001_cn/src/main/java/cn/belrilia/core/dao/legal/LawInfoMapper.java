/*
 * Maps LawInfo rows through MyBatis, combining criteria-based CRUD through LawInfoExample with an
 * import that takes a SysLegal record plus a cid. It also has a listing that returns LegalItemVO
 * view objects rather than LawInfo rows.
 */
package cn.belrilia.core.dao.legal;

import cn.belrilia.core.model.legal.LawInfo;
import cn.belrilia.core.model.legal.LawInfoExample;
import cn.belrilia.core.model.legal.vo.LegalItemVO;
import cn.belrilia.core.model.sys.SysLegal;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface LawInfoMapper {
    int countByExample(LawInfoExample example);

    int deleteByExample(LawInfoExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(LawInfo record);

    int insertSelective(LawInfo record);

    List<LawInfo> selectByExample(LawInfoExample example);

    LawInfo selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") LawInfo record, @Param("example") LawInfoExample example);

    int updateByExample(@Param("record") LawInfo record, @Param("example") LawInfoExample example);

    int updateByPrimaryKeySelective(LawInfo record);

    int updateByPrimaryKey(LawInfo record);

    /**
     * 从系统法规导入
     * @param record
     * @param cid
     * @return
     */
    int importFromSys(@Param("record") SysLegal record, @Param("cid") Integer cid);

    List<LegalItemVO> selectLawInfoItemList(@Param("cid")Integer cid, @Param("type")Integer type);
}
