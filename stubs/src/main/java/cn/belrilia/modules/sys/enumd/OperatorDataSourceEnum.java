// Stand-in for the maker's library enum cn.belrilia.modules.sys.enumd.OperatorDataSourceEnum (outside these parts,
// not on Maven Central); called members only: OTHER, the default of the rho Log annotation's dataOf().
package cn.belrilia.modules.sys.enumd;

/**
 * 上报的日志数据来源
 */
public enum OperatorDataSourceEnum {

    /**
     * 其他来源
     */
    OTHER
}
