/*
 * Carries a metrics request plus an axis and a request id, and supplies one JAXB context that
 * binds it with Response and NetworkDevices for XML. Building from a mapping goes through
 * MetricsRequest to Request.setRequest, which fills only Request's own fields, so axis and
 * requestId are set through their setters.
 */
package com.ah.nms.service.report;

import com.ah.common.async.Response;
import com.ah.common.util.dataobjects.JAXB;

import java.util.Map;

import javax.xml.bind.JAXBContext;

public class Data extends MetricsRequest {

	private String axis;
	private String requestId;

	public Data() {
	}

	public Data(Map<String, Object> mapping) throws Exception {
		super(mapping);
	}
	
	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getAxis() {
		return axis;
	}

	public void setAxis(String axis) {
		this.axis = axis;
	}

	@Override
	public String toString() {
		// Puts this class's two fields ahead of the inherited pipe-separated text.
		return "axis=" + axis + "|requestId=" + requestId + "|" + super.toString();
	}

	static private JAXBContext contextJAXB;

	// Lazily created and then reused.
	public static JAXBContext contextJAXB() {
		return null == contextJAXB ? (contextJAXB = JAXB.context(new Class<?>[]{
				Response.class, Data.class, NetworkDevices.class}))
				: contextJAXB;
	}
}
