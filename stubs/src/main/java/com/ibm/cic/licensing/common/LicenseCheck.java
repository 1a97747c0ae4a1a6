/* Stand-in: the licence server; it always refuses. */
package com.ibm.cic.licensing.common;

import org.eclipse.core.runtime.Plugin;

public class LicenseCheck {

	/**
	 * Always refuses.
	 */
	public static void requestLicense(Plugin plugin, String feature, String version) {
		throw new IllegalStateException("No licence for " + feature + " " + version); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
