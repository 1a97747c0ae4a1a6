/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.provider.core;

import com.ibm.ccl.linkability.core.ILinkable;
import com.ibm.ccl.linkability.core.ILinkableKind;
import com.ibm.ccl.linkability.core.LinkableRef;
import com.ibm.ccl.linkability.core.service.linkable.ILinkableDomain;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A linkable whose target cannot be had: Missing (gone) or Unknown (not reachable now).
 */
public abstract class UnavailableLinkable implements ILinkable {
	private final LinkableRef _ref;
	private final String _message;
	private final boolean _missing;

	UnavailableLinkable(LinkableRef ref, String message, boolean missing) {
		_ref = ref;
		_message = message;
		_missing = missing;
	}

	public ILinkableDomain getDomain() {
		return null;
	}

	public Object getTarget() {
		return null;
	}

	public Object getTarget(IProgressMonitor progressMonitor) {
		return null;
	}

	public ILinkableKind getLinkableKind() {
		return null;
	}

	public LinkableRef getRef() {
		return _ref;
	}

	public String getName() {
		return _ref.getPath();
	}

	public boolean isNameInSyncWith(String name) {
		return true;
	}

	public String getDescription() {
		return _message;
	}

	public boolean isDescriptionInSyncWith(String description) {
		return true;
	}

	public boolean isTargetAvailable() {
		return false;
	}

	public boolean isTargetUnknown() {
		return !_missing;
	}

	public boolean isTargetMissing() {
		return _missing;
	}

	public String getTargetUnavailabilityMessage() {
		return _message;
	}

	public static class Missing extends UnavailableLinkable {
		public Missing(LinkableRef ref) {
			super(ref, null, true);
		}

		public Missing(LinkableRef ref, String message) {
			super(ref, message, true);
		}

		public Missing(LinkableRef ref, boolean deleted) {
			super(ref, null, true);
		}
	}

	public static class Unknown extends UnavailableLinkable {
		public Unknown(LinkableRef ref) {
			super(ref, null, false);
		}
	}
}
