/*
 * Single shared domain for ReqPro requirements, created on first use. Creating it registers a
 * listener with the ReqPro event broker, so requirement renames and deletions reach linkable
 * observers. It registers one Requirement kind, accepts only RpRequirement objects as targets, and
 * stays hidden unless the unhide debug option is enabled.
 */
package com.ibm.ccl.linkability.provider.reqpro.internal.service;

import com.ibm.ccl.linkability.provider.reqpro.internal.ReqProLinkProviderPlugin;
import com.ibm.ccl.linkability.provider.reqpro.internal.l10n.ReqProLinkabilityMessages;
import com.ibm.ccl.linkability.provider.ui.service.linkable.AbstractLinkableDomain;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpRequirement;
import com.ibm.xtools.reqpro.ui.internal.events.EventBroker;

/**
 * Linkable domain for ReqPro requirements.
 */
public class ReqProLinkableDomain extends AbstractLinkableDomain {
	
	/**
	 * Used as the domain id and as the provider id of every reference built by
	 * ReqProLinkable.buildRef.
	 */
	public static final String PROVIDER_ID = "reqpro"; //$NON-NLS-1$

	private static ReqProLinkableDomain _instance;
	
	/**
	 * Created with the field, so it already exists when the constructor registers it.
	 */
	private final RequirementChangeListener _requirementChangeListener = new RequirementChangeListener();

	
	/**
	 * Factory method anointing this as a singleton
	 * 
	 * @return the single instance
	 */
	public static ReqProLinkableDomain getInstance() {
		// Built on the first call; every later call returns that same object.
		if (_instance == null) {
			_instance = new ReqProLinkableDomain();			
		}
		return _instance;
	}	
		
	
	/**
	 * Private constructor, effectively making this a singleton
	 */
	private ReqProLinkableDomain() {
		super(PROVIDER_ID, ReqProLinkabilityMessages.LinkDomain_name);
		
		// Registration happens once, because the constructor runs only from getInstance's first
		// call.
		EventBroker.getInstance().addListener(_requirementChangeListener);
	}
	


	@Override
	public boolean isHidden() {
		// Hidden by default; enabling the "/debug/unhideLinkableDomain" option makes the domain
		// visible.
		if (ReqProLinkProviderPlugin.OPTION_UNHIDE_DOMAIN.isEnabled()) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	protected void initLinkableKinds() {
		initLinkableKind(new ReqProLinkableKind.Requirement());
	}



	@Override
	protected Object convert(Object rawTargetObject) {
		// No conversion is done: a requirement passes through unchanged, and anything else becomes
		// null.
		if (rawTargetObject instanceof RpRequirement) {
			return rawTargetObject;
		}
		return null;
	}

	@Override
	protected boolean validate(Object convertedSelection) {
		// Accepts only requirements, so a null returned by convert fails validation.
		if (convertedSelection instanceof RpRequirement) {
			return true;
		}
		return false;
	}
}
