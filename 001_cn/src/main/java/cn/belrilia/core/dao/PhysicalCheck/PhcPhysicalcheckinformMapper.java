/*
 * Gives MyBatis access to PhcPhysicalcheckinform records. It has the by-key and by-example
 * methods, WithBLOBs variants that use the same PhcPhysicalcheckinform type, and a void delete
 * keyed by an Integer id named for a check.
 */
package cn.belrilia.core.dao.PhysicalCheck;

import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckinform;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckinformExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 体检预约模块 PhcPhysicalcheckinform 持久化操作类
 *
 */
public interface PhcPhysicalcheckinformMapper {
    int countByExample(PhcPhysicalcheckinformExample example);

    int deleteByExample(PhcPhysicalcheckinformExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PhcPhysicalcheckinform record);

    int insertSelective(PhcPhysicalcheckinform record);

    /**
     * Has the same parameter and element type as selectByExample. The two differ only in the
     * mapped statement each is bound to.
     */
    List<PhcPhysicalcheckinform> selectByExampleWithBLOBs(PhcPhysicalcheckinformExample example);

    List<PhcPhysicalcheckinform> selectByExample(PhcPhysicalcheckinformExample example);

    PhcPhysicalcheckinform selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PhcPhysicalcheckinform record, @Param("example") PhcPhysicalcheckinformExample example);

    int updateByExampleWithBLOBs(@Param("record") PhcPhysicalcheckinform record, @Param("example") PhcPhysicalcheckinformExample example);

    int updateByExample(@Param("record") PhcPhysicalcheckinform record, @Param("example") PhcPhysicalcheckinformExample example);

    int updateByPrimaryKeySelective(PhcPhysicalcheckinform record);

    int updateByPrimaryKeyWithBLOBs(PhcPhysicalcheckinform record);

    int updateByPrimaryKey(PhcPhysicalcheckinform record);

    /**
     * Unlike deleteByPrimaryKey this returns void, so callers get no count of removed rows.
     */
    void deleteByCheckId(Integer id);
}
