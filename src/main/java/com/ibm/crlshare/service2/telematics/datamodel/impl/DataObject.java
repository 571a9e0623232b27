/*
 * Base for data objects; it returns an empty exempted-field array, so subclasses that don't
 * override it exempt no fields.
 */
package com.ibm.crlshare.service2.telematics.datamodel.impl;

import com.ibm.crlshare.service2.telematics.datamodel.IDataObject;

public abstract class DataObject implements IDataObject {

	@Override
	public String[] getDBExamptedFields() {
		return new String[0];
	}

}
