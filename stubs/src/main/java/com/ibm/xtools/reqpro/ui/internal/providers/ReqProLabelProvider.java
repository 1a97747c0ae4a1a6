/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.ui.internal.providers;

import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpRequirement;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Labels a requirement by its key and name.
 */
public class ReqProLabelProvider extends LabelProvider {

	public String getText(Object element) {
		RpRequirement requirement = (RpRequirement) element;
		return requirement.getKey() + ": " + requirement.getName(); //$NON-NLS-1$
	}

	public Image getImage(Object element) {
		return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FILE);
	}
}
