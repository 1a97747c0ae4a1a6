/*
 * Holds localized strings as public static fields that NLS fills from the resource bundle named by
 * BUNDLE_NAME when the class loads, matching each property key to a field name.
 */
package com.ibm.ccl.linkability.provider.reqpro.internal.l10n;

import org.eclipse.osgi.util.NLS;

public class ReqProLinkabilityMessages {
	public static String LinkDomain_name;
	public static String Linkable_Name_label;
	public static String Linkable_Description_label;
	public static String UriTargetKind_REQUIREMENT_desc;
	

	
	// BEGIN Boilerplate
	private static final String BUNDLE_NAME = "com.ibm.ccl.linkability.provider.reqpro.internal.l10n.ReqProLinkabilityMessages"; //$NON-NLS-1$



	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, ReqProLinkabilityMessages.class);
	}

	/**
	 * Private so the class serves only as a holder of static fields.
	 */
	private ReqProLinkabilityMessages() {
	}
	// END Boilerplate


}
