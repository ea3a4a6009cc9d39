/*
 * Enumerates occupational-health inspection types. Each type pairs a display label with a byte
 * code from 1 to 14 and a showTab integer, and the static getName(int) turns a stored code back
 * into its label.
 */
package cn.belrilia.core.framework.enums;

public enum OccupationHealthInspectionType {
    /**
     * 综合性检查
     */
    comprehensive("综合性检查", (byte) 1, 0),
    /**
     * 专业性检查
     */
    professional("专业性检查", (byte) 2, 0),
    /**
     * 责任体系
     */
    responsibilitySystem("责任体系", (byte) 3, 1),
    /**
     * 规章制度
     */
    rules("规章制度", (byte) 4, 1),
    /**
     * 管理机构
     */
    managementOrginztion("管理机构", (byte) 5, 1),
    /**
     * 前期预防
     */
    earlyPrevention("前期预防", (byte) 6, 1),
    /**
     * 工作场所管理
     */
    workplaceManagement("工作场所管理", (byte) 7, 1),
    /**
     * 预防措施
     */
    premunitionMthod("预防措施", (byte) 8, 1),
    /**
     * 个人防护
     */
    personalProtect("个人防护", (byte) 9, 1),
    /**
     * 教育培训
     */
    education("教育培训", (byte) 10, 1),
    /**
     * 健康监护
     */
    healthWard("健康监护", (byte) 11, 1),
    /**
     * 应急管理
     */
    emergencyMnage("应急管理", (byte) 12, 1),

    /**
     * Codes 3 to 13 share showTab 1, the two broad types above use 0, and the daily type below
     * uses -1.
     */
    custom("自定义表", (byte)13,1),

    /**
     * 日常检查
     */
    dailyScene("日常检查", (byte) 14, -1);

    private String name;
    private Byte value;
    private int showTab;

    OccupationHealthInspectionType(String name, Byte value, int showTab) {
        this.name = name;
        this.value = value;
        this.showTab = showTab;
    }


    /**
     * 按照索引找到对应的枚举数据
     *
     * @param index 索引
     * @return
     */
    public static String getName(int index) {
        for (OccupationHealthInspectionType c : OccupationHealthInspectionType.values()) {
            // The Byte code is unboxed and compared numerically with the int, so getName(13)
            // returns "自定义表"; a code outside 1 to 14, such as 0, falls through the loop and yields
            // null.
            if (c.getValue() == index) {
                return c.name;
            }
        }
        return null;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Byte getValue() {
        return value;
    }

    /**
     * Setters change the single shared constant, so a new value is seen by every caller of
     * getName(int) in the same JVM.
     */
    public void setValue(Byte index) {
        this.value = index;
    }

    public int getShowTab() {
        return showTab;
    }

    public void setShowTab(int showTab) {
        this.showTab = showTab;
    }
}
