/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.core;

public interface ILinkableRefInfo {
	LinkableRef getRef();
}
