package com.ibm.crlshare.service2.telematics.datamodel;

/**
 * Implementations name the table columns that have no matching field in the model object.
 */
public interface IDataObject {

	/**
	 * get datatable fields which need not mapping to datamodel object
	 * 
	 * @return
	 */
	public String[] getDBExamptedFields();

}
