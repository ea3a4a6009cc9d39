/*
 * MyBatis mapper for SysChangeLog rows that adds no methods to BaseMapper.
 */
package cn.belrilia.core.framework.mybatis;

import cn.belrilia.core.framework.dao.BaseMapper;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface DataChangeRecordMapper extends BaseMapper<SysChangeLog> {
}
