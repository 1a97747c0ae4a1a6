/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.core.service.linkable;

import com.ibm.ccl.linkability.core.ILinkableKind;

/**
 * The targets of one provider, sorted into kinds.
 */
public interface ILinkableDomain {
	String getId();
	ILinkableKind getKindOf(Object target);
}
