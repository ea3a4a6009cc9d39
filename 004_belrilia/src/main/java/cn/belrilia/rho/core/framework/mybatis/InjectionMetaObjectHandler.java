/*
 * MyBatis-Plus fill hook that sets audit times and user ids before insert and update. BaseEntity
 * instances get LocalDateTime create/update dates and the current user's id from
 * RhoUserInfoHolder. Other entities only get shared Date values for createTime and updateTime on
 * insert. Any exception is rethrown as a ServiceException carrying the original message.
 */
package cn.belrilia.rho.core.framework.mybatis;

import cn.hutool.core.util.ObjectUtil;
import cn.belrilia.rho.core.framework.filter.dubbo.RhoUserInfoHolder;
import cn.belrilia.rho.core.framework.model.BaseEntity;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;

import java.time.LocalDateTime;
import java.util.Date;

import javax.smarthse.framework.exception.ServiceException;

import lombok.extern.slf4j.Slf4j;

import org.apache.ibatis.reflection.MetaObject;

/**
 * @description 数据注入
 */
@Slf4j
public class InjectionMetaObjectHandler implements MetaObjectHandler {
    @Override
    public void insertFill(MetaObject metaObject) {
        try {
            if(ObjectUtil.isNotNull(metaObject) && metaObject.getOriginalObject() instanceof BaseEntity) {
                BaseEntity baseEntity = (BaseEntity)metaObject.getOriginalObject();
                // A createDate set by the caller is kept, and updateDate copies it so a new row
                // starts with both equal.
                LocalDateTime current = ObjectUtil.isNotNull(baseEntity.getCreateDate()) ? baseEntity.getCreateDate():LocalDateTime.now();
                //如果创建时间为空，则以当前时间为更新时间
                baseEntity.setCreateDate(current);
                baseEntity.setUpdateDate(current);
                //当前已登录 则按照当前登录用户进行创建
                if(ObjectUtil.isNull(baseEntity.getCreateBy()) && ObjectUtil.isNotNull(getLoginUserId())) {
                    baseEntity.setCreateBy(getLoginUserId());
                    // updateBy is set only together with createBy, so a caller-supplied createBy
                    // leaves updateBy as given.
                    baseEntity.setUpdateBy(getLoginUserId());
                }
            }else {
                // A single Date instance makes createTime and updateTime identical.
                Date date = new Date();
                this.strictInsertFill(metaObject, "createTime", Date.class, date);
                this.strictInsertFill(metaObject, "updateTime", Date.class, date);
            }
        }catch (Exception e) {
            throw new ServiceException("自动注入异常 => " + e.getMessage());
        }
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        try {
            if(ObjectUtil.isNotNull(metaObject) && metaObject.getOriginalObject() instanceof BaseEntity) {
                BaseEntity baseEntity = (BaseEntity)metaObject.getOriginalObject();
                // Every update refreshes updateDate; updateBy changes only when a user id is
                // found, and non-BaseEntity objects are left untouched.
                baseEntity.setUpdateDate(LocalDateTime.now());
                if(ObjectUtil.isNotNull(getLoginUserId())) {
                    baseEntity.setUpdateBy(getLoginUserId());
                }
            }
        }catch (Exception e) {
            throw new ServiceException("自动注入异常 => " + e.getMessage());
        }
    }



    /**
     * Returns null and logs a warning when the user lookup throws; each call does a fresh lookup.
     */
    private Long getLoginUserId() {
        try {
            RhoUserInfoHolder holder = RhoUserInfoHolder.getCurrentUser();
            Long loginUserId = holder.getUserId();
            return loginUserId;
        }catch (Exception e){
            log.warn("自动注入警告 => 用户未登录");
            return null;
        }
    }
}
