/*
 * Adds an ordered map of named metric bytes and an OrderBy to Request. setMetrics merges into a
 * LinkedHashMap, so insertion order carries through to toString. clone copies the map, the
 * condition list and the OrderBy, so changing the copy leaves the original untouched.
 */
package com.ah.nms.service.report;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MetricsRequest extends Request {

	private LinkedHashMap<String, Byte> metrics;

	private OrderBy orderby;
	
	public MetricsRequest() {
	}

	public MetricsRequest(Map<String, Object> mapping) throws Exception {
		super(mapping);
	}

	@Override
	public String toString() {
		String superStr = super.toString();
		if (null == metrics)
			return superStr;

		StringBuffer buffer = new StringBuffer(superStr);

		Set<String> keys = metrics.keySet();
		for (String key : keys) {
			buffer.append("|" + key + "=" + metrics.get(key));
		}
		buffer.append("|orderby=" + orderby);

		return buffer.toString();
	}

	@Override
	public Request clone() {
		try {
			// Request defines no clone, so this is Object's shallow field copy, and the map and
			// list would be shared without the steps below.
			MetricsRequest clone = (MetricsRequest) super.clone();
			if (null != metrics) {
				clone.metrics = new LinkedHashMap<String, Byte>();
				clone.metrics.putAll(metrics);
			}
			clone.conditions = new ArrayList<String>(conditions);
			if (null != orderby)
				clone.orderby = new OrderBy(clone.orderby);
			return clone;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Merges rather than replaces: keys already present are overwritten and other existing keys
	 * are kept.
	 */
	public void setMetrics(Map<String, Byte> map) {
		if (null == metrics)
			metrics = new LinkedHashMap<String, Byte>();
		metrics.putAll(map);
	}

	public Map<String, Byte> getMetrics() {
		return metrics;
	}

	public OrderBy getOrderby() {
		return orderby;
	}

	public void setOrderby(OrderBy orderby) {
		this.orderby = orderby;
	}
}
