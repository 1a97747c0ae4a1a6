/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.core.internal.g11n;

import java.util.Objects;

public class StringUtil {

	public static boolean equals(String first, String second) {
		return Objects.equals(first, second);
	}
}
