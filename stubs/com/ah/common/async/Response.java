/*
 * Stand-in for the common library's Response, which is not available here. Data.contextJAXB()
 * only lists it in the JAXB context, so it has no members.
 */
package com.ah.common.async;

public class Response {
}
