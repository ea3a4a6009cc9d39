/*
 * Manages accounts for a company: it caches display-name maps for users, staff and organizations,
 * pages and filters users and system logs, and creates or edits users with a salted password hash,
 * a staff link and role links. The create and update methods are transactional and add up the rows
 * they touch. Name lookups go through a Spring cache keyed by username, and the class calls itself
 * through the injected proxy so that cache eviction takes effect. Permissions are gathered from
 * the user's active roles plus the permissions granted to the user directly.
 */
package cn.belrilia.core.service.security;

import cn.belrilia.core.dao.basic.StaffMapper;
import cn.belrilia.core.dao.basic.UserMapper;
import cn.belrilia.core.dao.security.SecUserroleMapper;
import cn.belrilia.core.dao.sys.SyslogMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.framework.common.util.ehcache.EHCacheUtil;
import cn.belrilia.core.framework.utils.Digests;
import cn.belrilia.core.framework.utils.EncodeUtils;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.User;
import cn.belrilia.core.model.basic.UserExample;
import cn.belrilia.core.model.security.SecPermission;
import cn.belrilia.core.model.security.SecRole;
import cn.belrilia.core.model.security.SecUserrole;
import cn.belrilia.core.model.security.SecUserroleExample;
import cn.belrilia.core.model.sys.Syslog;
import cn.belrilia.core.model.sys.SyslogExample;
import cn.belrilia.core.model.vo.QueryLogParam;
import cn.belrilia.core.service.basic.staff.StaffService;

import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UserManager {

    /**
     * Together with SALT_SIZE, these set how entryptPassword hashes passwords; changing them
     * leaves already stored hashes unverifiable.
     */
    public static final String HASH_ALGORITHM = "SHA-1";

    public static final int HASH_INTERATIONS = 1024;

    private static final int SALT_SIZE = 8;

    @Autowired
    private SyslogMapper SyslogMapper;

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private StaffMapper staffMapper;

    @Autowired
    private StaffService StaffService;

    @Autowired
    private SecUserroleMapper secUserroleMapper;

    @Autowired
    private RoleManager RoleManager;

    /** 经代理调用本类的缓存方法，使 @CacheEvict 生效 */
    @Autowired
    private UserManager self;

    /**
     * 初始化公司信息，三部分：USER_NAME_MAP，即（uid，fullName ）【organization/realName】
     * STAFFNAME_MAP，即（staffId，fullName ）【organization/realName】 ORGNAME_MAP，即（orgId，orgName ）
     *
     * @param cid
     */
    public void initCompanyInfo(Integer cid) {
        // Each row becomes a map entry keyed by id with the value "orgname/realname", for example
        // orgname "Sales" and realname "Li" give "Sales/Li". A null part is written as the text
        // "null", and a repeated id keeps the last row.
        List<Map<String, String>> list = staffMapper.selectUserAll(cid);
        Map<Integer, String> map = new HashMap<>();
        for (Map m : list) {
            map.put((Integer) m.get("id"), new StringBuilder(String.valueOf((String) m.get("orgname")))
                    .append("/").append((String) m.get("realname")).toString());
        }
        List<Map<Integer, String>> list2 = staffMapper.selectStaffAll(cid);
        Map<Integer, String> map2 = new HashMap<>();
        for (Map m : list2) {
            map2.put((Integer) m.get("id"), new StringBuilder(String.valueOf((String) m.get("orgname")))
                    .append("/").append((String) m.get("realname")).toString());
        }

        List<Map<Integer, String>> list3 = staffMapper.selectOrgAll(cid);
        Map<Integer, String> map3 = new HashMap<>();
        for (Map m : list3) {
            map3.put((Integer) m.get("id"), (String) m.get("orgname"));
        }

        // The cache manager is initialized before the three puts, so the maps are stored in it
        // under fixed keys.
        EHCacheUtil.initCacheManager();
        EHCacheUtil.put("userNameMap", map);
        EHCacheUtil.put("staffNameMap", map2);
        EHCacheUtil.put("orgNameMap", map3);

    }

    public User getUserById(Integer id) {
        return userMapper.selectByPrimaryKey(id);
    }

    /**
     * On a miss this queries users by exact username and caches the first match under
     * "User-byname-" plus the name.
     */
    @Cacheable(value = "default", key = "'User-byname-' + #name")
    public User getByName(String name) {
        UserExample e = new UserExample();
        e.createCriteria().andUsernameEqualTo(name);
        List<User> list = userMapper.selectByExample(e);
        if (list.isEmpty()) {
            return null;
        }

        return list.get(0);
    }

    /**
     * The body is empty because the annotation does the work. It removes the entry that getByName
     * stores under the same key, but only when called through the Spring proxy.
     */
    @CacheEvict(value = "default", key = "'User-byname-' + #name")
    public void clearUserByNameCache(String name) {

    }

    /**
     * 查询用户的角色
     *
     * @param id
     * @return
     */
    public List<SecRole> getRoleList(Integer id) {

        List<SecRole> roleList = new ArrayList<SecRole>();
        SecUserroleExample e = new SecUserroleExample();
        // Only active user-role links count, and each link costs one RoleManager lookup.
        e.createCriteria().andUidEqualTo(id).andIsactiveEqualTo(Constant.ACTIVE_YES);
        List<SecUserrole> list = secUserroleMapper.selectByExample(e);
        for (SecUserrole userrole : list) {
            SecRole role = RoleManager.getById(userrole.getRid());
            roleList.add(role);
        }
        return roleList;
    }

    /**
     * 分页查询所有用户
     *
     * @param cid
     * @param pageNumber
     * @param pageSize
     * @return
     */
    public List<User> getAll(Integer cid, Integer pageNumber, Integer pageSize) {
        // PageHelper pages the next query run on this thread, so startPage must come right before
        // the select inside queryUser.
        PageHelper.startPage(pageNumber, pageSize);
        return queryUser(cid, null);
    }

    /**
     * 根据名称分页查询用户
     *
     * @param cid
     * @param name
     * @param pageNumber
     * @param pageSize
     * @return
     */
    public List<User> queryUser(Integer cid, String name, Integer pageNumber, Integer pageSize) {
        PageHelper.startPage(pageNumber, pageSize);
        return queryUser(cid, name);
    }

    public List<Syslog> queryLog(QueryLogParam param, Integer pageNumber, Integer pageSize) {
        PageHelper.startPage(pageNumber, pageSize);
        SyslogExample e = new SyslogExample();
        SyslogExample.Criteria c = e.createCriteria();
        // Each null field in the parameter skips its filter, and both time bounds are inclusive.
        if (param.getCid() != null) {
            c.andCidEqualTo(param.getCid());
        }
        if (param.getUid() != null) {
            c.andUidEqualTo(param.getUid());
        }
        if (param.getUpdateBegin() != null) {
            c.andCreatetimeGreaterThanOrEqualTo(param.getUpdateBegin());
        }
        if (param.getUpdateEnd() != null) {
            c.andCreatetimeLessThanOrEqualTo(param.getUpdateEnd());
        }
        if (param.getType() != null) {
            c.andTypeEqualTo(param.getType());
        }
        return SyslogMapper.selectByExample(e);
    }

    /**
     * 查询所有用户
     *
     * @param cid
     * @param name
     * @return
     */
    public List<User> queryUser(Integer cid, String name) {
        UserExample e = new UserExample();
        UserExample.Criteria c = e.createCriteria();
        // The company filter is always applied. A null or empty name adds no name filter, and
        // "wang" becomes the contains pattern "%wang%" on fullname.
        c.andCidEqualTo(cid);
        if (StringUtils.isNotEmpty(name)) {
            c.andFullnameLike(new StringBuilder("%").append(name).append("%").toString());
        }
        List<User> list = userMapper.selectByExample(e);
        return list;
    }

    /**
     * 根据 id 删除用户
     *
     * @param id
     * @return
     */
    public int delete(Integer id) {
        // This is a soft delete: the row stays and only isvalid is set to ACTIVE_NO. The selective
        // update writes only non-null fields.
        User record = userMapper.selectByPrimaryKey(id);
        record.setIsvalid(Constant.ACTIVE_NO);
        return userMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * 修改用户
     *
     * @param entity
     */
    public void update(User entity) {
        userMapper.updateByPrimaryKey(entity);
    }

    /**
     * Runs the same exact-username query as getByName but skips the cache, so it always reads the
     * database.
     */
    public User findUserByName(String username) {
        UserExample e = new UserExample();
        e.or().andUsernameEqualTo(username);
        List<User> list = userMapper.selectByExample(e);
        if (list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * 查询用户所有权限的名称
     *
     * @param userId
     * @return
     */
    public List<String> getPermissionName(Integer userId) {
        List<String> result = new ArrayList<String>();
        // Codes are appended role by role, then the direct authorities follow. Nothing is
        // deduplicated, so a code reached two ways appears twice.
        List<SecRole> roleList = getRoleList(userId);
        for (SecRole role : roleList) {
            List<SecPermission> pList = RoleManager.getRolePermission(role.getId());
            for (SecPermission p : pList) {
                result.add(p.getCode());
            }
        }
        // add权限，可以不对应角色的，直接给权限（配置的时候再查询权限时应用显示权限名称）
        result.addAll(userMapper.getAuthoritiesName(userId));
        return result;
    }

    /**
     * 查询用户的角色名称
     *
     * @param userId
     * @return
     */
    public List<String> getRolesName(Integer userId) {
        return userMapper.getRolesName(userId);
    }

    /**
     * 设定安全的密码，生成随机的salt并经过1024次 sha-1 hash 生成的
     */
    private void entryptPassword(User user) {
        // The random salt is stored on the user hex-encoded. The plain password bytes, in the
        // platform default charset, are hashed with that salt over HASH_INTERATIONS rounds.
        // plainpassword must be non-null here.
        byte[] salt = Digests.generateSalt(SALT_SIZE);
        user.setSalt(EncodeUtils.hexEncode(salt));

        byte[] hashPassword = Digests.sha1(user.getPlainpassword().getBytes(), salt,
                HASH_INTERATIONS);
        user.setPassword(EncodeUtils.hexEncode(hashPassword));
    }

    /**
     * 创建用户 staffId roleList 轮询角色实现多加
     *
     * @param user
     * @param staffId
     * @param roleList
     * @return
     */
    @Transactional()
    public int create(User user, Integer staffId, Integer[] roleList) {
        // set password
        int count = 0;
        entryptPassword(user);
        user.setRegistertime(new Date());
        // The staff link and role rows below use user.getId(), so this insert must fill in the
        // generated id.
        count += userMapper.insertSelective(user);
        Staff staff = new Staff();
        staff.setId(staffId);
        staff.setUid(user.getId());
        // Only id and uid are set on the Staff, which attaches the existing staff record to the
        // new user. Its row count is not added.
        StaffService.updateSimple(staff);
        // A null or empty role array creates the user with no roles. Otherwise the return is, for
        // example, 1 user row plus 2 role rows, which gives 3.
        if (roleList == null || roleList.length == 0) {

        } else {
            for (Integer index : roleList) {
                SecUserrole newrecord = new SecUserrole();
                newrecord.setUid(user.getId());
                newrecord.setIsactive(Constant.ACTIVE_YES);
                newrecord.setRid(index);
                newrecord.setCreatetime(new Date());
                count += secUserroleMapper.insertSelective(newrecord);
            }
        }
        return count;

    }

    /**
     * 修改用户 staffId roleList 轮询角色实现多加
     *
     * @param user
     * @param staffId
     * @param roleList
     * @return
     */
    @Transactional()
    public int update(User user, Integer staffId, Integer[] roleList) {
        // An empty plain password keeps the stored hash, because salt and password stay as they
        // came in and the update below is selective.
        if (StringUtils.isNotEmpty(user.getPlainpassword())) {
            entryptPassword(user);
        } else {
            user.setPlainpassword(null);
        }
        int count = 0;
        count += userMapper.updateByPrimaryKeySelective(user);
        if (staffId != null) {
            Staff staff = new Staff();
            staff.setId(staffId);
            staff.setUid(user.getId());
            StaffService.updateSimple(staff);
        }

        // A null or empty array leaves the current roles untouched. Otherwise all active links are
        // switched off and the given ones are inserted, so 3 cleared and 2 new roles plus the user
        // row give 6.
        if (roleList == null || roleList.length == 0) {

        } else {
            // cancel all roles
            SecUserroleExample e = new SecUserroleExample();
            e.createCriteria().andUidEqualTo(user.getId()).andIsactiveEqualTo(Constant.ACTIVE_YES);
            SecUserrole record = new SecUserrole();
            record.setIsactive(Constant.ACTIVE_NO);
            record.setUpdatetime(new Date());
            count += secUserroleMapper.updateByExampleSelective(record, e);
            // insert roles
            for (Integer index : roleList) {
                SecUserrole newrecord = new SecUserrole();
                newrecord.setUid(user.getId());
                newrecord.setIsactive(Constant.ACTIVE_YES);
                newrecord.setRid(index);
                newrecord.setCreatetime(new Date());
                count += secUserroleMapper.insertSelective(newrecord);
            }
        }
        return count;

    }

    @Transactional()
    public int deleteAll(Integer cid) {

        UserExample e = new UserExample();
        e.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
        List<User> list = userMapper.selectByExample(e);
        for (User user : list) {
            // Goes through self so the proxy runs the @CacheEvict. A plain this call would leave
            // stale entries in the username cache.
            self.clearUserByNameCache(user.getUsername());
        }
        User record = new User();
        // The same criteria as the select are reused, so every valid user of the company gets cid
        // 0. The count of updated rows is returned.
        record.setCid(0);
        return userMapper.updateByExampleSelective(record, e);
    }
}
