/*
 * Fixed string keys for result data, kept as interface constants so callers share one spelling.
 */
package com.ah.nms.service.report;

public interface Result {
	public static final String	INCLUDE		= "include";
	public static final String MAC			= "NetworkDeviceMAC";
	public static final String PORT			= "port";
	public static final String OPERATION	= "result";
}
