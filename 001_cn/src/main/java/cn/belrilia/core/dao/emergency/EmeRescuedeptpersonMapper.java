/*
 * MyBatis mapper for internal rescue team member rows. Besides the criteria and key operations, it
 * has many single-value lookups that take an id and return names, phone numbers, job titles or
 * linked ids, plus lists of members. Several lookups return a primitive int, so their statements
 * must yield exactly one non-null value.
 */
package cn.belrilia.core.dao.emergency;

import cn.belrilia.core.model.emergency.EmeRescuedeptperson;
import cn.belrilia.core.model.emergency.EmeRescuedeptpersonExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeRescuedeptpersonMapper {
    int countByExample(EmeRescuedeptpersonExample example);

    int deleteByExample(EmeRescuedeptpersonExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeRescuedeptperson record);

    int insertSelective(EmeRescuedeptperson record);

    List<EmeRescuedeptperson> selectByExample(EmeRescuedeptpersonExample example);

    EmeRescuedeptperson selectByPrimaryKey(Integer id);
	/**
	 * A separate statement from selectByPrimaryKey that also returns one member for an id, or null
	 * when nothing matches.
	 */
	public EmeRescuedeptperson selectEmeRescuedeptpersonByID(Integer id);
	/**
	 * The list form returns every matching member for the id, or an empty list.
	 */
	public List<EmeRescuedeptperson> selectEmeRescuedeptperson(Integer id);
	public String selectFullName(Integer id);
	/**
	 * Because the return type is int, a query that finds no row or a null column makes MyBatis
	 * throw instead of returning a value.
	 */
	public int selectUserbasicid(Integer id);
	// 根据内部队伍人员表筛选条件，选择对应的应急队伍conid
	public int selectRId(Integer id);
	// 根据岗位id查询岗位工种名称
	public String selectWorkName(Integer id);
	// 根据将用户基本信息表userbasic和内部救援队伍人员表状态进行联合查询，在人员列表中显示在职的人员
	public String selectRealname(Integer id);
	// 根据将用户基本信息表userbasic和内部救援队伍人员表状态明细进行联合查询，显示出人员的联系电话
	public String selectPhone(Integer id);
	// 根据将用户基本信息表userbasic和内部救援队伍人员表状态明细进行联合查询,且人员状态为在职，查询出所有的人员列表
	public List<EmeRescuedeptperson> selectRealnameList();
	// 根据内部队伍人员表筛选条件，选择与之对应的staff表中的人员信息
	public int selectStaffID(Integer id);
	// 通过组织id 选择对应的组织信息
	public int selectOrganizationID(String id);
	//通过staff表中的员工id选择新的staff表中的用户基本信息
	public List<Integer> selectStaffUserbasicid(Integer id);
    int updateByExampleSelective(@Param("record") EmeRescuedeptperson record, @Param("example") EmeRescuedeptpersonExample example);

    int updateByExample(@Param("record") EmeRescuedeptperson record, @Param("example") EmeRescuedeptpersonExample example);

    int updateByPrimaryKeySelective(EmeRescuedeptperson record);

    int updateByPrimaryKey(EmeRescuedeptperson record);
	/**
	 * The only method here with a primitive parameter, so a caller cannot pass null for
	 * userTypeID.
	 */
	public String selectJobTitle(int userTypeID);
}
