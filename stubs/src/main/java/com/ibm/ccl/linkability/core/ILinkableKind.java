/* Stand-in for the linkability framework, which cannot be had here. */
package com.ibm.ccl.linkability.core;

/**
 * A kind of target within a domain.
 */
public interface ILinkableKind {
	String getId();
	Object create(Object context);
	boolean matches(Object element);
}
