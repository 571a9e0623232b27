/*
 * Declares the lookup that turns a list of enterprise identifiers into a node-pid result returned
 * as a string.
 */
package com.ibm.crlshare.service3.vms.service;

import java.sql.SQLException;
import java.util.List;

public interface IUserPrivilegeService  {
    /**
     * get userPriviledge
     */
	public String getNodePid(List<String> enterpriseList)throws SQLException;
}
