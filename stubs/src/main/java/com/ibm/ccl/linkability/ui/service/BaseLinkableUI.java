/* Stand-in for the linkability framework, which cannot be had here. */
package com.ibm.ccl.linkability.ui.service;

import com.ibm.ccl.linkability.core.service.linkable.ILinkableDomain;

public abstract class BaseLinkableUI implements ILinkableUI {

	public BaseLinkableUI(ILinkableDomain domain) {
	}

	protected abstract String getPerspectiveId();
}
