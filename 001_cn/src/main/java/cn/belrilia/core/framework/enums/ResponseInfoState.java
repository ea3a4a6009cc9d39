package cn.belrilia.core.framework.enums;

/**
 * @ClassName: ResponseInfoState
 * @Description: 返回的信息状态
 *
 */
public enum ResponseInfoState {
	/**
	 * 成功
	 */
 success,
 /**
  * 失败
  */
 error
}
