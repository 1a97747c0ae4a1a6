/* Stand-in for the requirements tool, a host program that cannot be had here. */
package com.ibm.xtools.reqpro.ui.internal.util;

import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;

public interface IOpenProjectListener {
	void projectOpened(RpProject project);
	void projectNotOpened(String projectId);
}
