/*
 * Gives MyBatis-bound access to Staff rows. Beyond example-based CRUD, it serves detail and
 * organization-joined lookups, search and filter queries, and check-related staff lists driven by
 * StaffQueryVO. Every method runs the mapped statement sharing its name, and parameter objects
 * expose their properties to the SQL by name.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.StaffExample;
import cn.belrilia.core.model.basic.vo.StaffQueryVO;
import cn.belrilia.core.model.vo.QueryPhysicalCheckParam;
import cn.belrilia.core.model.vo.QueryStaffParam;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface StaffMapper {

    Staff selectDetail(Integer id);
    /**
     * 带有组织机构查询staff
     */
    List<Staff> selectStaffWithOrg(StaffExample example);

    /**
     * 带有组织机构查询单个staff有图片
     */
    Staff selectStaffByIdWithOrg(@Param("id") Integer id);
    /**
     * 员工搜索框和模糊查询
     */
    //员工搜索框数据加载
    List<Map<String, String>> selectUserAll(Integer userid);

    /**
     * Each row comes back as a map from column label to value instead of a Staff object;
     * selectOrgAll has the same shape.
     */
    List<Map<Integer,String>> selectStaffAll(Integer cid);

    List<Map<Integer,String>> selectOrgAll(Integer cid);

    List<Staff> query(String name);

    List<Staff> comboQuery(QueryStaffParam param);
    /**
     * 长期漏检员工查询
     */
    List<Staff>healthCheckQuery(QueryPhysicalCheckParam param);

    List<Staff> selectAll(@Param("cid") Integer cid,@Param("orgid") Integer orgid );

    List<Staff> selectByQuerVO(StaffQueryVO staffQuerVO);

    int countByExample(StaffExample example);

    int deleteByExample(StaffExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Staff record);

    int insertSelective(Staff record);

    List<Staff> selectByExampleWithBLOBs(StaffExample example);

    List<Staff> selectByExample(StaffExample example);

    Staff selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Staff record, @Param("example") StaffExample example);

    int updateByExampleWithBLOBs(@Param("record") Staff record, @Param("example") StaffExample example);

    int updateByExample(@Param("record") Staff record, @Param("example") StaffExample example);

    int updateByPrimaryKeySelective(Staff record);

    int updateByPrimaryKeyWithBLOBs(Staff record);

    int updateByPrimaryKey(Staff record);

    /**
     * Returns one Staff: null when nothing matches uid and cid, and MyBatis throws when several
     * rows do.
     */
    Staff selectByUserId(@Param("uid") Integer uid, @Param("cid") Integer cid);
    /**
     * 体检相关
     */
    List<Staff> selectByCheckInfo(@Param("checkid") Integer checkid, @Param("checktype") Integer checktype);

    /**
     * Takes the whole StaffQueryVO as its sole parameter, so the statement reads its properties by
     * name; the two VO queries below share this shape.
     */
    List<Staff> selectAllCheckStaffByQuerVO(StaffQueryVO staffQueryVO);

    List<Staff> selectStaffByWorkRoleStatus(StaffQueryVO staffQueryVO);

    List<Staff> selectCheckedStaffByQuerVO(StaffQueryVO staffQueryVO);


}
