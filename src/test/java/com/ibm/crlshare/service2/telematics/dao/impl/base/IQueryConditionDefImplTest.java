/*
 * Tests IQueryConditionDefImpl, which keeps list, map and string conditions by name and reports
 * whether paging is asked for.
 */
package com.ibm.crlshare.service2.telematics.dao.impl.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.crlshare.service2.telematics.dao.base.IQueryCondition;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class IQueryConditionDefImplTest {
	private final IQueryCondition condition = new IQueryConditionDefImpl();

	@Test
	public void conditionsAreKeptByName() {
		condition.addQueryConditionByListValue("ids", Arrays.asList("1", "2"));
		condition.addQueryConditionByMapValue("range", Collections.singletonMap("from", 1));
		assertEquals(Arrays.asList("1", "2"), condition.getQueryConditionByListValue("ids"));
		assertEquals(Collections.singletonMap("from", 1), condition.getQueryConditionByMapValue("range"));
		assertEquals(2, condition.getAllQueryConditions().size());
	}

	@Test
	public void stringConditionsAreTrimmedWithTheirQuotesDoubled() {
		// Strings are stored trimmed with each single quote doubled, so " O'Brien " reads back as
		// O''Brien. The fuzzy form does the same here and adds no wildcard.
		condition.addQueryCondition("name", " O'Brien ");
		condition.addQueryConditionFuzzy("city", " 'x' ");
		assertEquals("O''Brien", condition.getQueryCondition("name"));
		assertEquals("''x''", condition.getQueryCondition("city"));
	}

	@Test
	public void isPageQueryNeedsBothPageSizeAndIndex() {
		// A page size alone is not enough; isPageQuery turns true only once a page index is set
		// too.
		condition.setPageSize(20);
		assertFalse(condition.isPageQuery());
		condition.setPageIndex(1);
		assertTrue(condition.isPageQuery());
	}
}
