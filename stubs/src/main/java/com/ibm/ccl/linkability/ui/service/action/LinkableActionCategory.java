/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.ui.service.action;

public enum LinkableActionCategory {
	SELECT_IN_EXPLORER
}
