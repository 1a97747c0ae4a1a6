/* Stand-in for the linkability framework, which cannot be had here. */
package com.ibm.ccl.linkability.provider.ui.service;

import com.ibm.ccl.linkability.core.service.linkable.ILinkableDomain;
import com.ibm.ccl.linkability.ui.service.ILinkableUI;

/**
 * Gives the UI of one domain's linkables.
 */
public abstract class AbstractLinkableUIProvider {
	private ILinkableUI _linkableUI;

	public AbstractLinkableUIProvider(ILinkableDomain domain) {
	}

	protected abstract ILinkableUI createLinkableUI();

	public ILinkableUI getLinkableUI() {
		if (_linkableUI == null) {
			_linkableUI = createLinkableUI();
		}
		return _linkableUI;
	}
}
