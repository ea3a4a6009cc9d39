/*
 * Holds system constants; ACTIVE_YES is the integer flag 1 for an active record.
 */
package cn.belrilia.rho.core.framework;

/**
 * 系统常量
 */
public class Constant {

    /**
     * 有效
     */
    public static final Integer ACTIVE_YES = 1;

    private Constant() {
    }
}
