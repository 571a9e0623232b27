/*
 * Tests PMKGenerator: an id is no earlier than the clock in milliseconds before the call, and two
 * calls in a row give different ids.
 */
package com.ibm.crlshare.service2.telematics.dao.util;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PMKGeneratorTest {
	@Test
	public void eachCallGivesANewMillisecondId() throws Exception {
		long before = System.currentTimeMillis();
		long first = PMKGenerator.getUID();
		String second = PMKGenerator.getNewUID();
		assertTrue(first >= before);
		assertNotEquals(Long.toString(first), second);
	}
}
