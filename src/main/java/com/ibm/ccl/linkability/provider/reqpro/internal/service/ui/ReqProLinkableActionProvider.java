package com.ibm.ccl.linkability.provider.reqpro.internal.service.ui;

import com.ibm.ccl.linkability.provider.ui.service.action.AbstractLinkableActionProvider;

/**
 * Action provider for reqpro linkables.
 * 
 */
@SuppressWarnings("restriction")
public class ReqProLinkableActionProvider extends AbstractLinkableActionProvider {
}
