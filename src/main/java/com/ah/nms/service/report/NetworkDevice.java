package com.ah.nms.service.report;

import javax.xml.bind.annotation.XmlAttribute;

public class NetworkDevice implements Cloneable {
	@XmlAttribute
	public String	mac;
	/**
	 * 127 is Byte.MAX_VALUE and is the default port, meaning all ports.
	 */
	public static final byte	ALL_PORTS = 127;
	@XmlAttribute
	public byte		port	= ALL_PORTS;

}
