/* Stand-in for the requirements tool, a host program that cannot be had here. */
package com.ibm.xtools.reqpro.ui.internal.views.explorer;

import com.ibm.xtools.reqpro.dataaccess.internal.api.util.RpApplicationUtil;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpRequirement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * The explorer of the open projects' requirements; it can select only the requirements it holds.
 */
public class RequirementExplorer {
	private static RequirementExplorer _current;

	private IStructuredSelection _selection = StructuredSelection.EMPTY;

	public static synchronized RequirementExplorer showRequirementExplorer() {
		if (_current == null) {
			_current = new RequirementExplorer();
		}
		return _current;
	}

	public static synchronized RequirementExplorer getCurrentExplorer() {
		return _current;
	}

	public static void selectRequirements(StructuredSelection selection) {
		showRequirementExplorer().setSelection(selection);
	}

	/**
	 * Drops from the selection what the explorer no longer holds.
	 */
	public void refresh() {
		setSelection(_selection);
	}

	public void setSelection(ISelection selection) {
		List held = new ArrayList();
		for (Iterator it = ((IStructuredSelection) selection).iterator(); it.hasNext();) {
			Object element = it.next();
			if (element instanceof RpRequirement) {
				RpRequirement requirement = (RpRequirement) element;
				RpProject project = RpApplicationUtil.getProjectByGUID(requirement.getProject().getGUID());
				if (project != null && project.getRequirements().containsValue(requirement)) {
					held.add(requirement);
				}
			}
		}
		_selection = new StructuredSelection(held);
	}

	public IStructuredSelection getSelection() {
		return _selection;
	}
}
