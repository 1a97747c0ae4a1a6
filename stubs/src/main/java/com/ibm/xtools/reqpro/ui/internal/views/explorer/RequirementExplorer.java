/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.ui.internal.views.explorer;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * The explorer of the open projects' requirements and its selection.
 */
public class RequirementExplorer {
	private static RequirementExplorer _current;

	private ISelection _selection = StructuredSelection.EMPTY;

	public static RequirementExplorer showRequirementExplorer() {
		if (_current == null) {
			_current = new RequirementExplorer();
		}
		return _current;
	}

	public static RequirementExplorer getCurrentExplorer() {
		return _current;
	}

	public static void selectRequirements(StructuredSelection selection) {
		showRequirementExplorer().setSelection(selection);
	}

	/**
	 * Nothing is cached: the projects are read on each use.
	 */
	public void refresh() {
	}

	public void setSelection(ISelection selection) {
		_selection = selection;
	}

	public IStructuredSelection getSelection() {
		return (IStructuredSelection) _selection;
	}
}
