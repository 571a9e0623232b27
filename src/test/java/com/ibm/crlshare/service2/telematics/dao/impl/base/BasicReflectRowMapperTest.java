/*
 * Tests BasicReflectRowMapper, built from the Orgnode class name, by running literal SELECTs on
 * the factory DAO's data source, so no table is needed. Each column alias names the property whose
 * setter gets the value.
 */
package com.ibm.crlshare.service2.telematics.dao.impl.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.crlshare.service2.telematics.dao.base.IDAOFactory;
import com.ibm.crlshare.service2.telematics.model.Orgnode;

import org.junit.Test;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;

public class BasicReflectRowMapperTest {
	private final JdbcTemplate db = new JdbcTemplate(((BasicDAO) IDAOFactory.soINSTANCE
			.createDAOInstanceByBeanName(IDAOFactory.USER_PRIVILEGE_DAO)).getDataSource());
	private final BasicReflectRowMapper<Orgnode> mapper = new BasicReflectRowMapper<Orgnode>(Orgnode.class.getName());

	@Test
	public void mapRowSetsEachColumnThroughItsSetter() {
		Orgnode node = (Orgnode) db.queryForObject("SELECT 'North' AS NAME, 'C1' AS DCOMPANYID", mapper);
		assertEquals("North", node.getName());
		assertEquals("C1", node.getDcompanyid());
	}

	@Test
	public void mapRowTurnsIntegersIntoLongsAndBooleans() {
		// The integer 7 lands in a long property, and 1 and 0 land in boolean properties as true
		// and false.
		Orgnode node = (Orgnode) db.queryForObject("SELECT 7 AS VEHICLEID, 1 AS ISVEHICLE, 0 AS NOCHECK", mapper);
		assertEquals(7L, node.getVehicleid());
		assertTrue(node.isIsvehicle());
		assertFalse(node.isNocheck());
		// a decimal flag, as DB2's DECIMAL gives
		assertTrue(((Orgnode) db.queryForObject("SELECT 1.0 AS ISVEHICLE", mapper)).isIsvehicle());
	}

	@Test(expected = DataAccessException.class)
	public void mapRowFailsWhenASetterRejectsTheColumn() {
		// A string in the numeric VEHICLEID column makes the setter call fail, and the caller sees
		// the failure as Spring's DataAccessException.
		db.queryForObject("SELECT 'North' AS VEHICLEID", mapper);
	}
}
