/*
 * Stand-in for the common library's JAXB helper, which is not available here. It holds the one
 * method Data.contextJAXB() calls.
 */
package com.ah.common.util.dataobjects;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public class JAXB {

	/**
	 * Creates a JAXB context for the given classes; a JAXBException comes out unchecked.
	 */
	public static JAXBContext context(Class<?>[] classes) {
		try {
			return JAXBContext.newInstance(classes);
		} catch (JAXBException e) {
			throw new IllegalStateException(e);
		}
	}
}
