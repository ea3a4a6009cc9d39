/*
 * Lists the sources an uploaded file can belong to, each with an int value, a short code and a
 * display name. Static lookups turn a stored int back into the constant, its name or its code.
 */
package cn.belrilia.core.framework.uploader;

/**
 * 1=云平台||platform, 2=运营后台||platformAdmin, 3=健康顾问||healthAdvisor, 4=服务机构||thirdOrg 5=监管端||supervise
 */
public enum FileResourceEnum {

    platform_01(1, "platform", "云平台"),
    platformAdmin_02(2, "platformAdmin", "运营后台"),
    healthAdvisor_03(3, "healthAdvisor", "健康顾问"),
    thirdOrg_04(4, "thirdOrg", "服务机构"),
    supervise_05(5, "supervise", "监管端"),
    giianAdmin_06(6, "giianAdmin", "示例官网后台"),
    companyHealth_07(7, "companyHealth", "职业卫生企业版"),
    radiation_training(8, "radiationTraining", "放射培训系统"),
    company_impl_9(9, "companyImpl", "企业端实施版"),

    /**
     * Values jump from 9 to 12 and from 16 to 21, so the ints 10, 11 and 17 to 20 match no
     * constant.
     */
    TOWNSHIP_MANAGE(12, "townShipManage", "乡镇协管（浙里卫企）"),
    FWGJ(13, "fwgj", "服务管家（浙里卫企）"),
    WQYY(14, "wqyy", "卫企预约（浙里卫企）"),
    DY(15, "dy", "东阳（浙里卫企）"),
    THROUGHTRAIN(16, "tt", "卫企直通车"),


    rho_supervise(21, "rho_supervise", "放射卫生在线-监管端"),
    rho_company(22, "rho_company", "放射卫生在线-企业端"),


    ;

    private final int value;
    private final String code;
    private final String name;

    FileResourceEnum(int value, String code, String name) {
        this.value = value;
        this.code = code;
        this.name = name;
    }

    public int getValue() {
        return this.value;
    }

    public String getName() {
        return this.name;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Scans the constants in declaration order and returns the one whose value matches. An
     * unmatched int such as 10 gives null, so callers must check the result before use.
     */
    public static FileResourceEnum getFileResourceEnum(int value) {
        for (FileResourceEnum c : values()) {
            if (c.getValue() == value) {
                return c;
            }
        }
        return null;
    }

    /**
     * Uses the same scan as getFileResourceEnum but returns the display name, and null when
     * nothing matches. It overloads the instance getter by taking an int.
     */
    public static String getName(int value) {
        for (FileResourceEnum c : values()) {
            if (c.getValue() == value) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * Returns the short code for a value, for example 21 gives "rho_supervise", and null when
     * nothing matches.
     */
    public static String getCode(int value) {
        for (FileResourceEnum c : values()) {
            if (c.getValue() == value) {
                return c.code;
            }
        }
        return null;
    }
}
