/*
 * Describes a group of network devices by topology, domain, aggregation kind and tags, bound as
 * XML attributes; toString gives pipe-separated text with a leading separator.
 */
package com.ah.nms.service.report;

import javax.xml.bind.annotation.XmlAttribute;

public class NetworkDevices implements Cloneable {
	@XmlAttribute
	public long			topology;									// topology id
	@XmlAttribute
	public long			domain;
	@XmlAttribute
	public Aggregation	aggregation;
	@XmlAttribute
	public String[]		tags;

	public enum Aggregation {
		TAG,
		NETWORK_POLICY,
		NETWORK_DEVICE_TYPE;
	}

	/**
	 * Needs tags to be non-null with a numeric first entry, for example tags {"42"} gives 42;
	 * otherwise it throws.
	 */
	public final long networkPolicy() {
		return Long.parseLong(tags[0]);
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|domain=" + domain + "|topology=" + topology + "|aggregation=" + aggregation);
		if (tags != null) {
			for (int i = 0; i < tags.length; i++) {
				sb.append("|tags[" + i + "]=" + tags[i]);
			}
			sb.append("|");
		}
		return sb.toString();
	}

}
