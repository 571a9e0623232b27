package com.ibm.crlshare.service3.vms.service.impl;

/**
 * VMS Service Default Roll Back Exception Definition
 */
public class VMSServiceRollBackException extends Exception {
	/**
	 * Kept fixed so serialized instances stay readable after class changes.
	 */
	private static final long serialVersionUID = 1L;

	public VMSServiceRollBackException() {
		super();

	}

	/**
	 * @param msg
	 *            Roll Back Exception Message
	 */
	public VMSServiceRollBackException(String msg) {
		super(msg);

	}

}
