/*
 * Starts the whole application and reads values from five bound properties beans: the login retry
 * lock time, the QR-code login URL with all its query parameters, the Alipay sign type, the WeChat
 * Pay notify URL, and the local OSS folder with its async flag. Any change to these entries in the
 * settings makes the matching assert fail.
 */
package cn.belrilia.core.framework.bootstrap.properties;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import cn.belrilia.core.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The start binds SysProperties, AlipayProperties, WxpayProperties and OssClientProperties from
 * application.yml.
 */
@SpringBootTest(classes = Application.class)
class SysPropertiesTest {
    @Autowired
    private SysProperties sys;

    @Autowired
    private AlipayProperties alipay;

    @Autowired
    private WxpayProperties wxpay;

    @Autowired
    private OssClientProperties oss;

    @Test
    void boundFromSettings() {
        assertEquals(10, sys.getLogin().getRetryLockTime());
        assertEquals("http://127.0.0.1/oauth2/auth.htm?response_type=code&client_id=ohs"
                + "&redirect_uri=http://127.0.0.1/login/zwdd&scope=get_user_info&authType=QRCODE&embedMode=true",
                sys.getZwddQr().getQRCodeUrl());
        assertEquals("RSA2", alipay.getSignType());
        assertEquals("http://127.0.0.1/pay/wxpay/notify", wxpay.getNotifyUrl());
        assertEquals("upload", oss.getOss_local());
        assertFalse(oss.isOss_asynch());
    }
}
