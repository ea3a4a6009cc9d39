/*
 * Fills audit fields when MyBatis-Plus inserts or updates a row. For a BaseEntity it sets the
 * create and update dates and user ids directly on the entity. The user id comes from the JWT
 * through getLoginUserId, which returns null instead of failing when no user can be resolved.
 * Other objects get createTime and updateTime through strictInsertFill on insert and are left
 * untouched on update. Any error during filling is rethrown as a ServiceException carrying the
 * original message.
 */
package cn.belrilia.core.framework.mybatis;

import cn.hutool.core.util.ObjectUtil;
import cn.belrilia.core.framework.model.BaseEntity;
import cn.belrilia.core.framework.utils.login.JwtUtil;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;

import java.time.LocalDateTime;
import java.util.Date;

import javax.smarthse.framework.exception.ServiceException;

import org.apache.ibatis.reflection.MetaObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InjectionMetaObjectHandler implements MetaObjectHandler {

    private static final Logger log = LoggerFactory.getLogger(InjectionMetaObjectHandler.class);

    @Override
    public void insertFill(MetaObject metaObject) {
        try{
            if (ObjectUtil.isNotNull(metaObject) && metaObject.getOriginalObject() instanceof BaseEntity) {
                BaseEntity baseEntity = (BaseEntity) metaObject.getOriginalObject();
                // A createDate the caller already set wins over now(). For example, an entity
                // preset to a past date keeps that date, and updateDate is copied from it.
                LocalDateTime current = ObjectUtil.isNotNull(baseEntity.getCreateDate())? baseEntity.getCreateDate(): LocalDateTime.now();
                //创建时间为空，则以当前时间为插入时间
                baseEntity.setCreateDate(current);
                //更新时间与创建时间一致
                baseEntity.setUpdateDate(current);
                //注入用户id
                if(ObjectUtil.isNull(baseEntity.getCreateBy()) && ObjectUtil.isNotNull(getLoginUserId())){
                    // getLoginUserId is called up to three times, and each call reads the token
                    // again. updateBy is only set in this branch, so an entity with a preset
                    // createBy keeps whatever updateBy it already had.
                    baseEntity.setCreateBy(getLoginUserId());
                    baseEntity.setUpdateBy(getLoginUserId());
                }
            } else {
                Date date = new Date();
                // Both fields get the same Date instance, so their values match exactly.
                strictInsertFill(metaObject, "createTime", Date.class, date);
                strictInsertFill(metaObject, "updateTime", Date.class, date);
            }
        } catch (Exception e){
            // Only the message is carried over; the caught exception is not attached as the cause.
            throw new ServiceException("自动注入异常 => " + e.getMessage());
        }
    }

    @Override
    public void updateFill(MetaObject metaObject) {
        try{
            // Unlike insertFill, this has no else branch, so non-BaseEntity objects get no
            // updateTime here.
            if (ObjectUtil.isNotNull(metaObject) && metaObject.getOriginalObject() instanceof BaseEntity) {
                BaseEntity baseEntity = (BaseEntity) metaObject.getOriginalObject();
                //以当前时间为更新时间
                baseEntity.setUpdateDate(LocalDateTime.now());
                //注入用户id
                if(ObjectUtil.isNotNull(getLoginUserId())){
                    // If no user is resolved, updateBy keeps its previous value while updateDate
                    // still changes.
                    baseEntity.setUpdateBy(getLoginUserId());
                }
            }
        } catch (Exception e){
            throw new ServiceException("自动注入异常 => " + e.getMessage());
        }
    }

    /**
     * 获取登录用户的id ,有异常 返回null
     */
    private Long getLoginUserId() {
        try {
            Long loginUserId = JwtUtil.getUserId();
            return loginUserId;
        } catch (Exception e) {
            // Any exception from JwtUtil is logged as a warning and turns into null, so the write
            // goes ahead without user ids.
            log.warn("自动注入警告 => 用户未登录");
        }
        return null;
    }
}
