/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.provider.ui.service;

import com.ibm.ccl.linkability.core.service.linkable.ILinkableDomain;
import com.ibm.ccl.linkability.ui.service.ILinkableUI;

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
