/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.core.util;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;

/**
 * A platform debug option "&lt;bundle symbolic name&gt;&lt;suffix&gt;" of a plug-in; off until initialized.
 */
public class DebugOption {
	private final String _optionSuffix;
	private String _option;

	public DebugOption(String optionSuffix, String name) {
		_optionSuffix = optionSuffix;
	}

	public void initialize(Plugin plugin) {
		_option = plugin.getBundle().getSymbolicName() + _optionSuffix;
	}

	public boolean isEnabled() {
		return _option != null && Boolean.parseBoolean(Platform.getDebugOption(_option));
	}
}
