/*
 * JUnit checks for NetworkDevices, NetworkDevice and DataFilter, plus the write and read helpers
 * that DataTest also uses for JAXB round trips. write wraps any object in a JAXBElement named "x",
 * so classes with no root element annotation can still be marshalled. read unmarshals by the
 * declared type and unwraps the value.
 */
package com.ah.nms.service.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

import com.ah.common.util.dataobjects.JAXB;

public class NetworkDevicesTest {

	@Test
	public void networkPolicyReadsFirstTag() {
		NetworkDevices devices = new NetworkDevices();
		devices.domain = 2;
		devices.aggregation = NetworkDevices.Aggregation.NETWORK_POLICY;
		devices.tags = new String[] { "42", "x" };
		// With NETWORK_POLICY aggregation, networkPolicy() is expected to parse the first tag:
		// "42" gives 42, and "x" is not read.
		assertEquals(42, devices.networkPolicy());
		assertEquals("|domain=2|topology=0|aggregation=NETWORK_POLICY|tags[0]=42|tags[1]=x|", devices.toString());
	}

	@Test
	public void deviceAndFilterAreXmlAttributes() throws Exception {
		// This context knows only these two classes, which is enough for the checks below.
		JAXBContext context = JAXB.context(new Class<?>[] { NetworkDevice.class, DataFilter.class });
		NetworkDevice device = new NetworkDevice();
		device.mac = "00:11";
		String xml = write(context, device);
		// The port is never set, yet it is written as 127. The following read shows that this
		// equals NetworkDevice.ALL_PORTS, its expected default.
		assertTrue(xml, xml.contains(" mac=\"00:11\" port=\"127\"/>"));
		assertEquals(NetworkDevice.ALL_PORTS, read(context, NetworkDevice.class, xml).port);

		DataFilter filter = new DataFilter();
		filter.data = DataFilter.DataGroup.SSId;
		filter.value = "corp";
		xml = write(context, filter);
		// Both fields are written as attributes, and the enum is written by its constant name,
		// SSId.
		assertTrue(xml, xml.contains(" data=\"SSId\" value=\"corp\"/>"));
		assertEquals(DataFilter.DataGroup.SSId, read(context, DataFilter.class, xml).data);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	static String write(JAXBContext context, Object value) throws Exception {
		StringWriter xml = new StringWriter();
		// A raw JAXBElement is used because the value's type is known only at run time, from
		// value.getClass(); a null value therefore throws there.
		context.createMarshaller().marshal(new JAXBElement(new QName("x"), value.getClass(), value), xml);
		return xml.toString();
	}

	static <T> T read(JAXBContext context, Class<T> type, String xml) throws Exception {
		// Unmarshalling with a declared type does not check the root element's name, so the "x"
		// that write produces needs no matching annotation.
		return context.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml)), type).getValue();
	}
}
