package com.ibm.crlshare.service2.telematics.datamodel.impl;

/**
 * 组织树节点. Gson writes the field names, so they are the JSON keys.
 *
 */
public class OrgTreeNode {
	// 节点标识
	private long id;
	// 节点名称
	private String name;
	// 企业编码
	private String enterpriseCode;
	// 父节点标识
	private long pId;
	// 是否父节点
	private boolean isParent;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEnterpriseCode() {
		return enterpriseCode;
	}

	public void setEnterpriseCode(String enterpriseCode) {
		this.enterpriseCode = enterpriseCode;
	}

	public long getpId() {
		return pId;
	}

	public void setpId(long pId) {
		this.pId = pId;
	}

	public boolean isParent() {
		return isParent;
	}

	public void setParent(boolean isParent) {
		this.isParent = isParent;
	}
}
