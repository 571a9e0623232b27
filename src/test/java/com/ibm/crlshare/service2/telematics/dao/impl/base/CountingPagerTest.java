/*
 * Tests BasicPageDAO's paging over 45 enterprise rows, ids 9301 to 9345, which are inserted before
 * each test and deleted afterwards by the range 9301 to 9399. The pager from getPagerFacade gets a
 * query with bound parameters, the F_ID column and a mapper that returns each id. The DAO and that
 * pager then answer getPage and getPageSize alike, so a page size set on the DAO is seen by the
 * pager.
 */
package com.ibm.crlshare.service2.telematics.dao.impl.base;

import static org.junit.Assert.assertEquals;

import com.ibm.crlshare.service2.telematics.dao.base.ICountingPager;
import com.ibm.crlshare.service2.telematics.dao.base.IDAOFactory;
import com.ibm.crlshare.service2.telematics.dao.base.JDBCTemplateWrapperException;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.RowMapper;

public class CountingPagerTest {
	private final BasicPageDAO dao = new BasicPageDAO();
	/**
	 * Returns a Long, so the expected pages are lists of Long values.
	 */
	private final RowMapper idMapper = (rs, rowNum) -> rs.getLong("F_ID");

	@Before
	public void insertRows() {
		dao.setDataSource(((BasicDAO) IDAOFactory.soINSTANCE.createDAOInstanceByBeanName(IDAOFactory.USER_PRIVILEGE_DAO))
				.getDataSource());
		// At 20 rows a page, 45 rows give pages of 20, 20 and 5.
		insert(9301, 9345);
	}

	@After
	public void deleteRows() {
		dao.getJdbcTemplate().update("DELETE FROM T_SYS_ENTERPRISE WHERE F_ID BETWEEN 9301 AND 9399");
	}

	private void insert(int from, int to) {
		for (int id = from; id <= to; id++) {
			dao.getJdbcTemplate().update("INSERT INTO T_SYS_ENTERPRISE VALUES (?, 'x', ?, 0)", id, "" + id);
		}
	}

	private ICountingPager pagerOnTheRows() {
		ICountingPager pager = dao.getPagerFacade();
		pager.setQueryCondition("SELECT F_ID FROM T_SYS_ENTERPRISE WHERE F_ID BETWEEN ? AND ?", "F_ID",
				new Object[] { 9301, 9399 }, idMapper);
		return pager;
	}

	@Test
	public void getPageGivesTheRowsOfThatPage() throws Exception {
		ICountingPager pager = pagerOnTheRows();
		dao.setPageSize(20);
		// Page numbers start at 1, so page 2 holds the 21st to 40th ids, 9321 to 9340.
		assertEquals(Arrays.asList(9321L, 9322L, 9323L, 9324L, 9325L, 9326L, 9327L, 9328L, 9329L, 9330L, 9331L,
				9332L, 9333L, 9334L, 9335L, 9336L, 9337L, 9338L, 9339L, 9340L), dao.getPage(2));
		assertEquals(Arrays.asList(9341L, 9342L, 9343L, 9344L, 9345L), pager.getPage(3));
		assertEquals(3, dao.getPageCount());
		assertEquals(20, dao.getPageSize());
		assertEquals(20, pager.getPageSize());
	}

	@Test
	public void thePageCountIsKeptUntilARecountIsAskedFor() throws Exception {
		pagerOnTheRows();
		dao.setPageSize(20);
		dao.getPage(1);
		insert(9346, 9380);
		// Now 80 rows exist, but a plain getPage still uses the count it kept from the first call,
		// which is 3 pages.
		dao.getPage(1);
		assertEquals(3, dao.getPageCount());
		// The false flag makes getPage count the rows again.
		dao.getPage(1, false);
		// 80 rows fill exactly 4 pages: no partial page is added
		assertEquals(4, dao.getPageCount());
	}

	@Test(expected = JDBCTemplateWrapperException.class)
	public void getPageWithoutAQueryFails() throws Exception {
		// This fresh DAO has no query condition set, so getPage throws the wrapper exception.
		dao.getPage(1);
	}
}
