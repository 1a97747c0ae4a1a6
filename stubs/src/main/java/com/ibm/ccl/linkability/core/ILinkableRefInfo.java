/* Stand-in for the linkability framework, which cannot be had here. */
package com.ibm.ccl.linkability.core;

/**
 * What a ref decomposes into.
 */
public interface ILinkableRefInfo {
	LinkableRef getRef();
}
