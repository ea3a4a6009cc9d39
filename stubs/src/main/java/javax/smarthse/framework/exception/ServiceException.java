// Stand-in for the maker's library class javax.smarthse.framework.exception.ServiceException (outside these parts,
// not on Maven Central); called members only: the (message) and (code, message, data) constructors. Unchecked.
package javax.smarthse.framework.exception;

import lombok.Getter;

/**
 * 业务异常
 */
@Getter
public class ServiceException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * 错误码
     */
    private final Integer code;

    /**
     * 附带数据
     */
    private final transient Object data;

    public ServiceException(String message) {
        this(null, message, null);
    }

    public ServiceException(Integer code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }
}
