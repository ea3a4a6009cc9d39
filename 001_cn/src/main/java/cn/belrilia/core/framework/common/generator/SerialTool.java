/*
 * Builds business numbers from a prefix, a yyyyMMddHHmmss timestamp and a random number from 0 to
 * 999 taken from a shared SecureRandom, and also builds dashless UUIDs. SimpleDateFormat is not
 * thread-safe, so every timestamp goes through formatDate, which locks on the shared formatter.
 */
package cn.belrilia.core.framework.common.generator;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * @Description: 业务号生成器
 */
public class SerialTool {
    private static SecureRandom random = new SecureRandom();
    private static SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

    private static String formatDate(Date d) {
        synchronized (format) {
            return format.format(d);
        }
    }

    /**
     * 获取32位UUID
     */
    public static String uuid() {
        // The 36-character UUID string minus its four dashes leaves 32 hex characters.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static String CheckNo() {
        Date d = new Date();
        // The random suffix has no zero padding, so a draw of 7 gives 17 characters in all and a
        // draw of 421 gives 19.
        String r = new StringBuilder("TJ").append(formatDate(d)).append(Math.abs(random.nextInt(1000))).toString();
        return r;
    }

    public static String ReformNo() {
        Date d = new Date();
        String r = new StringBuilder("Reform").append(formatDate(d)).append(Math.abs(random.nextInt(1000))).toString();
        return r;
    }

    public static String RefInformNo() {
        Date d = new Date();
        String r = new StringBuilder("RefInform").append(formatDate(d)).append(Math.abs(random.nextInt(1000))).toString();
        return r;
    }

    public static String Law() {
        Date d = new Date();
        //生成执法编号
        String r = new StringBuilder("BZXQDC")
                .append(formatDate(d).substring(0, 6))
                .append(Math.abs(random.nextInt(1000))).toString();
        return r;
    }

    public static String Hazardous() {
        Date d = new Date();
        //生成危险品编码
        String r = new StringBuilder("OWHPPC")
                .append(formatDate(d).substring(0, 6))
                .append(Math.abs(random.nextInt(1000))).toString();
        return r;
    }

    /**
     * 生成业务号
     */
    public static String generatorNo(String prefix) {
        // Uses the same layout as CheckNo with a prefix from the caller; a null prefix comes out
        // as the text "null".
        return String.format("%s%s%s", prefix, formatDate(new Date()), Math.abs(random.nextInt(1000)));

    }

    public static void main(String[] args) {
        System.out.println(SerialTool.uuid());
        System.out.println(SerialTool.uuid().length());
        System.out.println(SerialTool.CheckNo());
    }
}
