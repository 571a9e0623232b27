/*
 * Checked exception that pairs a message with an optional integer error code and a wrapped
 * exception, each held in its own field and set by the constructors or setters.
 */
package com.ibm.crlshare.service2.telematics.dao.base;

/**
 * 该类主要用于对底层内核的异常进行包装然后传到上一层
 */
public class JDBCTemplateWrapperException extends Exception {
  
	private static final long serialVersionUID = 1L;
	/**
	 * 错误码
	 */
	private int errorCode;
	
	/**
	 * 被包装的异常
	 */
	private Exception originalException;
	
	/**
	 * Stays 0 when a constructor without errorCode is used, so a code of 0 cannot be told apart
	 * from no code.
	 */
	public int getErrorCode() {
		return errorCode;
	}
	
	public Exception getOriginalException() {
		return originalException;
	}
	
	public JDBCTemplateWrapperException() {
		super();
	}

	public JDBCTemplateWrapperException(final String message) {
		super(message);
	}
	
	public JDBCTemplateWrapperException(final String message, final int errorCode) {
		super(message);
		setErrorCode(errorCode);
	}
	
	/**
	 * The wrapped exception is kept only in originalException and is not passed to super, so
	 * getCause() stays null unless initCause is called.
	 */
	public JDBCTemplateWrapperException(final String message, final Exception originalException) {
		this(message);
		setOriginalException(originalException);
	}
	
	public JDBCTemplateWrapperException(final String message, final int errorCode, final Exception originalException) {
		this(message);
		setErrorCode(errorCode);
		setOriginalException(originalException);
	}
	
	public void setErrorCode(final int errorCode) {
		this.errorCode = errorCode;
	}
	
	public void setOriginalException(final Exception originalException) {
		this.originalException = originalException;
	}
}
