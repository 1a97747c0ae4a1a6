/*
 * Supplies label images and text for reqpro linkables by passing each available target to one
 * shared decorating label provider, which wraps a ReqProLabelProvider with the workbench label
 * decorator. Unavailable targets get null. The domain singleton goes to the base class at
 * construction.
 */
package com.ibm.ccl.linkability.provider.reqpro.internal.service.ui;

import com.ibm.ccl.linkability.core.ILinkable;
import com.ibm.ccl.linkability.provider.reqpro.internal.service.ReqProLinkableDomain;
import com.ibm.ccl.linkability.ui.service.BaseLinkableUI;
import com.ibm.xtools.reqpro.ui.internal.providers.ReqProLabelProvider;

import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;

public class ReqProLinkableUI extends BaseLinkableUI {

  /**
   * Built on first use by getLabelProvider and reused for every later label request.
   */
  private ILabelProvider _labelProvider;

  public ReqProLinkableUI() {
    super(ReqProLinkableDomain.getInstance());
  }

  protected String getPerspectiveId() {
    return "com.ibm.xtools.reqpro.activities.internal.perspective.RequirementPerspective";
  }

  public Image getLabelImage(ILinkable linkable) {

    ILabelProvider labelProvider = getLabelProvider();
    // The target is fetched only when available, but the label provider is built before this
    // check.
    if (linkable.isTargetAvailable()) {
      return labelProvider.getImage(linkable.getTarget());
    }
    return null;
  }

  public String getLabelText(ILinkable linkable) {
    ILabelProvider labelProvider = getLabelProvider();
    if (linkable.isTargetAvailable()) {
      return labelProvider.getText(linkable.getTarget());
    }
    return null;
  }

  /**
   * @return the label provider to use for working with reqpro linkables.
   */
  ILabelProvider getLabelProvider() {
    // Creation waits until the first label request because it reads the workbench decorator
    // manager.
    if (_labelProvider == null) {
    	_labelProvider =  new DecoratingLabelProvider(new ReqProLabelProvider(),
                 		PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator());
    }
    return _labelProvider;
  }
}
