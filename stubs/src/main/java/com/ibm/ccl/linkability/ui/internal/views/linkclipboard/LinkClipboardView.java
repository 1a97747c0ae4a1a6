/* Stand-in for the linkability framework, which cannot be had here. */
package com.ibm.ccl.linkability.ui.internal.views.linkclipboard;

/**
 * The link clipboard view; counts how often it was asked to refresh.
 */
public class LinkClipboardView {
	private static int _refreshCount;

	public static synchronized void refresh() {
		_refreshCount++;
	}

	public static synchronized int getRefreshCount() {
		return _refreshCount;
	}
}
