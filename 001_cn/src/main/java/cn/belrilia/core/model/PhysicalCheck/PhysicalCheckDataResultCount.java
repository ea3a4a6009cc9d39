package cn.belrilia.core.model.PhysicalCheck;

import java.io.Serializable;
import java.util.Map;

public class PhysicalCheckDataResultCount implements Serializable {

	/**
	 * Changing this value makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -1502458751936924896L;

	/**
	 * 疑似人员 key=>staffid val=>username
	 */
	private Map<Integer, String> suspectedStaff;

	/**
	 * 确认疑似 key=>staffid val=>username
	 */
	private Map<Integer, String> sureStaff;

	/**
	 * @return the suspectedStaff
	 */
	public Map<Integer, String> getSuspectedStaff() {
		return suspectedStaff;
	}

	/**
	 * @param suspectedStaff
	 *            the suspectedStaff to set
	 */
	public void setSuspectedStaff(Map<Integer, String> suspectedStaff) {
		// Stores the caller's map itself, so later changes by either side are shared. Null is
		// accepted.
		this.suspectedStaff = suspectedStaff;
	}

	/**
	 * @return the sureStaff
	 */
	public Map<Integer, String> getSureStaff() {
		return sureStaff;
	}

	/**
	 * @param sureStaff
	 *            the sureStaff to set
	 */
	public void setSureStaff(Map<Integer, String> sureStaff) {
		this.sureStaff = sureStaff;
	}

}
