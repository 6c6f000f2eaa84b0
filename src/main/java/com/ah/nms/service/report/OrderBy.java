package com.ah.nms.service.report;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * The metric whose value orders a metrics request's rows, and the direction.
 */
public class OrderBy {
	@XmlAttribute
	public String	metric;
	@XmlAttribute
	public boolean	ascending;

	public OrderBy() {
	}

	public OrderBy(OrderBy orderby) {
		metric = orderby.metric;
		ascending = orderby.ascending;
	}

	@Override
	public String toString() {
		return "metric=" + metric + "|ascending=" + ascending;
	}
}
