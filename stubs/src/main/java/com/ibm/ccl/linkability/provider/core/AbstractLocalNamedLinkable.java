/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.provider.core;

import com.ibm.ccl.linkability.core.ILinkable;

/**
 * A linkable whose target is at hand.
 */
public abstract class AbstractLocalNamedLinkable implements ILinkable {

	public Object getTarget() {
		return getTarget(null);
	}

	public boolean isTargetAvailable() {
		return true;
	}

	public boolean isTargetUnknown() {
		return false;
	}

	public boolean isTargetMissing() {
		return false;
	}

	public String getTargetUnavailabilityMessage() {
		return null;
	}
}
