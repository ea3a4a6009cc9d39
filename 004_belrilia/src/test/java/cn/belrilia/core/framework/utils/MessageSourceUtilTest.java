package cn.belrilia.core.framework.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MessageSourceUtilTest {

    // Messages by code from the messages_zh_CN bundle, with their arguments
    @Test
    void formatsMessagesByCode() {
        // The expected texts come from messages_zh_CN, so changing that bundle's wording breaks
        // this test.
        assertEquals("文件 a.pdf 上传成功", MessageSourceUtil.message("upload.success", "a.pdf"));
        // The same lookup through the rho package's MessageSourceUtil, with a number argument.
        assertEquals("请求过于频繁，请 60 秒后再试",
                cn.belrilia.rho.core.framework.utils.MessageSourceUtil.message("request.limit", 60));
    }
}
