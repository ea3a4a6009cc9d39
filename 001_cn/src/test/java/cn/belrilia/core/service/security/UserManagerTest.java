/*
 * Integration tests for the user manager inside the full Spring Boot context. They also touch the
 * role and permission managers, the system log service, the staff mapper and raw SQL. Each test
 * builds a fresh company from the nanosecond clock, makes staff rows first because create takes a
 * staff id to link, then creates users and checks the lookups. They check role replacement on
 * update, the soft delete and company-wide delete, password hashing, the by-name cache and its
 * eviction, the cached company name maps, and the operation log query. User objects are built
 * without saving, since create does the hashing and the insert.
 */
package cn.belrilia.core.service.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.dao.basic.StaffMapper;
import cn.belrilia.core.framework.common.util.ehcache.EHCacheUtil;
import cn.belrilia.core.framework.utils.Digests;
import cn.belrilia.core.framework.utils.EncodeUtils;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.User;
import cn.belrilia.core.model.security.SecPermission;
import cn.belrilia.core.model.security.SecRole;
import cn.belrilia.core.model.sys.Syslog;
import cn.belrilia.core.model.vo.QueryLogParam;
import cn.belrilia.core.service.sys.SysLogService;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(classes = Application.class)
class UserManagerTest {
    @Autowired
    private UserManager userManager;
    @Autowired
    private RoleManager roleManager;
    @Autowired
    private PermissionManager permissionManager;
    @Autowired
    private SysLogService sysLogService;
    @Autowired
    private StaffMapper staffMapper;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The remainder's magnitude stays below 1,000,000,000, so the int cast keeps the value.
     */
    private static int cid() {
        return (int) (System.nanoTime() % 1_000_000_000);
    }

    /**
     * The staff row is written straight through the mapper, and insertSelective must fill its id,
     * because create and the staff lookups below use staff.getId(). orgid and basicid may be null
     * when no names are needed.
     */
    private Staff staff(int cid, Integer orgid, Integer basicid) {
        Staff s = new Staff();
        s.setCid(cid);
        s.setOrgid(orgid);
        s.setUserbasicid(basicid);
        s.setIsvalid((byte) 1);
        staffMapper.insertSelective(s);
        return s;
    }

    private SecRole role(int cid, String name, String... codes) {
        SecRole r = new SecRole();
        r.setCid(cid);
        r.setName(name);
        r.setIsactive((byte) 1);
        roleManager.create(r, Arrays.asList(codes));
        return r;
    }

    /**
     * Nothing is persisted here. Only the plain password is set, and the stored hash and salt come
     * from create.
     */
    private User user(int cid, String name, String password) {
        User u = new User();
        u.setUsername(name);
        u.setCid(cid);
        u.setFullname("全名" + name);
        u.setIsvalid((byte) 1);
        u.setPlainpassword(password);
        return u;
    }

    // Create with staff and roles, the lookups, update replacing the roles, delete, deleteAll
    @Test
    void createLookUpUpdateDelete() {
        int cid = cid();
        Staff staff = staff(cid, null, null);
        SecRole r1 = role(cid, "安全员", "p-" + cid);
        SecRole r2 = role(cid, "管理员");
        String name = "u" + System.nanoTime();
        User u = user(cid, name, "secret");
        // With one role id the create count is pinned at 2, and it also writes the new id into u.
        assertEquals(2, userManager.create(u, staff.getId(), new Integer[]{r1.getId()}));

        assertEquals(name, userManager.getUserById(u.getId()).getUsername());
        assertEquals(u.getId(), userManager.getByName(name).getId());
        assertEquals(u.getId(), userManager.findUserByName(name).getId());
        assertNull(userManager.findUserByName(name + "x"));
        // Create links the given staff row to the new user by storing the user id in it.
        assertEquals(u.getId(), staffMapper.selectByPrimaryKey(staff.getId()).getUid());
        assertEquals(Collections.singletonList("安全员"), userManager.getRolesName(u.getId()));
        assertEquals(r1.getId(), userManager.getRoleList(u.getId()).get(0).getId());

        // The second user gets no roles, which the null role array allows.
        userManager.create(user(cid, name + "b", "pw"), staff(cid, null, null).getId(), null);
        assertEquals(2, userManager.getAll(cid, 1, 10).size());
        // Page 2 with size 1 holds the second of the company's two users.
        assertEquals(1, userManager.getAll(cid, 2, 1).size());
        // name + "b" names only the second user, since the first user's name is a shorter prefix
        // of it.
        assertEquals(1, userManager.queryUser(cid, name + "b", 1, 10).size());
        assertEquals(2, userManager.queryUser(cid, null).size());

        // change carries only the id and the full name. Passing r2 replaces the user's roles, so
        // r1's name disappears from getRolesName.
        User change = new User();
        change.setId(u.getId());
        change.setFullname("新名");
        userManager.update(change, null, new Integer[]{r2.getId()});
        assertEquals("新名", userManager.getUserById(u.getId()).getFullname());
        assertEquals(Collections.singletonList("管理员"), userManager.getRolesName(u.getId()));
        assertEquals(1, userManager.getRoleList(u.getId()).size());

        User full = userManager.getUserById(u.getId());
        full.setNickname("昵称");
        // The single-argument update takes the whole user as read, so the full name set before
        // survives beside the new nickname.
        userManager.update(full);
        assertEquals("昵称", userManager.getUserById(u.getId()).getNickname());

        // Delete marks the user invalid rather than removing it, so getUserById still finds it
        // with isvalid 0.
        assertEquals(1, userManager.delete(u.getId()));
        assertEquals((byte) 0, (byte) userManager.getUserById(u.getId()).getIsvalid());
        // deleteAll reports one row for the company's remaining valid user and moves that user to
        // company 0, as findUserByName shows. queryUser under cid still counts one user.
        assertEquals(1, userManager.deleteAll(cid));
        assertEquals(1, userManager.queryUser(cid, null).size());
        assertEquals(0, (int) userManager.findUserByName(name + "b").getCid());
    }

    // deleteAll evicts the by-name cache, so getByName no longer gives the user with its old company
    @Test
    void deleteAllEvictsByNameCache() {
        // getByName first caches the user with cid. Seeing 0 after deleteAll shows the cached
        // entry was dropped rather than served.
        int cid = cid();
        String name = "c" + System.nanoTime();
        userManager.create(user(cid, name, "pw"), staff(cid, null, null).getId(), null);
        assertEquals(cid, (int) userManager.getByName(name).getCid());
        userManager.deleteAll(cid);
        assertEquals(0, (int) userManager.getByName(name).getCid());
    }

    // A new account's password is 1024 rounds of salted SHA-1 under a fresh 8-byte salt;
    // an update without a password keeps them, one with a password changes both
    @Test
    void passwordHashAndSalt() {
        int cid = cid();
        User u = user(cid, "p" + System.nanoTime(), "秘密123");
        userManager.create(u, staff(cid, null, null).getId(), null);
        User saved = userManager.getUserById(u.getId());
        // Sixteen hex characters hold an 8-byte salt. The hash is checked by decoding the stored
        // salt, running 1024 rounds of salted SHA-1 over the password's default-charset bytes, and
        // hex-encoding the result.
        assertEquals(16, saved.getSalt().length());
        assertEquals(EncodeUtils.hexEncode(Digests.sha1("秘密123".getBytes(), hex(saved.getSalt()), 1024)),
                saved.getPassword());

        User change = new User();
        change.setId(u.getId());
        change.setFullname("x");
        // With no plain password set, update keeps the stored hash, which the next assertion
        // compares.
        userManager.update(change, null, null);
        assertEquals(saved.getPassword(), userManager.getUserById(u.getId()).getPassword());

        change.setPlainpassword("另一个");
        userManager.update(change, null, null);
        User again = userManager.getUserById(u.getId());
        // A new plain password brings a newly drawn salt, and the hash is recomputed under it.
        assertNotEquals(saved.getSalt(), again.getSalt());
        assertEquals(EncodeUtils.hexEncode(Digests.sha1("另一个".getBytes(), hex(again.getSalt()), 1024)),
                again.getPassword());
    }

    /**
     * Each pair of hex characters becomes one byte. For example, "0aff" gives 0x0a, then 255,
     * which the cast wraps to -1. With an odd length the last character is dropped.
     */
    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    // The user's permission names: the listed permissions of its roles and the codes its active roles grant outside
    // the permission list; a deleted permission grants nothing
    @Test
    void permissionNames() {
        // listed is a real permission row, while "direct-" and "gone-" codes exist only on roles.
        // gone is deleted after the user gets it, so its code must not count.
        int cid = cid();
        SecPermission listed = new SecPermission();
        listed.setCode("listed-" + cid);
        listed.setIsactive((byte) 1);
        permissionManager.create(listed);
        SecRole role = role(cid, "r", listed.getCode(), "direct-" + cid);
        SecRole gone = role(cid, "gone", "gone-" + cid);
        User u = user(cid, "n" + System.nanoTime(), "pw");
        userManager.create(u, staff(cid, null, null).getId(), new Integer[]{role.getId(), gone.getId()});
        roleManager.delete(gone.getId());

        List<String> names = userManager.getPermissionName(u.getId());
        assertTrue(names.containsAll(Arrays.asList(listed.getCode(), "direct-" + cid)), names.toString());
        // Exactly two names means the deleted role adds nothing and no code appears twice.
        assertEquals(2, names.size(), names.toString());
        assertEquals(Collections.singletonList("r"), userManager.getRolesName(u.getId()));

        // Deactivating the listed permission drops its name, while the direct code stays.
        permissionManager.delete(listed.getId());
        assertEquals(Collections.singletonList("direct-" + cid), userManager.getPermissionName(u.getId()));
    }

    // getByName is cached until clearUserByNameCache
    @Test
    void byNameCache() {
        int cid = cid();
        User u = user(cid, "c" + System.nanoTime(), "pw");
        userManager.create(u, staff(cid, null, null).getId(), null);
        assertEquals(u.getFullname(), userManager.getByName(u.getUsername()).getFullname());
        User change = new User();
        change.setId(u.getId());
        change.setFullname("改名");
        // The update changes the row, but getByName still serves the cached old name until
        // clearUserByNameCache evicts that entry.
        userManager.update(change, null, null);
        assertEquals(u.getFullname(), userManager.getByName(u.getUsername()).getFullname());
        userManager.clearUserByNameCache(u.getUsername());
        assertEquals("改名", userManager.getByName(u.getUsername()).getFullname());
    }

    // The company's user, staff and department name maps go into EHCacheUtil
    @Test
    @SuppressWarnings("unchecked")
    void initCompanyInfo() {
        int cid = cid();
        // The tables have no mapper here, so rows go in by plain SQL. Each id is read back by a
        // cid or realname that holds the clock value, because queryForObject fails unless exactly
        // one row matches.
        jdbc.update("insert into organization (fullname, cid, isvalid) values ('安环部', ?, 1)", cid);
        int org = jdbc.queryForObject("select id from organization where cid = ?", Integer.class, cid);
        jdbc.update("insert into userbasicinfo (realname) values (?)", "张三" + cid);
        int basic = jdbc.queryForObject("select id from userbasicinfo where realname = ?", Integer.class, "张三" + cid);
        Staff s = staff(cid, org, basic);
        User u = user(cid, "i" + System.nanoTime(), "pw");
        userManager.create(u, s.getId(), null);

        // The name maps are built for this company and put into EHCacheUtil. Users and staff map
        // to "department/real name", and departments map to their full name.
        userManager.initCompanyInfo(cid);

        assertEquals("安环部/张三" + cid, ((Map<Integer, String>) EHCacheUtil.get("userNameMap")).get(u.getId()));
        assertEquals("安环部/张三" + cid, ((Map<Integer, String>) EHCacheUtil.get("staffNameMap")).get(s.getId()));
        // Equality with a one-entry map shows the cached department map holds only this company's
        // department.
        assertEquals(Collections.singletonMap(org, "安环部"), EHCacheUtil.get("orgNameMap"));
    }

    // The operation log by company, user, type and time
    @Test
    void queryLog() {
        int cid = cid();
        Date now = new Date();
        // One log is a day old (86,400,000 ms), two are from uid 1 and 2 now, and one belongs to
        // the next company, which must never match.
        log(cid, 1, 1, new Date(now.getTime() - 86_400_000L));
        log(cid, 1, 2, now);
        log(cid, 2, 1, now);
        log(cid + 1, 1, 1, now);

        QueryLogParam p = new QueryLogParam();
        p.setCid(cid);
        assertEquals(3, userManager.queryLog(p, 1, 10).size());
        // Page size 2 caps the three matching logs at two.
        assertEquals(2, userManager.queryLog(p, 1, 2).size());
        p.setUid(1);
        assertEquals(2, userManager.queryLog(p, 1, 10).size());
        p.setType(1);
        // Adding type 1 to uid 1 leaves only the day-old log.
        assertEquals(1, userManager.queryLog(p, 1, 10).size());
        p.setType(null);
        // A window of one hour either side (3,600,000 ms) drops the day-old log, so uid 1's only
        // match is its type 2 log from now.
        p.setUpdateBegin(new Date(now.getTime() - 3_600_000L));
        p.setUpdateEnd(new Date(now.getTime() + 3_600_000L));
        assertEquals(Integer.valueOf(2), userManager.queryLog(p, 1, 10).get(0).getType());
    }

    private void log(int cid, int uid, int type, Date time) {
        Syslog l = new Syslog();
        l.setCid(cid);
        l.setUid(uid);
        l.setType(type);
        l.setCreatetime(time);
        sysLogService.addSysLog(l);
    }
}
