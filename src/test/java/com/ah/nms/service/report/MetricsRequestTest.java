/*
 * JUnit checks for MetricsRequest's metrics and order-by handling. Repeated setMetrics calls are
 * expected to merge in first-insertion order, and toString appends the metrics and then orderby
 * after groupBy. A clone is expected to keep the same string and share no metrics, OrderBy or
 * mapping with its source. The metrics helper feeds both tests.
 */
package com.ah.nms.service.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class MetricsRequestTest {

	/**
	 * Each value is the name's length as a byte, so "zeta" gives 4, "alpha" 5 and "mid" 3. These
	 * are the numbers in the expected strings, and the LinkedHashMap keeps the argument order.
	 */
	static Map<String, Byte> metrics(String... names) {
		Map<String, Byte> metrics = new LinkedHashMap<String, Byte>();
		for (String name : names)
			metrics.put(name, (byte) name.length());
		return metrics;
	}

	@Test
	public void setMetricsMergesInOrderAndOrderbyFollows() {
		MetricsRequest request = new MetricsRequest();
		OrderBy orderby = new OrderBy();
		orderby.metric = "mid";
		request.setOrderby(orderby);
		// An orderby is set but no metrics yet, and the string is expected to end at groupBy=0, so
		// orderby is not printed while the metrics are empty.
		assertTrue(request.toString().endsWith("|groupBy=0"));

		request.setMetrics(metrics("zeta", "alpha"));
		// "zeta" is already present, so it keeps its first place and only "mid" is appended,
		// giving zeta, alpha, mid.
		request.setMetrics(metrics("mid", "zeta"));
		assertEquals(Arrays.asList("zeta", "alpha", "mid"), Arrays.asList(request.getMetrics().keySet().toArray()));
		assertTrue(request.toString().endsWith("|groupBy=0|zeta=4|alpha=5|mid=3|orderby=" + orderby));
	}

	@Test
	public void cloneKeepsOrderAndOwnsItsCopies() throws Exception {
		MetricsRequest request = new MetricsRequest(RequestTest.mapping(RequestConstants.DOMAIN, 1L));
		request.setMetrics(metrics("zeta", "alpha", "mid"));
		request.setOrderby(new OrderBy());
		String before = request.toString();

		MetricsRequest clone = (MetricsRequest) request.clone();
		assertEquals(before, clone.toString());
		// The clone's metrics, its OrderBy object and its mapping are each changed; the next two
		// checks show that the original is unaffected.
		clone.setMetrics(metrics("extra"));
		clone.getOrderby().metric = "zeta";
		clone.setRequest(RequestTest.mapping(RequestConstants.TOPOLOGY, 2L));
		assertEquals(before, request.toString());
		// The original still holds only the DomainCondition from its own mapping and gains no
		// TopologyCondition from the clone's.
		assertEquals(Arrays.asList(RequestTest.CONDITION + "DomainCondition"), request.getConditions());
	}
}
