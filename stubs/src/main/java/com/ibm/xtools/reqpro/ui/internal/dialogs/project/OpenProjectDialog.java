/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.ui.internal.dialogs.project;

import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

/**
 * Asks the user for a project file.
 */
public class OpenProjectDialog {
	private final InputDialog _dialog;

	public OpenProjectDialog(Shell shell) {
		_dialog = new InputDialog(shell, "Open Project", "Project file:", "", null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * @return the project file named, or null when cancelled
	 */
	public String open() {
		return _dialog.open() == Window.OK ? _dialog.getValue() : null;
	}
}
