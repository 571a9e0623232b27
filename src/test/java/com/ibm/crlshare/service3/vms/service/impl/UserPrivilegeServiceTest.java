/*
 * Tests the user-privilege service from the service factory against rows written through the DAO's
 * data source. Before each test it inserts a head office 9101 and a child 9102, and afterwards
 * deletes them by id.
 */
package com.ibm.crlshare.service3.vms.service.impl;

import static org.junit.Assert.assertEquals;

import com.ibm.crlshare.service2.telematics.dao.IUserPrivilegeDAO;
import com.ibm.crlshare.service2.telematics.dao.base.IDAOFactory;
import com.ibm.crlshare.service3.vms.service.ICommonServiceFactory;
import com.ibm.crlshare.service3.vms.service.IUserPrivilegeService;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class UserPrivilegeServiceTest {
	private final IUserPrivilegeService service = (IUserPrivilegeService) ICommonServiceFactory.soINSTANCE
			.createInstanceByBeanName(ICommonServiceFactory.VMS_USER_PRIVILEGE_SERVICE);
	private final JdbcTemplate db = new JdbcTemplate(((IUserPrivilegeDAO) IDAOFactory.soINSTANCE
			.createDAOInstanceByBeanName(IDAOFactory.USER_PRIVILEGE_DAO)).getDataSource());

	@Before
	public void insertRows() {
		db.update("INSERT INTO T_SYS_ENTERPRISE VALUES (9101, 'Head office', '99101', 0), (9102, 'North', '99102', 9101)");
	}

	@After
	public void deleteRows() {
		db.update("DELETE FROM T_SYS_ENTERPRISE WHERE F_ID IN (9101, 9102)");
	}

	@Test
	public void getNodePidGivesTheNodesOfTheCodesAsJson() throws Exception {
		// Only the known code 99102 gives a node, while 00000 matches nothing and adds nothing.
		// The JSON keys are OrgTreeNode's field names, in declaration order.
		assertEquals("[{\"id\":9102,\"name\":\"North\",\"enterpriseCode\":\"99102\",\"pId\":9101,\"isParent\":true}]",
				service.getNodePid(Arrays.asList("99102", "00000")));
	}

	@Test
	public void getNodePidOfNoListIsEmpty() throws Exception {
		// A null list gives the empty string, not an empty JSON array.
		assertEquals("", service.getNodePid(null));
	}
}
