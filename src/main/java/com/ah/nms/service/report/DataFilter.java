/*
 * Binds one filter value to an SSID or user-profile group, as XML attributes.
 */
package com.ah.nms.service.report;

import javax.xml.bind.annotation.XmlAttribute;

public class DataFilter {

	public enum DataGroup {
		SSId, USER_PROFILE,
	}

	@XmlAttribute
	public DataGroup data;

	@XmlAttribute
	public String value;
}
