/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.core;

public interface ILinkableKind {
	String getId();
	Object create(Object context);
	boolean matches(Object element);
}
