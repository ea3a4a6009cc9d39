/*
 * Generic serializable result wrapper that pairs an int code and message text with a payload of
 * type T; an unset code stays at the int default of 0.
 */
package cn.belrilia.core.model.common;

import java.io.Serializable;

import lombok.Data;

/**
 * 返回给前端的处理结果
 */
@Data
public class ResponseData<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 结果代码（0 成功，负数为错误） */
    private int code;
    /** 提示内容 */
    private String content;
    /** 结果数据 */
    private T result;
}
