/*
 * Persists and reads users and their linked basic-info records through two mappers. updateUser is
 * where the two tables meet: it first updates or creates the basic info, copies its real name and
 * gender into the user's redundant fields, then updates the user row by id. entryptPassword only
 * sets salt and password on the object, so it must run before the user is saved.
 */
package cn.belrilia.core.service;

import cn.belrilia.core.dao.basic.UserMapper;
import cn.belrilia.core.dao.basic.UserbasicinfoMapper;
import cn.belrilia.core.framework.utils.Digests;
import cn.belrilia.core.framework.utils.EncodeUtils;
import cn.belrilia.core.model.basic.User;
import cn.belrilia.core.model.basic.UserExample;
import cn.belrilia.core.model.basic.Userbasicinfo;
import cn.belrilia.core.model.basic.UserbasicinfoExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 用户管理业务层。
 */
@Service
public class UserService {

    @Autowired
    UserMapper userMapper;

    @Autowired
    UserbasicinfoMapper userBasicInfoMapper;

    /**
     * <p>存储用户信息</p>
     *
     * @param record
     * @return
     */
    public User addUser(User record) {
        // Returns the caller's own object rather than a fresh read of the stored row.
        userMapper.insertSelective(record);
        return record;
    }

    /**
     * <p>根据用户ID获取用户信息</p>
     *
     * @param id
     * @return
     */
    public User getUserById(int id) {
        // Queries by example instead of by primary key; when several rows match, only the first in
        // list order is returned, and a null or empty result gives null.
        UserExample example = new UserExample();
        example.createCriteria().andIdEqualTo(id);
        List<User> list = userMapper.selectByExampleWithEntity(example);
        if (list != null && list.size() > 0)
            return list.get(0);
        else
            return null;
    }

    /**
     * <p>更新用户信息，并保存或新建对应的用户基本信息</p>
     *
     * @param record
     * @return
     */
    @Transactional
    public int updateUser(User record) {
        // Branch choice: userbaseid 5 with basic info loads row 5 and overwrites four fields; null
        // or 0 with basic info inserts a new row and links it; a negative id or missing basic info
        // skips both, and only the user row is updated.
        if (record.getUserbaseid() != null && record.getUserbaseid() > 0
                        && record.getBasicinfo() != null) {
            // Only real name, gender, birthday and area are copied from the submitted basic info;
            // other stored fields keep their loaded values.
            Userbasicinfo savebasicInfo = this.getUserBasicInfoById(record.getUserbaseid());
            savebasicInfo.setRealname(record.getBasicinfo().getRealname());
            savebasicInfo.setGender(record.getBasicinfo().getGender());// 设置性别
            savebasicInfo.setBirthday(record.getBasicinfo().getBirthday());// 设置出生年月
            savebasicInfo.setAreaid(record.getBasicinfo().getAreaid());// 设置地区
            this.updateUserBasicInfo(savebasicInfo);
            // 同步更新user表冗余的字段
            record.setFullname(record.getBasicinfo().getRealname());// 真实姓名（同步更新）
            record.setGender(record.getBasicinfo().getGender());// 用户性别（同步更新）
            // Nickname is overwritten with the real name, so any separate nickname on the record
            // is lost on this path.
            record.setNickname(record.getBasicinfo().getRealname());// 用户昵称（同步更新）
        } else if ((record.getUserbaseid() == null || record.getUserbaseid() == 0)
                        && record.getBasicinfo() != null) {
            userBasicInfoMapper.insertSelective(record.getBasicinfo());
            // Reads the id off the just-inserted basic info, so the insert must leave the new key
            // on that object for the user to be linked to it.
            record.setUserbaseid(record.getBasicinfo().getId());// 设置用户基本信息ID
            // 同步更新user表冗余的字段
            record.setFullname(record.getBasicinfo().getRealname());// 真实姓名（同步更新）
            record.setGender(record.getBasicinfo().getGender());// 用户性别（同步更新）
            record.setNickname(record.getBasicinfo().getRealname());// 用户昵称（同步更新）
        }
        // Under @Transactional, the basic-info write and this update commit or roll back together
        // when the method is called through the Spring proxy.
        return this.userMapper.updateByPrimaryKeySelective(record);// 按照ID更新用户表
    }

    /**
     * <p>根据用户ID删除用户</p>
     *
     * @param record
     * @return
     */
    public int deleteUser(User record) {
        // Only the record's id is used; the linked basic-info row is left in place.
        return userMapper.deleteByPrimaryKey(record.getId());// 根据id删除用户
    }

    /**
     * <p>根据条件获取用户列表</p>
     *
     * @param example
     * @return
     */
    public List<User> getUserListByExample(UserExample example) {
        return this.userMapper.selectByExample(example);
    }

    /**
     * 设定安全的密码，生成随机的salt并经过1024次 sha-1 hash
     */
    @Transactional
    public void entryptPassword(User user) {
        // A new random 8-byte salt on each call, so hashing the same password twice gives
        // different stored values.
        byte[] salt = Digests.generateSalt(8);
        user.setSalt(EncodeUtils.hexEncode(salt));
        // plainpassword must be non-null, and getBytes() uses the platform default charset; salt
        // and hash are only set on the object, so the caller must save the user to persist them.
        byte[] hashPassword = Digests.sha1(user.getPlainpassword().getBytes(), salt, 1024);
        user.setPassword(EncodeUtils.hexEncode(hashPassword));
    }

    /**
     * <p>存储用户基本信息</p>
     *
     * @param record
     * @return
     */
    public Userbasicinfo addUserBasicInfo(Userbasicinfo record) {
        userBasicInfoMapper.insertSelective(record);
        return record;
    }

    /**
     * <p>根据用户基本信息ID获取用户基本信息</p>
     *
     * @param id
     * @return
     */
    public Userbasicinfo getUserBasicInfoById(int id) {
        return userBasicInfoMapper.selectByPrimaryKey(id);
    }

    /**
     * <p>根据用户基本信息ID更新用户基本信息</p>
     *
     * @param record
     * @return
     */
    public int updateUserBasicInfo(Userbasicinfo record) {
        // Selective update: fields left null in the record keep their stored values.
        return userBasicInfoMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * <p>根据用户基本信息ID删除用户基本信息</p>
     *
     * @param id
     * @return
     */
    public int deleteUserBasicInfoByID(int id) {
        return userBasicInfoMapper.deleteByPrimaryKey(id);
    }

    /**
     * <p>根据条件获取用户基本信息列表</p>
     *
     * @param example
     * @return
     */
    public List<Userbasicinfo> getUserBasicInfoListByExample(UserbasicinfoExample example) {
        return userBasicInfoMapper.selectByExample(example);
    }
}
