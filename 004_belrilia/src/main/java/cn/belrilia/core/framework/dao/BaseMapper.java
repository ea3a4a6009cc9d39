/*
 * Project-wide mapper base that adds nothing to MyBatis-Plus's generic CRUD mapper.
 */
package cn.belrilia.core.framework.dao;

public interface BaseMapper<T> extends com.baomidou.mybatisplus.core.mapper.BaseMapper<T> {
}
