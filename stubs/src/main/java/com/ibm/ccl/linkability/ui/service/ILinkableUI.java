/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.ui.service;

import com.ibm.ccl.linkability.core.ILinkable;

import org.eclipse.swt.graphics.Image;

public interface ILinkableUI {
	String getLabelText(ILinkable linkable);
	Image getLabelImage(ILinkable linkable);
}
