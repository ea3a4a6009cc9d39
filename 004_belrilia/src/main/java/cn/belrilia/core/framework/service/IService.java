package cn.belrilia.core.framework.service;

/**
 * 基础服务
 */
public interface IService<T> extends com.baomidou.mybatisplus.extension.service.IService<T> {
}
