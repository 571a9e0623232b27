/*
 * Fetches node pids for the given enterprises through the DAO set by setUserPrivilegeDAO, then
 * serializes the returned list to a JSON string with Gson.
 */
package com.ibm.crlshare.service3.vms.service.impl;

import com.google.gson.Gson;
import com.ibm.crlshare.service2.telematics.dao.IUserPrivilegeDAO;
import com.ibm.crlshare.service3.vms.service.IUserPrivilegeService;

import java.sql.SQLException;
import java.util.List;

public class UserPrivilegeService implements IUserPrivilegeService {
	IUserPrivilegeDAO userPrivilegeDAO;

	public IUserPrivilegeDAO getUserPrivilegeDAO() {
		return userPrivilegeDAO;
	}

	public void setUserPrivilegeDAO(IUserPrivilegeDAO userPrivilegeDAO) {
		this.userPrivilegeDAO = userPrivilegeDAO;
	}

	@Override
	public String getNodePid(List<String> enterpriseList) throws SQLException {
		// A null enterpriseList skips the DAO call, and a null DAO result skips serialization;
		// both yield an empty string, while an empty DAO list yields "[]".
		List list=null;
		if(enterpriseList != null)
		{
			list=userPrivilegeDAO.getNodePid(enterpriseList);
		}
		String tree="";
		if(list !=null)
		{
			Gson gson = new Gson();
			tree = gson.toJson(list);
		}
		return tree;
	}
	
	
}
