/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.provider.ui.service.linkable;

import com.ibm.ccl.linkability.core.ILinkable;
import com.ibm.ccl.linkability.core.ILinkableRefInfo;
import com.ibm.ccl.linkability.core.LinkableRef;
import com.ibm.ccl.linkability.core.service.linkable.ILinkableDomain;
import com.ibm.ccl.linkability.ui.service.action.LinkableActionCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves, wraps and decomposes the linkables of one domain and offers actions on them.
 */
public abstract class AbstractLinkableProvider {
	private final ILinkableDomain _domain;

	public AbstractLinkableProvider(ILinkableDomain domain) {
		_domain = domain;
	}

	public ILinkableDomain getDomain() {
		return _domain;
	}

	public abstract ILinkable resolveImpl(LinkableRef ref);

	public abstract ILinkable wrapImpl(Object target);

	public abstract ILinkableRefInfo decomposeImpl(LinkableRef ref);

	public abstract void getLinkableActionsImpl(LinkableActionCategory category, ILinkable[] linkables,
			List actionList);

	/**
	 * @return the linkables whose ref names this provider
	 */
	protected ILinkable[] filter(ILinkable[] linkables) {
		List mine = new ArrayList();
		for (int i = 0; i < linkables.length; i++) {
			if (_domain.getId().equals(linkables[i].getRef().getProviderId())) {
				mine.add(linkables[i]);
			}
		}
		return (ILinkable[]) mine.toArray(new ILinkable[mine.size()]);
	}
}
