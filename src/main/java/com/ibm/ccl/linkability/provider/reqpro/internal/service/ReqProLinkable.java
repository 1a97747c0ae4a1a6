/*
 * Adapts one ReqPro requirement to the linkable interface. Name and description come straight from
 * the requirement, and the domain is the shared ReqPro domain. The reference joins the owning
 * project's GUID with the requirement key, which ReqProLinkableProvider.resolveImpl later splits
 * on '#' to find the requirement again.
 */
package com.ibm.ccl.linkability.provider.reqpro.internal.service;

import com.ibm.ccl.linkability.core.ILinkableKind;
import com.ibm.ccl.linkability.core.LinkableRef;
import com.ibm.ccl.linkability.core.internal.g11n.StringUtil;
import com.ibm.ccl.linkability.core.service.linkable.ILinkableDomain;
import com.ibm.ccl.linkability.provider.core.AbstractLocalNamedLinkable;
import com.ibm.xtools.reqpro.dataaccess.internal.api.util.NamedElementUtil;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpRequirement;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Linkable wrapping a ReqPro requirement.
 */
public class ReqProLinkable extends AbstractLocalNamedLinkable {

	/**
	 * The wrapped requirement; it is not reassigned after construction.
	 */
	private RpRequirement _target;

	public ReqProLinkable(RpRequirement target) {
		_target = target;
	}

	public ILinkableDomain getDomain() {
		return ReqProLinkableDomain.getInstance();
	}

	public Object getTarget(IProgressMonitor progressMonitor) {
		return _target;
	}

	public ILinkableKind getLinkableKind() {
		// The domain finds the kind from the target, so a requirement maps to the Requirement
		// kind, whose matches accepts any RpRequirement.
		return getDomain().getKindOf(getTarget());
	}

	public LinkableRef getRef() {
		return buildRef(_target);
	}

	/**
	 * Builds a reference of the form "projectGuid#requirementKey".
	 */
	public static LinkableRef buildRef(RpRequirement target) {
		// The requirement's project supplies the GUID; this code assumes a project is returned.
		RpProject project = NamedElementUtil.getProject(target);
		String projectId = project.getGUID();
		String tagName = String.valueOf(target.getKey());
		// Example: project GUID "G1" and requirement key 42 give the path "G1#42"; resolveImpl
		// parses "42" back as an int.
		String path = projectId + '#' + tagName;
		return new LinkableRef(ReqProLinkableDomain.PROVIDER_ID, path);
	}

	public String getName() {
		return _target.getName();
	}

	public boolean isNameInSyncWith(String providerName) {
		// The name counts as in sync only when StringUtil.equals finds it equal to the provider's
		// stored name, so a renamed requirement reports a mismatch.
		return StringUtil.equals(getName(), providerName);
	}

	public String getDescription() {
		return _target.getText();
	}

	public boolean isDescriptionInSyncWith(String providerDescription) { 		
		// Descriptions are never reported as out of sync.
		return true;
	}
}
