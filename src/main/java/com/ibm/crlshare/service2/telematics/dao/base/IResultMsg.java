/*
 * Carries an operation's outcome as a payload object, a message and a Boolean success flag, and is
 * both a data object and serializable.
 */
package com.ibm.crlshare.service2.telematics.dao.base;

import com.ibm.crlshare.service2.telematics.datamodel.IDataObject;

import java.io.Serializable;

public interface IResultMsg extends IDataObject, Serializable {
	public void setObject(final Object object);

	public Object getObject();

	public void setResultMsg(final String resultMsg);

	public String getResultMsg();
	
	public void setSuccess(Boolean success);
	
	public Boolean success();
}
