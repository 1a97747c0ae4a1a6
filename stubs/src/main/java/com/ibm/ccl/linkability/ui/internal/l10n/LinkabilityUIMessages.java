/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.ui.internal.l10n;

public class LinkabilityUIMessages {
	public static String UnavailableLinkable_Missing_ProjectNotFound = "The project was not found"; //$NON-NLS-1$
}
