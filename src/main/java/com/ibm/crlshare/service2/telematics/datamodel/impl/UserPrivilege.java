/*
 * Plain bean for one privilege entry of a user. It holds the accessed function's ID and name, its
 * place in a tree (node ID, parent ID, level, leaf flag), the company and user it belongs to, a
 * URL pattern and an operation type. Each field has a get/set pair named after it, so
 * DAOUtil.copyObject can pair every setter with a getter and copy all fields between instances. It
 * does not extend DataObject.
 */
package com.ibm.crlshare.service2.telematics.datamodel.impl;

/**
 * 当前用户权限
 *
 *  
 */
public class UserPrivilege {
	/**
	 * Every field uses a wrapper or String type, so an unset value is null rather than zero.
	 * copyObject can then pass a null through any setter without an IllegalArgumentException.
	 */
	private Long ID;
	// 功能标识
	private String accessObjID;
	// 功能名称
	private String accessObjName;
	// 是否叶子节点
	private Boolean isLeaf;
	// 树中的节点标识
	private String jsID;
	// 所属的树层级
	private Integer level;
	// 参数
	private String param;
	// 父节点标识
	private String parentID;
	// 企业ID
	private String companyID;
	// 用户ID
	private Long userID;
	// 用户名
	private String userName;
	// 正则URL表达式
	private String urlPattern;
	// 操作类型
	private Integer type;

	public Long getID() {
		return ID;
	}

	public void setID(Long id) {
		ID = id;
	}

	public String getAccessObjID() {
		return accessObjID;
	}

	public void setAccessObjID(String accessObjID) {
		this.accessObjID = accessObjID;
	}

	public String getAccessObjName() {
		return accessObjName;
	}

	public void setAccessObjName(String accessObjName) {
		this.accessObjName = accessObjName;
	}

	public Boolean getIsLeaf() {
		return isLeaf;
	}

	/**
	 * The Boolean field is read through getIsLeaf rather than an is-prefixed getter, which keeps
	 * it matchable by copyObject's get-plus-name lookup.
	 */
	public void setIsLeaf(Boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	public String getJsID() {
		return jsID;
	}

	public void setJsID(String jsID) {
		this.jsID = jsID;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public String getParentID() {
		return parentID;
	}

	public void setParentID(String parentID) {
		this.parentID = parentID;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUrlPattern() {
		return urlPattern;
	}

	public void setUrlPattern(String urlPattern) {
		this.urlPattern = urlPattern;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
	

}
