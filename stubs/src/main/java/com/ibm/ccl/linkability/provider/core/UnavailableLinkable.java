/* Stand-in for the linkability framework, which cannot be had here. */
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

	UnavailableLinkable(LinkableRef ref, String message) {
		_ref = ref;
		_message = message;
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
		return false;
	}

	public boolean isTargetMissing() {
		return false;
	}

	/**
	 * @return the very message instance this linkable was given
	 */
	public String getTargetUnavailabilityMessage() {
		return _message;
	}

	public static class Missing extends UnavailableLinkable {
		public Missing(LinkableRef ref) {
			super(ref, null);
		}

		public Missing(LinkableRef ref, String message) {
			super(ref, message);
		}

		/**
		 * @param deleted whether the target was deleted; its message is then null
		 */
		public Missing(LinkableRef ref, boolean deleted) {
			super(ref, null);
		}

		public boolean isTargetMissing() {
			return true;
		}
	}

	public static class Unknown extends UnavailableLinkable {
		public Unknown(LinkableRef ref) {
			super(ref, null);
		}

		public boolean isTargetUnknown() {
			return true;
		}
	}
}
