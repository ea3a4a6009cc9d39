/*
 * Gives MyBatis-bound access to Organization rows. Beyond plain CRUD, it returns trees scoped by
 * cid as flat lists of TreeNodeVO nodes, one variant with users and one with staff.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Organization;
import cn.belrilia.core.model.basic.OrganizationExample;
import cn.belrilia.core.model.vo.TreeNodeVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OrganizationMapper {
    int countByExample(OrganizationExample example);

    int deleteByExample(OrganizationExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Organization record);

    int insertSelective(Organization record);

    List<Organization> selectByExample(OrganizationExample example);

    Organization selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Organization record, @Param("example") OrganizationExample example);

    int updateByExample(@Param("record") Organization record, @Param("example") OrganizationExample example);

    int updateByPrimaryKeySelective(Organization record);

    int updateByPrimaryKey(Organization record);

    List<TreeNodeVO> selectOrganizationTreeWithUsers(@Param("cid") Integer cid);

    List<TreeNodeVO> selectOrganizationTreeWithStaff(@Param("cid") Integer cid);
}
