/*
 * JUnit checks for how Request fills its typed fields from a key-value mapping. They cover values
 * copied by type, defaults for null values, the condition class names it records, rejection of
 * unknown keys and of wrong value types, escaping of ssid and user profile, and existApplication.
 * The mapping helper, shared with other tests, gives a one-entry map that callers can extend.
 */
package com.ah.nms.service.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class RequestTest {

	/**
	 * The package prefix of the condition class names expected back from getConditions.
	 */
	static final String CONDITION = "com.ah.nms.worker.report.refactor.condition.";

	@Test
	public void mappingSetsTypedFieldsAndRecordsConditionsOnce() throws Exception {
		Map<String, Object> mapping = new LinkedHashMap<String, Object>();
		mapping.put(RequestConstants.START_TIME, 1000L);
		mapping.put(RequestConstants.ROWS, null);
		mapping.put(RequestConstants.NETWORK_POLICY, null);
		mapping.put(RequestConstants.SSID, "corp");
		Request request = new Request(mapping);
		// The same mapping is applied a second time, and the check at the end expects each
		// condition to appear only once.
		request.setRequest(mapping);

		assertEquals(Long.valueOf(1000), request.getStartTime());
		// A null ROWS is expected to give DEFAULT_ROWS, and a null NETWORK_POLICY to give 0.
		assertEquals(Integer.valueOf(Request.DEFAULT_ROWS), request.getRows());
		assertEquals(Long.valueOf(0), request.getNetworkPolicy());
		assertEquals("corp", request.getSsid());
		// START_TIME gives the timestamp condition and NETWORK_POLICY gives its condition even
		// when null, while SSID adds none.
		assertEquals(Arrays.asList(CONDITION + "DeviceHistoryTimeStampCondition",
				CONDITION + "NetworkPolicyCondition"), request.getConditions());
	}

	@Test
	public void unknownKeyAndWrongTypeAreRejected() {
		assertThrows(IllegalArgumentException.class, () -> new Request(mapping("NO_SUCH_KEY", 1)));
		// ROWS must be an Integer, so the Long 5L is rejected.
		assertThrows(IllegalArgumentException.class, () -> new Request(mapping(RequestConstants.ROWS, 5L)));
	}

	@Test
	public void ssidAndUserProfileAreEscaped() throws Exception {
		Map<String, Object> mapping = mapping(RequestConstants.SSID, "a\\b'c");
		mapping.put(RequestConstants.USER_PROFILE, "it's\\");
		Request request = new Request(mapping);
		// The input is a\b'c. Each backslash is expected to become four and each single quote to
		// be doubled, giving a\\\\b''c. In the same way, it's\ becomes it''s\\\\.
		assertEquals("a\\\\\\\\b''c", request.getSsid());
		assertEquals("it''s\\\\\\\\", request.getUserProfile());
	}

	@Test
	public void existApplication() throws Exception {
		// A default Request has no application, while any APPLICATION value, here 3, makes this
		// true.
		assertFalse(new Request().existApplication());
		assertTrue(new Request(mapping(RequestConstants.APPLICATION, 3)).existApplication());
	}

	static Map<String, Object> mapping(String key, Object value) {
		// The singleton map is copied into a LinkedHashMap because it cannot be changed, and
		// callers put further keys.
		return new LinkedHashMap<String, Object>(Collections.singletonMap(key, value));
	}
}
