/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.core.internal;

import com.ibm.ccl.linkability.core.ILinkableRefInfo;
import com.ibm.ccl.linkability.core.LinkableRef;

public class LinkableRefInfo implements ILinkableRefInfo {
	private final LinkableRef _ref;

	public LinkableRefInfo(LinkableRef ref) {
		_ref = ref;
	}

	public LinkableRef getRef() {
		return _ref;
	}
}
