/*
 * Holds report request parameters that are filled by reflection from a string-keyed map.
 * setRequest reads the RequestColumn annotation on each field declared directly in Request and
 * matches map keys to annotation names. It then type-checks and assigns each value, and records
 * each distinct non-default condition name in the conditions list. Fields keep their initializer
 * defaults unless the map supplies a non-null value. Getters expose the values, escaping SSID and
 * user profile text on the way out, and toString lists the fields in pipe-separated form.
 */
package com.ah.nms.service.report;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class Request implements Cloneable {
	/**
	 * Byte result codes, each a distinct value from 1 to 7.
	 */
	public static final byte RESULT_UNRECOGNIZED_METRIC = 1;
	public static final byte RESULT_METRIC = 2;
	public static final byte RESULT_UNAVAILABLE = 3;
	public static final byte RESULT_MISSING = 4;
	public static final byte RESULT_DOMAIN = 5;
	public static final byte RESULT_NETWORK_DEVICE_TYPE = 6;
	public static final byte RESULT_NETWORK_DEVICE_MODEL = 7;

	/**
	 * Default page size, used to initialize rows.
	 */
	public static final int DEFAULT_ROWS = 10;
	
	@RequestColumn(name=RequestConstants.APNUMBER)
	private Integer apNumber = 0;

	/**
	 * Shared pattern for minute-precision timestamps with a numeric zone offset such as +0000.
	 */
	public static final DateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ");

	@RequestColumn(name = RequestConstants.GROUP_BY)
	private Integer groupBy = 0;

	@RequestColumn(name = RequestConstants.EXAMPLE)
	private Boolean example = false;

	@RequestColumn(name = RequestConstants.ROW)
	private Integer row = 0;

	@RequestColumn(name = RequestConstants.ROWS)
	private Integer rows = DEFAULT_ROWS;

	@RequestColumn(name = RequestConstants.START_TIME, condition="com.ah.nms.worker.report.refactor.condition.DeviceHistoryTimeStampCondition")
	private Long startTime;

	@RequestColumn(name = RequestConstants.END_TIME)
	private Long endTime;

	/**
	 * The defaults -1 and 60 stay when SAMPLES or SAMPLE is not supplied.
	 */
	@RequestColumn(name = RequestConstants.SAMPLES)
	private Integer samples = -1;

	@RequestColumn(name = RequestConstants.SAMPLE)
	private Integer sample = 60;

	/**
	 * -1 means no application; see existApplication.
	 */
	@RequestColumn(name = RequestConstants.APPLICATION)
	private Integer application = -1;
	
	@RequestColumn(name = RequestConstants.USER)
	private String user;

	@RequestColumn(name = RequestConstants.CLIENT_DEVICE_MAC)
	private String clientDeviceMAC;

	/**
	 * Defaults to 0 rather than null, so getNetworkPolicy returns 0 when no policy is given.
	 */
	@RequestColumn(name = RequestConstants.NETWORK_POLICY, condition="com.ah.nms.worker.report.refactor.condition.NetworkPolicyCondition")
	private Long networkPolicy = 0l;
	
	@RequestColumn(name = RequestConstants.DEVICE_TYPE, condition="com.ah.nms.worker.report.refactor.condition.DeviceTypeCondition")
	private String deviceType;
	
	@RequestColumn(name = RequestConstants.DEVICE_MODEL, condition="com.ah.nms.worker.report.refactor.condition.DeviceModelCondition")
	private String deviceModel;
	
	@RequestColumn(name = RequestConstants.MAC, condition="com.ah.nms.worker.report.refactor.condition.DeviceCondition")
	private String mac;
	
	@RequestColumn(name = RequestConstants.PORT)
	private String port;
	
	@RequestColumn(name = RequestConstants.DOMAIN, condition="com.ah.nms.worker.report.refactor.condition.DomainCondition")
	private Long domain;

	@RequestColumn(name = RequestConstants.SSID)
	private String ssid;

	@RequestColumn(name = RequestConstants.TAG1, condition="com.ah.nms.worker.report.refactor.condition.Tag1Condition")
	private String tag1;

	@RequestColumn(name = RequestConstants.TAG2, condition="com.ah.nms.worker.report.refactor.condition.Tag2Condition")
	private String tag2;
	
	@RequestColumn(name = RequestConstants.TAG3, condition="com.ah.nms.worker.report.refactor.condition.Tag3Condition")
	private String tag3;

	@RequestColumn(name = RequestConstants.USER_PROFILE)
	private String userProfile;

	@RequestColumn(name = RequestConstants.TOPOLOGY, condition="com.ah.nms.worker.report.refactor.condition.TopologyCondition")
	private Long topology;

	public Integer getGroupBy() {
		return groupBy;
	}

	public Boolean isExample() {
		return example;
	}

	public Integer getRow() {
		return row;
	}

	public Integer getRows() {
		return rows;
	}

	public Long getStartTime() {
		return startTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	public Integer getSamples() {
		return samples;
	}

	public Integer getSample() {
		return sample;
	}

	public Integer getApplication() {
		return application;
	}
	
	/**
	 * Unboxes apNumber, which is never null here because setRequest skips null values and the
	 * field starts at 0.
	 */
	public int getAPNumber() {
		return apNumber;
	}

	/**
	 * True only for a set, non-default id: application 5 gives true, while -1 or null gives false.
	 */
	public boolean existApplication() {
		return null != application && -1 != application;
	}

	public String getUser() {
		return user;
	}

	public String getClientDeviceMAC() {
		return clientDeviceMAC;
	}
	
	public Long getNetworkPolicy() {
		return networkPolicy;
	}
	
	public String getDeviceType() {
		return deviceType;
	}
	
	public Long getDomain() {
		return domain;
	}

	/**
	 * Turns each backslash into four and doubles single quotes, so a\'b becomes a\\\\''b; toString
	 * prints the raw value instead.
	 */
	public String getSsid() {
		if (ssid == null) return null;
		
		return ssid.replace("\\", "\\\\\\\\").replace("'", "''");
	}

	/**
	 * Same escaping as getSsid.
	 */
	public String getUserProfile() {
		if (userProfile == null) return null;
		
		return userProfile.replace("\\", "\\\\\\\\").replace("'", "''");
	}

	public Long getTopology() {
		return topology;
	}
	
	public String getMac() {
		return mac;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public String getTag1() {
		return tag1;
	}

	public String getTag2() {
		return tag2;
	}

	public String getTag3() {
		return tag3;
	}

	public String getPort() {
		return port;
	}

	public Request() {
	}

	/**
	 * Defaults from the initializers stay for any key the mapping leaves out.
	 */
	public Request(Map<String, Object> mapping) throws Exception {
		setRequest(mapping);
	}

	/**
	 * Keys are handled in the map's iteration order. The first unknown key or mistyped value
	 * throws IllegalArgumentException, and fields assigned before that stay set, leaving the
	 * object partly filled.
	 */
	public void setRequest(Map<String, Object> mapping) throws Exception {
		// Only fields declared in Request itself are scanned, so subclass fields can never be set
		// through the mapping.
		Field[] fields = Request.class.getDeclaredFields();
		Map<String, Field> annotatedFields = new HashMap<String, Field>();
		for (Field field : fields) {
			RequestColumn anno = field.getAnnotation(RequestColumn.class);
			if (anno != null) {
				String name = anno.name();
				annotatedFields.put(name, field);
			}
		}
		Set<String> keys = mapping.keySet();
		for (String key : keys) {
			Field field = annotatedFields.get(key);
			if (field == null)
				throw new IllegalArgumentException(" Key: " + key
						+ " is not requested");
			RequestColumn anno = field.getAnnotation(RequestColumn.class);
			String condition = anno.condition();
			// Each condition name is added once, in the order its key is first seen, even when
			// that key's value is null.
			if (!RequestColumn.DEFAULT_CONDITION.equals(condition) && !conditions.contains(condition))
				getConditions().add(condition);
			Object value = mapping.get(key);
			// A null value leaves the field at its default.
			if (value != null) {
				Class<?> fieldType = field.getType();
				Class<?> valueType = value.getClass();
				// Only the same class or a subclass is accepted, with no numeric conversion, so an
				// Integer 20 for ROWS is set but a Long 20 for ROWS throws.
				if (fieldType.isAssignableFrom(valueType)) {
					// The fields are private, so reflective access must be opened before set.
					field.setAccessible(true);
					field.set(this, value);
				} else {
					throw new IllegalArgumentException(key + " needs value of type " + fieldType + ", but "
							+ valueType);
				}
			}
		}
	}
	
	/**
	 * Field initializers run before the constructor body calls setRequest, so this list is never
	 * null there. MetricsRequest.clone gives the clone its own copy.
	 */
	List<String> conditions = new ArrayList<String>();
	
	/**
	 * Returns the live list, so a caller's changes affect this request.
	 */
	public List<String> getConditions() {
		return conditions;
	}

	@Override
	public String toString() {
		// Lists every instance field except conditions; ssid and userProfile appear unescaped.
		StringBuffer buffer = new StringBuffer("Request: ");
		buffer.append("|row=" + row);
		buffer.append("|rows=" + rows);
		buffer.append("|startTime=" + startTime);
		buffer.append("|endTime=" + endTime);
		buffer.append("|sample=" + sample);
		buffer.append("|samples=" + samples);
		buffer.append("|application=" + application);
		buffer.append("|user=" + user);
		buffer.append("|clientDeviceMAC=" + clientDeviceMAC);
		buffer.append("|networkPolicy=" + networkPolicy);
		buffer.append("|deviceType=" + deviceType);
		buffer.append("|deviceModel=" + deviceModel);
		buffer.append("|domain=" + domain);
		buffer.append("|apNumber=" + apNumber);
		buffer.append("|tag1=" + tag1);
		buffer.append("|tag2=" + tag2);
		buffer.append("|tag3=" + tag3);
		buffer.append("|mac=" + mac);
		buffer.append("|port=" + port);
		buffer.append("|ssid=" + ssid);
		buffer.append("|userProfile=" + userProfile);
		buffer.append("|topology=" + topology);
		buffer.append("|example=" + example);
		buffer.append("|groupBy=" + groupBy);
		
		return buffer.toString();
	}
}
