/*
 * Holds one company as a numeric code and a name, each with a getter and setter; the DAO builds
 * these from enterprise rows.
 */
package com.ibm.crlshare.service2.telematics.datamodel.impl;

/**
 * 企业
 *
 */
public class CompanyData {
	// 企业编码
	private long dcompanyID;
	// 企业名称
	private String companyName;

	public long getDcompanyID() {
		return dcompanyID;
	}

	public void setDcompanyID(long dcompanyID) {
		this.dcompanyID = dcompanyID;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
}
