/*
 * Tests DAOUtil's static helpers: splitting keywords, checking for data, reformatting a log-style
 * timestamp, trimming, mapping SQL error codes to messages and copying getter values between
 * objects.
 */
package com.ibm.crlshare.service2.telematics.dao.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.crlshare.service2.telematics.model.Orgnode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class DAOUtilTest {
	@Test
	public void getKeyworkdsFromContentSplitsOnWhiteSpace() {
		// A run of white space counts as one separator, and white space at either end gives no
		// empty keyword.
		assertEquals(Arrays.asList("a", "b", "c"), DAOUtil.getKeyworkdsFromContent(" a  b\tc\n"));
		assertEquals(new ArrayList(), DAOUtil.getKeyworkdsFromContent(null));
	}

	@Test
	public void checkValidDataRejectsNullEmptyListsAndTheEmptyString() {
		assertFalse(DAOUtil.checkValidData(null));
		assertFalse(DAOUtil.checkValidData(new ArrayList()));
		assertFalse(DAOUtil.checkValidData(""));
		assertTrue(DAOUtil.checkValidData(Collections.singletonList(1)));
		// A single space counts as data; only the empty string is rejected.
		assertTrue(DAOUtil.checkValidData(" "));
	}

	@Test
	public void transformFormatKeepsTheAfternoonHour() {
		// The zone offset is dropped, not applied: the hour stays 13 in 24-hour form, and six
		// fractional digits follow. Null gives a dash.
		assertEquals("2000-10-10 13:55:36.000000", DAOUtil.transformFormat("10/Oct/2000:13:55:36 -0700"));
		assertEquals("-", DAOUtil.transformFormat(null));
	}

	@Test
	public void transformFormatTakesATimeWithoutAZoneAndGivesADashForOneThatDoesNotParse() {
		assertEquals("2000-10-10 13:55:36.000000", DAOUtil.transformFormat("10/Oct/2000:13:55:36"));
		// A timestamp in another layout does not parse and gives the dash, as null does.
		assertEquals("-", DAOUtil.transformFormat("2000-10-10 13:55:36"));
	}

	@Test
	public void uTrimStripsSpacesAndLineBreaksButNotTabs() {
		// Spaces, carriage returns and line feeds are stripped at both ends and inner spaces stay,
		// but a leading tab stays too; null gives the empty string.
		assertEquals("ab c", DAOUtil.uTrim(" \r\nab c\n"));
		assertEquals("\tab", DAOUtil.uTrim("\tab "));
		assertEquals("", DAOUtil.uTrim(null));
	}

	@Test
	public void getErrorMessageSharesOneMessageAcrossAGroupAndNoneForAnUnlistedCode() {
		// -30089 and -30080 share one message, -803 has another, and an unlisted code such as 1
		// gives the empty string.
		assertEquals(DAOUtil.getErrorMessage(-30089), DAOUtil.getErrorMessage(-30080));
		assertNotEquals(DAOUtil.getErrorMessage(-30089), DAOUtil.getErrorMessage(-803));
		assertEquals("", DAOUtil.getErrorMessage(1));
	}

	@Test
	public void copyObjectCopiesGetterValuesButNotAnIsGetter() {
		Orgnode src = new Orgnode();
		src.setName("North");
		src.setVehicleid(7);
		src.setIsvehicle(true);
		Orgnode target = new Orgnode();
		DAOUtil.copyObject(src, target);
		assertEquals("North", target.getName());
		assertEquals(7, target.getVehicleid());
		// isIsvehicle is an is-getter, which copyObject does not copy, so the target keeps false.
		assertFalse(target.isIsvehicle());
	}
}
