/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.ui.internal.util;

import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;

public interface IOpenProjectListener {
	void projectOpened(RpProject project);
	void projectNotOpened(String projectId);
}
