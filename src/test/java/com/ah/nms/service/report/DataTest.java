/*
 * JUnit checks for Data: the layout of its toString, and that a filled Data and then a
 * NetworkDevices come back unchanged after a JAXB write and read. Both use the one context from
 * Data.contextJAXB(). Mappings come from RequestTest.mapping, metrics from
 * MetricsRequestTest.metrics, and the XML round trip from NetworkDevicesTest.write and read.
 */
package com.ah.nms.service.report;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class DataTest {

	@Test
	public void toStringPutsAxisAndRequestIdFirst() throws Exception {
		Data data = new Data(RequestTest.mapping(RequestConstants.ROWS, 5));
		data.setAxis("time");
		data.setRequestId("r1");
		// The expected prefix puts axis and requestId before "Request: ". rows=5 comes from the
		// mapping, and row=0 is what an unset row is expected to print.
		assertTrue(data.toString().startsWith("axis=time|requestId=r1|Request: |row=0|rows=5|"));
	}

	@Test
	public void dataAndNetworkDevicesTravelAsXml() throws Exception {
		Map<String, Object> mapping = RequestTest.mapping(RequestConstants.ROWS, 5);
		mapping.put(RequestConstants.START_TIME, 1000L);
		mapping.put(RequestConstants.NETWORK_POLICY, 7L);
		mapping.put(RequestConstants.SSID, "corp");
		Data data = new Data(mapping);
		data.setMetrics(MetricsRequestTest.metrics("mid", "zeta", "alpha"));
		OrderBy orderby = new OrderBy();
		orderby.metric = "usage";
		orderby.ascending = true;
		data.setOrderby(orderby);
		data.setAxis("time");
		data.setRequestId("r1");

		// The same context reads and writes both Data and NetworkDevices, so it is expected to
		// know both classes.
		JAXBContext context = Data.contextJAXB();
		Data read = NetworkDevicesTest.read(context, Data.class, NetworkDevicesTest.write(context, data));
		// The objects are compared by their toString, which covers every field that string prints;
		// the conditions list is also checked directly.
		assertEquals(data.toString(), read.toString());
		assertEquals(data.getConditions(), read.getConditions());

		NetworkDevices devices = new NetworkDevices();
		devices.topology = 3;
		devices.domain = 4;
		devices.aggregation = NetworkDevices.Aggregation.TAG;
		devices.tags = new String[] { "a", "b" };
		NetworkDevices readDevices = NetworkDevicesTest.read(context, NetworkDevices.class,
				NetworkDevicesTest.write(context, devices));
		assertEquals(devices.toString(), readDevices.toString());
		// assertArrayEquals compares the tags one element at a time, because array equals would
		// only compare identity.
		assertArrayEquals(devices.tags, readDevices.tags);
	}
}
