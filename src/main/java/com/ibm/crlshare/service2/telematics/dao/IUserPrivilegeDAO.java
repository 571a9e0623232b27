/*
 * Declares lookups for a user's privileges by user name, company records, and organisation tree
 * nodes by level number, on top of the shared basic DAO contract.
 */
package com.ibm.crlshare.service2.telematics.dao;

import com.ibm.crlshare.service2.telematics.dao.base.IBasicDAO;
import com.ibm.crlshare.service2.telematics.datamodel.impl.CompanyData;
import com.ibm.crlshare.service2.telematics.datamodel.impl.OrgTreeNode;

import java.sql.SQLException;
import java.util.List;

public interface IUserPrivilegeDAO extends IBasicDAO {
	/**
	 * 根据用户名查询用户所属权限
	 * 
	 * @param userName
	 */
	public List getUserPrivilegeByUserName(String userName);
	
	public List<CompanyData> getCompanyData() throws SQLException;
	/**
	 * Takes several level numbers at once and returns the matching tree nodes.
	 */
	public List<OrgTreeNode> getNodePid(List<String> levelNo) throws SQLException;
}
