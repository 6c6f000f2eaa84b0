package com.ah.nms.service.report;

import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

/**
 * Builds a Data from a key-value mapping, prints it and its conditions, and writes it as XML.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		Map<String, Object> mapping = new LinkedHashMap<String, Object>();
		mapping.put(RequestConstants.START_TIME, 1700000000000L);
		mapping.put(RequestConstants.ROWS, 20);
		mapping.put(RequestConstants.SSID, "guest's");
		mapping.put(RequestConstants.NETWORK_POLICY, 7L);
		Data data = new Data(mapping);
		data.setAxis("time");
		data.setRequestId("req-1");

		Map<String, Byte> metrics = new LinkedHashMap<String, Byte>();
		metrics.put("clients", (byte) 1);
		metrics.put("usage", (byte) 2);
		metrics.put("health", (byte) 3);
		data.setMetrics(metrics);
		OrderBy orderby = new OrderBy();
		orderby.metric = "usage";
		data.setOrderby(orderby);

		System.out.println(data);
		System.out.println(data.getConditions());

		// Data has no root element annotation, so it is written inside a JAXBElement.
		Marshaller marshaller = Data.contextJAXB().createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		StringWriter xml = new StringWriter();
		marshaller.marshal(new JAXBElement<Data>(new QName("data"), Data.class, data), xml);
		System.out.println(xml);
	}
}
