package com.ah.nms.service.report;

import javax.xml.bind.annotation.XmlAttribute;

public class NetworkDevice implements Cloneable {
	@XmlAttribute
	public String	mac;
	/**
	 * The default port, meaning all ports.
	 */
	public static final byte	ALL_PORTS = Byte.MAX_VALUE;
	@XmlAttribute
	public byte		port	= ALL_PORTS;

}
