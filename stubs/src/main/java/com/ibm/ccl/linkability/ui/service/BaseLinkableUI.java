/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.ui.service;

import com.ibm.ccl.linkability.core.service.linkable.ILinkableDomain;

public abstract class BaseLinkableUI implements ILinkableUI {

	public BaseLinkableUI(ILinkableDomain domain) {
	}

	protected abstract String getPerspectiveId();
}
