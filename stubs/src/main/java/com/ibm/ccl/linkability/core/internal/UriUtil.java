/* Stand-in for the linkability framework, which cannot be had here. */
package com.ibm.ccl.linkability.core.internal;

/**
 * Splits a path at the first separator.
 */
public class UriUtil {

	/**
	 * @return the part before the separator, or the whole string when it has none
	 */
	public static String getBefore(String string, String separator) {
		int index = string.indexOf(separator);
		return index < 0 ? string : string.substring(0, index);
	}

	/**
	 * @return the part after the separator, or "" when it has none
	 */
	public static String getAfter(String string, String separator) {
		int index = string.indexOf(separator);
		return index < 0 ? "" : string.substring(index + separator.length()); //$NON-NLS-1$
	}
}
