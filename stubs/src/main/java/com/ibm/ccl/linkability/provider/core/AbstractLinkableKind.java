/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.provider.core;

import com.ibm.ccl.linkability.core.ILinkableKind;
import com.ibm.ccl.linkability.core.service.linkable.ILinkableDomain;

public abstract class AbstractLinkableKind implements ILinkableKind {
	private final String _id;

	public AbstractLinkableKind(String id, ILinkableDomain domain, String descriptionKey, boolean isLinkable,
			boolean isCreatable, boolean isContainer) {
		_id = id;
	}

	public String getId() {
		return _id;
	}

	public abstract boolean matches(Object element);
}
