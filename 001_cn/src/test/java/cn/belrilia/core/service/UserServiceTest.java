package cn.belrilia.core.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.basic.User;
import cn.belrilia.core.model.basic.UserExample;
import cn.belrilia.core.model.basic.Userbasicinfo;
import cn.belrilia.core.model.basic.UserbasicinfoExample;

import java.util.HexFormat;
import java.util.List;

import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.authc.credential.HashedCredentialsMatcher;
import org.apache.shiro.util.ByteSource;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class)
class UserServiceTest {
    @Autowired
    private UserService service;

    // A user with a salted password is stored; updateUser creates, then updates, its basic info and copies the
    // name and gender into the user row; getUserById reads the basic info along; list by name; delete
    @Test
    void usersAndTheirBasicInfo() {
        // The nanoTime suffix keeps the username unique across runs, so the lookup at 270 finds
        // only this user.
        String name = "u" + System.nanoTime();
        User user = new User();
        user.setUsername(name);
        user.setPlainpassword("secret");
        // This sets password and salt from the plain password. It must run before addUser for them
        // to be stored.
        service.entryptPassword(user);
        service.addUser(user);

        Userbasicinfo info = new Userbasicinfo();
        info.setRealname("Zhang San");
        info.setGender("M");
        info.setPhone("13800000000");
        // Only the id and basic info are set; the stored password and salt stay unchanged, as
        // checked at 255–256.
        User change = new User();
        change.setId(user.getId());
        change.setBasicinfo(info);
        assertEquals(1, service.updateUser(change));
        User read = service.getUserById(user.getId());
        // updateUser fills in the id of the basic info it creates and links it to the user.
        assertEquals(info.getId(), read.getUserbaseid());
        assertEquals("Zhang San", read.getFullname());
        // The real name is copied to the full name and to the nickname.
        assertEquals("Zhang San", read.getNickname());
        assertEquals("13800000000", read.getBasicinfo().getPhone());
        assertEquals(user.getPassword(), read.getPassword());
        assertEquals(user.getSalt(), read.getSalt());

        // This carries no phone, so the phone check at 267 shows that null fields leave stored
        // values as they were.
        Userbasicinfo rename = new Userbasicinfo();
        rename.setRealname("Li Si");
        rename.setGender("F");
        // read already has a basic info id, so this update changes that row instead of adding one.
        read.setBasicinfo(rename);
        service.updateUser(read);
        read = service.getUserById(user.getId());
        assertEquals("Li Si", read.getFullname());
        assertEquals("F", read.getGender());
        assertEquals("Li Si", read.getBasicinfo().getRealname());
        assertEquals("13800000000", read.getBasicinfo().getPhone());

        UserExample example = new UserExample();
        example.createCriteria().andUsernameEqualTo(name);
        assertEquals(List.of(user.getId()), service.getUserListByExample(example).stream().map(User::getId).toList());
        assertEquals(1, service.deleteUser(user));
        assertNull(service.getUserById(user.getId()));
        assertTrue(service.getUserListByExample(example).isEmpty());
    }

    // User basic info: add, update, read back, list, delete
    @Test
    void crudOfUserBasicInfo() {
        String idcard = "ID" + System.nanoTime();
        Userbasicinfo info = new Userbasicinfo();
        info.setIdcard(idcard);
        info.setRealname("Wang Wu");
        service.addUserBasicInfo(info);
        // Only the education is set; the real name must survive the update, as checked at 291.
        Userbasicinfo change = new Userbasicinfo();
        change.setId(info.getId());
        change.setEducation("master");
        assertEquals(1, service.updateUserBasicInfo(change));
        Userbasicinfo read = service.getUserBasicInfoById(info.getId());
        assertEquals("master", read.getEducation());
        assertEquals("Wang Wu", read.getRealname());
        UserbasicinfoExample example = new UserbasicinfoExample();
        example.createCriteria().andIdcardEqualTo(idcard);
        assertEquals(1, service.getUserBasicInfoListByExample(example).size());
        assertEquals(1, service.deleteUserBasicInfoByID(info.getId()));
        assertNull(service.getUserBasicInfoById(info.getId()));
    }

    // entryptPassword gives a fresh salt each time and the salted 1024-round SHA-1 that a Shiro
    // HashedCredentialsMatcher (SHA-1, 1024 rounds, the hex salt as credentials salt) accepts; a wrong password fails
    @Test
    void passwordHashAndSalt() {
        User a = new User();
        a.setPlainpassword("s3cret!");
        service.entryptPassword(a);
        User b = new User();
        b.setPlainpassword("s3cret!");
        service.entryptPassword(b);
        // 16 hex characters, which is 8 salt bytes.
        assertEquals(16, a.getSalt().length());
        assertNotEquals(a.getSalt(), b.getSalt());
        // The same password under a different salt gives a different hash.
        assertNotEquals(a.getPassword(), b.getPassword());

        // The matcher reads the stored password as hex by default, so this checks that
        // entryptPassword writes a hex hash.
        HashedCredentialsMatcher matcher = new HashedCredentialsMatcher("SHA-1");
        matcher.setHashIterations(1024);
        SimpleAuthenticationInfo stored = new SimpleAuthenticationInfo("a", a.getPassword(),
                ByteSource.Util.bytes(HexFormat.of().parseHex(a.getSalt())), "test");
        assertTrue(matcher.doCredentialsMatch(new UsernamePasswordToken("a", "s3cret!"), stored));
        assertFalse(matcher.doCredentialsMatch(new UsernamePasswordToken("a", "s3cret?"), stored));
    }
}
