/*
 * Lists the two forms an HTTP result can be returned in: text or raw bytes.
 */
package com.alipay.util.httpClient;

public enum HttpResultType {
    STRING,

    BYTES
}
