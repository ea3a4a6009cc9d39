/*
 * MyBatis mapper for workflow module rows. The update method receives its two arguments under the
 * names record and example.
 */
package cn.belrilia.core.dao.flow;

import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.flow.WfModularExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WfModularMapper {
    int insert(WfModular record);

    List<WfModular> selectByExample(WfModularExample example);

    int updateByExampleSelective(@Param("record") WfModular record, @Param("example") WfModularExample example);
}
