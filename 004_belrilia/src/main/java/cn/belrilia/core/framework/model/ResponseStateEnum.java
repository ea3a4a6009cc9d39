/*
 * Maps response states to numeric codes; RequestLimit carries 429, the HTTP status for too many
 * requests.
 */
package cn.belrilia.core.framework.model;

/**
 * 响应状态
 */
public enum ResponseStateEnum {

    /**
     * 请求过于频繁
     */
    RequestLimit(429);

    private final int value;

    ResponseStateEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
