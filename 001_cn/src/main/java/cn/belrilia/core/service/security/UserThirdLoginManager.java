/*
 * Reads and stores a user's third-party login records, keyed by user id, login type and token,
 * through a single mapper. Lookups return the first matching row or null. updateThirdlogin(uid,
 * type, token) is an upsert on the uid and type pair: it overwrites the token of the first
 * existing row or inserts a new one.
 */
package cn.belrilia.core.service.security;

import cn.belrilia.core.dao.basic.UserThirdloginMapper;
import cn.belrilia.core.model.basic.UserThirdlogin;
import cn.belrilia.core.model.basic.UserThirdloginExample;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserThirdLoginManager {

    @Autowired
    UserThirdloginMapper userThirdloginMapper;

    /**
     * Matches on all three of uid, type and token, so a stale token finds nothing and returns
     * null.
     */
    public UserThirdlogin getUserThirdlogin(int uid, int type, String token) {

        UserThirdloginExample userTLExample = new UserThirdloginExample();
        userTLExample.or().andUidEqualTo(uid).andTypeEqualTo(type).andTokenEqualTo(token);
        List<UserThirdlogin> listUserTL = userThirdloginMapper.selectByExample(userTLExample);
        if (listUserTL.size() > 0) {
            return listUserTL.get(0);
        }
        return null;
    }

    /**
     * Uses criteria built by the caller and returns only the first row found, or null when there
     * are none.
     */
    public UserThirdlogin getUserThirdlogin(UserThirdloginExample userTLExample) {
        List<UserThirdlogin> listUserTL = userThirdloginMapper.selectByExample(userTLExample);
        if (listUserTL.size() > 0) {
            return listUserTL.get(0);
        }
        return null;
    }

    public void updateThirdlogin(int uid, int type, String token) {
        UserThirdloginExample utlExample = new UserThirdloginExample();
        // The token is left out of the match so that a user keeps one row per login type, whose
        // token is replaced. When several rows exist, only the first one changes.
        utlExample.or().andUidEqualTo(uid).andTypeEqualTo(type);

        List<UserThirdlogin> listUserTL = userThirdloginMapper.selectByExample(utlExample);
        if (listUserTL != null && listUserTL.size() > 0) {
            UserThirdlogin utlogin = listUserTL.get(0);
            utlogin.setToken(token);
            utlogin.setType(type);
            utlogin.setUpdatedate(new Date());
            userThirdloginMapper.updateByPrimaryKey(utlogin);
        } else {
            UserThirdlogin utlogin = new UserThirdlogin();
            utlogin.setUid(uid);
            utlogin.setToken(token);
            utlogin.setType(type);
            utlogin.setUpdatedate(new Date());
            userThirdloginMapper.insert(utlogin);
        }
    }

    /**
     * A full-row update by primary key, so the passed object must carry its id.
     */
    public void updateThirdlogin(UserThirdlogin utlogin) {
        userThirdloginMapper.updateByPrimaryKey(utlogin);
    }

    public void insertThirdlogin(UserThirdlogin utlogin) {
        userThirdloginMapper.insert(utlogin);
    }

}
