/* Stand-in for the linkability framework, which cannot be had here. */
package com.ibm.ccl.linkability.ui.internal.l10n;

public class LinkabilityUIMessages {
	public static String UnavailableLinkable_Missing_ProjectNotFound = "The project was not found"; //$NON-NLS-1$
}
