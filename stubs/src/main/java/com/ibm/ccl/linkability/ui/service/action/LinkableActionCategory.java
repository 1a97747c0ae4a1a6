/* Stand-in for the linkability framework, which cannot be had here. */
package com.ibm.ccl.linkability.ui.service.action;

public enum LinkableActionCategory {
	SELECT_IN_EXPLORER
}
