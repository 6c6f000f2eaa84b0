package com.ah.nms.service.report;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataTest {

	@Test
	public void toStringPutsAxisAndRequestIdFirst() throws Exception {
		Data data = new Data(RequestTest.mapping(RequestConstants.ROWS, 5));
		data.setAxis("time");
		data.setRequestId("r1");
		assertTrue(data.toString().startsWith("axis=time|requestId=r1|Request: |row=0|rows=5|"));
	}
}
