/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.ui.internal.views.linkclipboard;

/**
 * The link clipboard view; counts how often it was asked to refresh.
 */
public class LinkClipboardView {
	private static int _refreshCount;

	public static void refresh() {
		_refreshCount++;
	}

	public static int getRefreshCount() {
		return _refreshCount;
	}
}
