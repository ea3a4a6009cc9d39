/*
 * Fills the audit fields of a BaseEntity before it is saved, taking the operator from LoginUtil
 * and using one timestamp per call. A single shared instance is built lazily by the holder class.
 * Calling setCreateAndUpdateInfo on both insert and update sets the create fields once and
 * refreshes the update fields each time.
 */
package cn.belrilia.core.util;

import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.model.common.BaseEntity;

import java.util.Date;

/**
 * 实体公共字段填充
 */
public class EntityUtil {

    private EntityUtil() {
    }

    private static class LazyHolder {
        private static final EntityUtil INSTANCE = new EntityUtil();
    }

    public static final EntityUtil getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * 设置创建、更新信息：新记录（id 为空）填创建人/时间，记录状态为空时置为有效；
     * 每次都填更新人/时间。操作人为当前登录人员 id，未登录为 null。
     */
    public void setCreateAndUpdateInfo(BaseEntity entity) {
        if (entity == null) {
            return;
        }
        Integer staffId = LoginUtil.getInstance().getLoginStaffId();
        // One Date serves both branches, so on a new record createDate and updateDate are exactly
        // equal.
        Date now = new Date();
        // A null id marks an entity not yet persisted; an existing record keeps its original
        // create fields untouched.
        if (entity.getId() == null) {
            entity.setCreateBy(staffId);
            entity.setCreateDate(now);
            if (entity.getRecordState() == null) {
                entity.setRecordState(RecordState.valid.getValue());
            }
        }
        entity.setUpdateBy(staffId);
        entity.setUpdateDate(now);
    }
}
