package com.ibm.ccl.linkability.provider.reqpro.internal.service.ui;

import com.ibm.ccl.linkability.provider.reqpro.internal.service.ReqProLinkableDomain;
import com.ibm.ccl.linkability.provider.ui.service.AbstractLinkableUIProvider;
import com.ibm.ccl.linkability.ui.service.ILinkableUI;

/**
 * ILinkableUIProvider that can deal with requirements in the IBM Rational
 * RequisitePro application within Eclipse
 * 
 */
public class ReqProLinkableUIProvider extends AbstractLinkableUIProvider {

  public ReqProLinkableUIProvider() {
    super(ReqProLinkableDomain.getInstance());
  }

  /**
   * Each call returns a new ReqProLinkableUI, which builds its own label provider on first use.
   */
  protected ILinkableUI createLinkableUI() {
    return new ReqProLinkableUI();
  }
}
