/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.core.internal;

/**
 * Splits a path at the first separator; with none, all is before it.
 */
public class UriUtil {

	public static String getBefore(String string, String separator) {
		int index = string.indexOf(separator);
		return index < 0 ? string : string.substring(0, index);
	}

	public static String getAfter(String string, String separator) {
		int index = string.indexOf(separator);
		return index < 0 ? "" : string.substring(index + separator.length()); //$NON-NLS-1$
	}
}
