/*
 * Gives MyBatis-bound access to Functiondept rows. The interface has no code of its own: for each
 * method, MyBatis runs the mapped statement of the same id in the namespace named by this
 * interface. Example objects carry the filter criteria for the by-example calls, and an export
 * lookup returns FunctiondeptVO rows.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Functiondept;
import cn.belrilia.core.model.basic.FunctiondeptExample;
import cn.belrilia.core.model.basic.vo.FunctiondeptVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FunctiondeptMapper {
    int countByExample(FunctiondeptExample example);

    int deleteByExample(FunctiondeptExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Functiondept record);

    int insertSelective(Functiondept record);

    List<Functiondept> selectByExample(FunctiondeptExample example);

    Functiondept selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Functiondept record, @Param("example") FunctiondeptExample example);

    int updateByExample(@Param("record") Functiondept record, @Param("example") FunctiondeptExample example);

    int updateByPrimaryKeySelective(Functiondept record);

    int updateByPrimaryKey(Functiondept record);

    Functiondept selectByCid(Integer cid);

    /**
     * The primitive int return means a query that yields no row makes MyBatis throw instead of
     * giving 0.
     */
    int selectId(Integer id);

    //导出功能部门
    String selectFileName(Integer id);
    List<FunctiondeptVO> outExport(Integer id);

}
