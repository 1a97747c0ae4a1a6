/* Stand-in for the linkability framework, which cannot be had here. */
package com.ibm.ccl.linkability.core.internal.g11n;

import java.util.Objects;

public class StringUtil {

	/**
	 * Null-safe comparison.
	 */
	public static boolean equals(String first, String second) {
		return Objects.equals(first, second);
	}
}
