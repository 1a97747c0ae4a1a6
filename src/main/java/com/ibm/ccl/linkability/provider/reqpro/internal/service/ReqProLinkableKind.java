/*
 * Base for kinds of ReqPro linkables, each bound to the shared ReqPro domain. The nested
 * Requirement kind is the one the domain registers, and it matches only RpRequirement elements.
 */
package com.ibm.ccl.linkability.provider.reqpro.internal.service;

import com.ibm.ccl.linkability.provider.core.AbstractLinkableKind;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpRequirement;

/**
 * Identifies a kind of ReqPro linkable
 * 
 */
public abstract class ReqProLinkableKind extends AbstractLinkableKind {

	public ReqProLinkableKind(String id, String descriptionKey,
			boolean isLinkable, boolean isCreatable, boolean isContainer) {
		super(id, ReqProLinkableDomain.getInstance(), descriptionKey, isLinkable,
				isCreatable, isContainer);
	}

	/**
	 * Returns null for every context, in line with the Requirement kind being marked as not
	 * creatable.
	 */
	public Object create(Object context) {
		// Not implemented by this provider
		return null;
	}

	public static class Requirement extends ReqProLinkableKind {
		/**
		 * Package-private, so the domain in this package can construct it.
		 */
		Requirement() {
			// The three flags mark the kind as linkable, not creatable and not a container.
			super(
					"REQUIREMENT", "UriTargetKind.REQUIREMENT.desc", true, false, false); //$NON-NLS-1$ //$NON-NLS-2$ 
		}

		@Override
		public boolean matches(Object element) {
			if (element instanceof RpRequirement) {
				return true;
			}
			return false;
		}
	}
}
