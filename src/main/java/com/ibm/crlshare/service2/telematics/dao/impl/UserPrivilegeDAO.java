/*
 * Reads user privilege, company and organisation-tree data. The two query methods borrow a
 * DataSource from the inherited BasicDAO and run one SELECT against T_SYS_ENTERPRISE. Each copies
 * every row into a model object, then closes the result set, statement and connection in a finally
 * block. The privilege lookup does not touch the database.
 */
package com.ibm.crlshare.service2.telematics.dao.impl;

import com.ibm.crlshare.service2.telematics.dao.IUserPrivilegeDAO;
import com.ibm.crlshare.service2.telematics.dao.impl.base.BasicDAO;
import com.ibm.crlshare.service2.telematics.datamodel.impl.CompanyData;
import com.ibm.crlshare.service2.telematics.datamodel.impl.OrgTreeNode;
import com.ibm.crlshare.service2.telematics.datamodel.impl.UserPrivilege;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class UserPrivilegeDAO extends BasicDAO implements IUserPrivilegeDAO {
	protected static Logger logger = Logger.getLogger(UserPrivilegeDAO.class.getName());
	static String[] relatedTableNames = {"T_COMPANY"};
	/**
	 * 根据用户名查询用户权限
	 * 
	 */
	public List<UserPrivilege>getUserPrivilegeByUserName(String userName){
		
		// Ignores userName: callers get the same single privilege (user ID 0, level 1, company ID
		// "0") whatever name they pass.
		List idList = new ArrayList();
		UserPrivilege up = new UserPrivilege();
		up.setUserID(new Long(0));
		up.setUserName("usera");
		up.setLevel(new Integer(1));
		up.setCompanyID("0");
		idList.add(up);
		return idList;
	}
	@Override
	public List<CompanyData> getCompanyData() throws SQLException {
		String sql = "SELECT F_ENTERPRISE_CODE,F_NAME FROM T_SYS_ENTERPRISE";
		DataSource dataSource = super.getDataSource();
		// Obtained outside the try: if getConnection fails there is nothing to close, and once it
		// succeeds the finally below closes it.
		Connection connection = dataSource.getConnection();
		PreparedStatement prepar = null;
		ResultSet rs = null;
		List<CompanyData> list = new ArrayList<>();
		try {
			prepar = connection.prepareStatement(sql);
			rs = prepar.executeQuery();
			while(rs.next()){
				CompanyData cd = new CompanyData();
				// F_ENTERPRISE_CODE is read as a long here, while getNodePid binds and reads the
				// same column as a string.
				cd.setDcompanyID(rs.getLong("F_ENTERPRISE_CODE"));
				cd.setCompanyName(rs.getString("F_NAME"));
				list.add(cd);
			}
		} finally {
			if(rs != null){
				rs.close();
				rs = null;
			}
		
			if(prepar != null){
				prepar.close();
				prepar = null;
			}
		
			if(connection != null){
				connection.close();
				connection = null;
			}
		}
		
		return list;
	}
	
	/**
	 * Returns one tree node per T_SYS_ENTERPRISE row whose code is in enterpriseList; the list
	 * must be non-null, since isEmpty is called on it first.
	 */
	@Override
	public List<OrgTreeNode> getNodePid(List<String> enterpriseList) throws SQLException{
		// no codes match no rows, and an empty IN () is not valid SQL
		if (enterpriseList.isEmpty()) {
			return new ArrayList<>();
		}
		// one bind placeholder per enterprise code
		StringBuffer enterpriseId = new StringBuffer();
		Iterator<String> iter = enterpriseList.iterator();
		// Example: three codes give "?,?,?"; a comma is added only while another element follows,
		// so there is no trailing comma.
		while (iter.hasNext()) {
			iter.next();
			enterpriseId.append("?");
			if (iter.hasNext()) {
				enterpriseId.append(",");
			}
		}
		String sql = new StringBuilder("SELECT F_ID,F_NAME,F_ENTERPRISE_CODE,F_PID FROM T_SYS_ENTERPRISE WHERE F_ENTERPRISE_CODE IN (")
				.append(enterpriseId.toString()).append(")").toString();
		DataSource dataSource = super.getDataSource();
		Connection connection = dataSource.getConnection();
		PreparedStatement prepar = null;
		ResultSet rs = null;
		List<OrgTreeNode> treeNodes = new ArrayList<>();
		try {
			prepar = connection.prepareStatement(sql);
			int paramIndex = 1;
			// Binds the codes in list order to parameters 1..n, matching the placeholders built
			// above.
			for (String code : enterpriseList) {
				prepar.setString(paramIndex++, code);
			}
			rs = prepar.executeQuery();
			OrgTreeNode orgTreeNode = null;
			while(rs.next()){
				orgTreeNode = new OrgTreeNode();
				orgTreeNode.setId(rs.getLong("F_ID"));
				orgTreeNode.setName(rs.getString("F_NAME"));
				orgTreeNode.setEnterpriseCode(rs.getString("F_ENTERPRISE_CODE"));
				orgTreeNode.setpId(rs.getLong("F_PID"));
				// Every returned node is marked as a parent, whatever its F_PID.
				orgTreeNode.setParent(true);
				treeNodes.add(orgTreeNode);
			}
		} finally {
			if(rs != null){
				rs.close();
				rs = null;
			}
		
			if(prepar != null){
				prepar.close();
				prepar = null;
			}
		
			if(connection != null){
				connection.close();
				connection = null;
			}
		}
		return treeNodes;
	}
}
