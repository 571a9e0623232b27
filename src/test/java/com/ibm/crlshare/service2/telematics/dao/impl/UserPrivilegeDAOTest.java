/*
 * Tests the user-privilege DAO from the DAO factory against its own data source. Before each test
 * it inserts two enterprise rows, a head office 9201 and a child 9202 that points to it, and
 * afterwards deletes by those ids. Any other data with those ids would be removed too.
 */
package com.ibm.crlshare.service2.telematics.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.crlshare.service2.telematics.dao.IUserPrivilegeDAO;
import com.ibm.crlshare.service2.telematics.dao.base.IDAOFactory;
import com.ibm.crlshare.service2.telematics.datamodel.impl.CompanyData;
import com.ibm.crlshare.service2.telematics.datamodel.impl.OrgTreeNode;
import com.ibm.crlshare.service2.telematics.datamodel.impl.UserPrivilege;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class UserPrivilegeDAOTest {
	private final IUserPrivilegeDAO dao = (IUserPrivilegeDAO) IDAOFactory.soINSTANCE
			.createDAOInstanceByBeanName(IDAOFactory.USER_PRIVILEGE_DAO);
	private final JdbcTemplate db = new JdbcTemplate(dao.getDataSource());

	@Before
	public void insertRows() {
		// The values are F_ID, name, enterprise code and parent F_ID, in that order, as the node
		// assertions read them back.
		db.update("INSERT INTO T_SYS_ENTERPRISE VALUES (9201, 'Head office', '99201', 0), (9202, 'North', '99202', 9201)");
	}

	@After
	public void deleteRows() {
		db.update("DELETE FROM T_SYS_ENTERPRISE WHERE F_ID IN (9201, 9202)");
	}

	@Test
	public void getCompanyDataGivesEachEnterprise() throws Exception {
		List<String> companies = new ArrayList<String>();
		for (CompanyData company : dao.getCompanyData()) {
			companies.add(company.getDcompanyID() + " " + company.getCompanyName());
		}
		// containsAll is used rather than equality because other companies in the table are
		// returned as well.
		assertTrue(companies.containsAll(Arrays.asList("99201 Head office", "99202 North")));
	}

	@Test
	public void getNodePidGivesOneNodePerMatchingRow() throws Exception {
		List<OrgTreeNode> nodes = dao.getNodePid(Arrays.asList("99201", "99202"));
		assertEquals(2, nodes.size());
		// The test does not fix the order of the two nodes, so North is picked by its id.
		OrgTreeNode north = nodes.get(0).getId() == 9202 ? nodes.get(0) : nodes.get(1);
		assertEquals("North", north.getName());
		assertEquals("99202", north.getEnterpriseCode());
		assertEquals(9201, north.getpId());
		assertTrue(north.isParent());
	}

	@Test
	public void getUserPrivilegeByUserNameGivesTheDefaultRecord() {
		// A name that is not usera is expected to give the same single record, for usera at level
		// 1 in company "0".
		List<UserPrivilege> privileges = dao.getUserPrivilegeByUserName("anyone");
		assertEquals(1, privileges.size());
		assertEquals("usera", privileges.get(0).getUserName());
		assertEquals(Integer.valueOf(1), privileges.get(0).getLevel());
		assertEquals("0", privileges.get(0).getCompanyID());
	}
}
