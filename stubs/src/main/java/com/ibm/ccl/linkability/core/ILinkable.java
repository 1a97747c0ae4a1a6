/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.core;

import com.ibm.ccl.linkability.core.service.linkable.ILinkableDomain;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A linkable target, available or not, named by its ref.
 */
public interface ILinkable {
	ILinkableDomain getDomain();
	Object getTarget();
	Object getTarget(IProgressMonitor progressMonitor);
	ILinkableKind getLinkableKind();
	LinkableRef getRef();
	String getName();
	boolean isNameInSyncWith(String name);
	String getDescription();
	boolean isDescriptionInSyncWith(String description);
	boolean isTargetAvailable();
	boolean isTargetUnknown();
	boolean isTargetMissing();
	String getTargetUnavailabilityMessage();
}
