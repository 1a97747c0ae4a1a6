/* Stand-in for the linkability framework, which cannot be had here. */
package com.ibm.ccl.linkability.provider.ui.service.action;

public abstract class AbstractLinkableActionProvider {
}
