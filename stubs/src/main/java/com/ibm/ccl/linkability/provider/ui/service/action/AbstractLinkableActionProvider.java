/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.provider.ui.service.action;

public abstract class AbstractLinkableActionProvider {
}
