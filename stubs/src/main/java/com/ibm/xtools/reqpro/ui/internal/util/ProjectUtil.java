/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.ui.internal.util;

import com.ibm.xtools.reqpro.dataaccess.internal.api.util.RpApplicationUtil;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;

public class ProjectUtil {

	/**
	 * Opens the project that a project file holds and tells the listener.
	 */
	public static void openProject(String file, IOpenProjectListener listener) {
		RpProject project;
		try {
			project = RpApplicationUtil.openProject(file);
		} catch (Exception e) {
			listener.projectNotOpened(file);
			return;
		}
		listener.projectOpened(project);
	}
}
