/*
 * Subclass in the rho package that repeats the sys_change_log table mapping; every field comes
 * from the core entity.
 */
package cn.belrilia.rho.core.framework.mybatis;

import com.baomidou.mybatisplus.annotation.TableName;

/**
 * 数据变更日志（同 core 的 SysChangeLog）
 */
@TableName("sys_change_log")
public class SysChangeLog extends cn.belrilia.core.framework.mybatis.SysChangeLog {

    private static final long serialVersionUID = 1L;
}
