/*
 * Holds payment settings as public static, non-final strings. Every caller reads one shared copy,
 * and any code can reassign a value at runtime.
 */
package com.alipay.config;

public class AlipayConfig {
	
	
	public static String partner = "YOUR_PARTNER_ID";
	
	public static String key = "YOUR_MD5_KEY";
	
    public static String ali_public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W89L6BkRAFljhNhgPdyPuBV64bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQEB/VsW8OoM8fxn67UDYuyBTqA23MML9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5KsiNG9zpgmLCUYuLkxpLQIDAQAB";
    
	public static String log_path = "/alidata/log/alipay";

	public static String input_charset = "utf-8";
	
	/**
	 * Names MD5 as the signing method, which pairs with the key field above.
	 */
	public static String sign_type = "MD5";
	
	public static String alipyAccount = "payee@mail.example";

}
