/*
 * Tests BasicDAO's SQL builders and filter helpers on a T_VEHICLE table that is created before and
 * dropped after each test. Vehicle is the data object whose getters become columns. The helpers
 * build vehicles, one-column sorted-map rows and the stored speeds in plate order. The checks
 * cover object insert and update, batch update by maps with its failure messages, and the filter
 * strings, which keep only values that pass isLegal.
 */
package com.ibm.crlshare.service2.telematics.dao.impl.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.crlshare.service2.telematics.dao.base.IDAOFactory;
import com.ibm.crlshare.service2.telematics.dao.base.IResultMsg;
import com.ibm.crlshare.service2.telematics.datamodel.impl.DataObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BasicDAOTest {
	/**
	 * A DataObject subclass whose three getters give the column names Plate, Speed and Active in
	 * the generated SQL.
	 */
	public static class Vehicle extends DataObject {
		private String plate;
		private Integer speed;
		private Boolean active;

		public String getPlate() { return plate; }
		public void setPlate(String plate) { this.plate = plate; }
		public Integer getSpeed() { return speed; }
		public void setSpeed(Integer speed) { this.speed = speed; }
		public Boolean getActive() { return active; }
		public void setActive(Boolean active) { this.active = active; }
	}

	private final BasicDAO dao = new BasicDAO();

	@Before
	public void createTable() {
		// Only the data source is taken from the factory DAO, so this fresh BasicDAO works on the
		// same database.
		dao.setDataSource(((BasicDAO) IDAOFactory.soINSTANCE.createDAOInstanceByBeanName(IDAOFactory.USER_PRIVILEGE_DAO))
				.getDataSource());
		// ACTIVE is a SMALLINT, so Boolean true reads back as 1 and false as 0 in the checks.
		dao.getJdbcTemplate().execute("CREATE TABLE T_VEHICLE (PLATE VARCHAR(20), SPEED INTEGER, ACTIVE SMALLINT)");
	}

	@After
	public void dropTable() {
		dao.getJdbcTemplate().execute("DROP TABLE T_VEHICLE");
	}

	private Vehicle vehicle(String plate, Integer speed, Boolean active) {
		Vehicle vehicle = new Vehicle();
		vehicle.setPlate(plate);
		vehicle.setSpeed(speed);
		vehicle.setActive(active);
		return vehicle;
	}

	private TreeMap<String, Object> row(String column, Object value) {
		// A TreeMap copy, because batchUpdateByMap takes its where values as a list of TreeMap.
		return new TreeMap<String, Object>(Collections.singletonMap(column, value));
	}

	private List<Object> speeds() {
		// Ordering by plate fixes the result order: A1 first, then B2.
		return dao.getJdbcTemplate().queryForList("SELECT SPEED FROM T_VEHICLE ORDER BY PLATE", Object.class);
	}

	@Test
	public void insertObjAndUpdateObjWriteTheObjectsFields() {
		// The insert's column order is not fixed, so the pattern accepts the three names in any
		// order, with one placeholder each, even for a vehicle whose fields are all null.
		assertTrue(dao.getObjInsertSql("T_VEHICLE", new Vehicle())
				.matches("Insert into T_VEHICLE\\((Plate|Speed|Active),(Plate|Speed|Active),(Plate|Speed|Active)\\) Values\\(\\?,\\?,\\?\\)"));
		assertEquals(1, dao.insertObj("T_VEHICLE", vehicle("A1", 60, true)));
		assertEquals(1, dao.getJdbcTemplate().queryForInt("SELECT ACTIVE FROM T_VEHICLE WHERE PLATE = 'A1' AND SPEED = 60"));
		// The last argument is SQL condition text that selects the row to rewrite, and one
		// matching row gives 1.
		assertEquals(1, dao.updateObj("T_VEHICLE", vehicle("A1", 80, false), "PLATE = 'A1'"));
		assertEquals(0, dao.getJdbcTemplate().queryForInt("SELECT ACTIVE FROM T_VEHICLE WHERE PLATE = 'A1' AND SPEED = 80"));
	}

	@Test
	public void batchUpdateByMapUpdatesEachRowByItsWhereValues() {
		dao.insertObj("T_VEHICLE", vehicle("A1", 60, true));
		dao.insertObj("T_VEHICLE", vehicle("B2", 60, true));
		List<Map<String, Object>> rows = Arrays.asList(row("SPEED", 50), row("SPEED", 70));
		// Where rows pair with value rows by position. The first update sets SPEED 50 where PLATE
		// is B2 and the second sets 70 where PLATE is A1, each where value filling the ? of the
		// condition.
		List<TreeMap> where = Arrays.<TreeMap>asList(row("PLATE", "B2"), row("PLATE", "A1"));
		IResultMsg msg = dao.batchUpdateByMap("T_VEHICLE", rows, where, "PLATE = ?");
		assertEquals(Boolean.TRUE, msg.success());
		// Read back by plate, A1 has 70 and B2 has 50, which shows the pairing follows list
		// position and not plate order.
		assertEquals(Arrays.<Object>asList(70, 50), speeds());
	}

	@Test
	public void batchUpdateByMapChecksItsInput() {
		List<Map<String, Object>> rows = Arrays.asList(row("SPEED", 50), row("SPEED", 70));
		// Three inputs that must fail: no rows, a condition with no where rows, and fewer where
		// rows than value rows.
		IResultMsg noRows = dao.batchUpdateByMap("T_VEHICLE", new ArrayList<Map<String, Object>>(), null, null);
		IResultMsg noWhereRows = dao.batchUpdateByMap("T_VEHICLE", rows, new ArrayList<TreeMap>(), "PLATE = ?");
		IResultMsg fewerWhereRows = dao.batchUpdateByMap("T_VEHICLE", rows, Arrays.<TreeMap>asList(row("PLATE", "A1")), "PLATE = ?");
		for (IResultMsg msg : Arrays.asList(noRows, noWhereRows, fewerWhereRows)) {
			assertEquals(Boolean.FALSE, msg.success());
			// Each failure carries its own message, not the initial default from getInitResultMsg.
			assertNotEquals(dao.getInitResultMsg().getResultMsg(), msg.getResultMsg());
		}
		// The empty-input case and the missing-where case must differ by message, and so must the
		// missing and short where lists.
		assertNotEquals(noRows.getResultMsg(), noWhereRows.getResultMsg());
		assertNotEquals(noWhereRows.getResultMsg(), fewerWhereRows.getResultMsg());
	}

	@Test
	public void batchUpdateByMapReportsADatabaseErrorWithAFallbackMessage() {
		// With null where rows and a null condition the call still reaches the database, and the
		// missing table makes it fail. The message is then the fixed text rather than the database
		// error.
		IResultMsg msg = dao.batchUpdateByMap("T_MISSING", Arrays.asList(row("SPEED", 50)), null, null);
		assertEquals(Boolean.FALSE, msg.success());
		assertEquals("提交出错", msg.getResultMsg());
	}

	@Test
	public void prepareFilterAddsTheLegalValuesOnly() {
		// The third value holds parentheses and spaces, so isLegal rejects it. Only 1 and 2 enter
		// the in list, which follows the base filter after a lowercase and.
		assertEquals("1=1 and F_ID in(1,2)", dao.prepareFilter(Arrays.asList("1", "2", "3) or (1=1"), "1=1", "F_ID"));
	}

	@Test
	public void theFilterFormsGiveEqualsForOneValueAndAnInListForSeveral() {
		// With one legal value the list form gives an equality, quoted because the flag is true.
		// Here 2' fails isLegal, which leaves only 1.
		assertEquals("x AND C = '1' ", dao.prepareFilterForList(Arrays.asList("1", "2'"), "x", "C", true));
		assertEquals("x AND C IN (1, 2)", dao.prepareFilterForList(Arrays.asList("1", "2"), "x", "C", false));
		// When no value is legal, the base filter comes back unchanged.
		assertEquals("x", dao.prepareFilterForList(Arrays.asList("1;"), "x", "C", false));
		StringBuffer filter = new StringBuffer("x");
		// Both buffer forms append to the same StringBuffer, so the quoted IN list and the
		// unquoted in list follow each other in call order.
		dao.prepareFilterBufferForList(Arrays.asList("a", "b"), filter, "C", true);
		dao.prepareFilter(Arrays.asList("3", "4"), filter, "D");
		assertEquals("x AND C IN ('a', 'b') and D in(3,4)", filter.toString());
		// perparFilterByInt takes integers and gives the same lowercase in form as prepareFilter.
		assertEquals("x and E in(5,6)", dao.perparFilterByInt(Arrays.asList(5, 6), "x", "E"));
	}

	@Test
	public void isLegalRejectsQuotesSeparatorsWhiteSpaceAndComments() {
		// Null, plus values that each hold one character or sequence that isLegal rejects.
		for (String value : new String[] { null, "a'", "a\"", "a;", "a(", "a)", "a\\", "a b", "a\tb", "a--", "a/*" }) {
			assertFalse(value, dao.isLegal(value));
		}
		for (String value : new String[] { "1002", "a-b", "a/b", "" }) {
			assertTrue(value, dao.isLegal(value));
		}
	}
}
