/*
 * MyBatis mapper for SysChangeLog rows; its CRUD methods all come from BaseMapper.
 */
package cn.belrilia.rho.core.framework.mybatis;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface DataChangeRecordMapper extends BaseMapper<SysChangeLog> {
}
