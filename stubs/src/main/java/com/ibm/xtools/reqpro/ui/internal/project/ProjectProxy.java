/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.ui.internal.project;

import com.ibm.xtools.reqpro.dataaccess.internal.api.util.RpApplicationUtil;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;
import com.ibm.xtools.reqpro.ui.internal.util.IOpenProjectListener;
import com.ibm.xtools.reqpro.ui.internal.util.ProjectUtil;

/**
 * A project known to the tool, open or closed, and the file it opens from.
 */
public class ProjectProxy {
	private final String _guid;
	private final String _file;

	public ProjectProxy(RpProject project) {
		_guid = project.getGUID();
		_file = project.getFile();
	}

	public boolean isOpen() {
		return RpApplicationUtil.getProjectByGUID(_guid) != null;
	}

	public String getGuid() {
		return _guid;
	}

	public void open(IOpenProjectListener listener) {
		ProjectUtil.openProject(_file, listener);
	}
}
