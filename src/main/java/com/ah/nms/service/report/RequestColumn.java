/*
 * Marks a Request field with the mapping key setRequest matches and an optional condition name,
 * kept at runtime for reflection.
 */
package com.ah.nms.service.report;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value=ElementType.FIELD)
@Retention(value=RetentionPolicy.RUNTIME)
public @interface RequestColumn {
	/**
	 * setRequest never adds this default to conditions.
	 */
	String DEFAULT_CONDITION = "";
	String name();
	String condition() default DEFAULT_CONDITION;
}
