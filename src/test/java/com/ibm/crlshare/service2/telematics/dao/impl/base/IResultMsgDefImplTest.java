/*
 * Tests IResultMsgDefImpl, the holder of a message, a success flag and a payload object.
 */
package com.ibm.crlshare.service2.telematics.dao.impl.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.ibm.crlshare.service2.telematics.dao.base.IResultMsg;

import org.junit.Test;

public class IResultMsgDefImplTest {
	private final IResultMsg msg = new IResultMsgDefImpl();

	@Test
	public void keepsItsMessageSuccessAndPayload() {
		msg.setResultMsg("saved");
		msg.setSuccess(Boolean.TRUE);
		msg.setObject(42);
		assertEquals("saved", msg.getResultMsg());
		assertEquals(Boolean.TRUE, msg.success());
		assertEquals(42, msg.getObject());
	}

	@Test
	public void withoutAMessageEachOutcomeHasItsOwnDefault() {
		// With no message set, getResultMsg gives a non-empty default that differs for unset, true
		// and false success.
		String unknown = msg.getResultMsg();
		msg.setSuccess(Boolean.TRUE);
		String succeeded = msg.getResultMsg();
		msg.setSuccess(Boolean.FALSE);
		String failed = msg.getResultMsg();
		assertFalse(unknown.isEmpty());
		assertNotEquals(unknown, succeeded);
		assertNotEquals(unknown, failed);
		assertNotEquals(succeeded, failed);
	}
}
