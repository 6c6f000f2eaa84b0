/*
 * Mapping keys accepted by Request.setRequest, each used as one RequestColumn name, so a key whose
 * value is not listed here is rejected with IllegalArgumentException; each value equals its
 * constant's name.
 */
package com.ah.nms.service.report;

public interface RequestConstants {
	String GROUP_BY = "GROUP_BY";
	String EXAMPLE = "EXAMPLE";
	String APNUMBER = "APNUMBER";
	String ROW = "ROW";
	String ROWS = "ROWS";
	String START_TIME = "START_TIME";
	String END_TIME = "END_TIME";
	String SAMPLES = "SAMPLES";
	String SAMPLE = "SAMPLE";
	String APPLICATION = "APPLICATION";
	String USER = "USER";
	String CLIENT_DEVICE_MAC = "CLIENT_DEVICE_MAC";
	String NETWORK_POLICY = "NETWORK_POLICY";
	String DEVICE_TYPE = "DEVICE_TYPE";
	String DEVICE_MODEL = "DEVICE_MODEL";
	String DOMAIN = "DOMAIN";
	String SSID = "SSID";
	String TAG1 = "TAG1";
	String TAG2 = "TAG2";
	String TAG3 = "TAG3";
	String USER_PROFILE = "USER_PROFILE";
	String TOPOLOGY = "TOPOLOGY";
	String MAC = "MAC";
	String PORT = "PORT";
}
