/*
 * Three feedback outcomes; getValue turns an ordinal index into false, true or null.
 */
package cn.belrilia.core.framework.enums;

public enum FeedbackType {
	disAgree,
    agree,
    unFeedback;

    /**
     * 功   能：根据索引 获取反馈结果，未反馈时返回 null
     */
    public static Boolean getValue(int index) {
        // Matches on ordinal, so reordering the constants changes this mapping.
        if (index == disAgree.ordinal()) {
            return false;
        } else if (index == agree.ordinal() ) {
            return true;
        } else {
            return null;
        }
    }

}
