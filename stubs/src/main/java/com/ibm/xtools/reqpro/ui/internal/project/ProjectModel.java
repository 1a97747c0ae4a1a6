/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.ui.internal.project;

import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;

import java.util.ArrayList;
import java.util.List;

public class ProjectModel {
	private static final ProjectModel _instance = new ProjectModel();

	private final List _projects = new ArrayList();

	public static ProjectModel getInstance() {
		return _instance;
	}

	public ProjectProxy[] getProjects() {
		return (ProjectProxy[]) _projects.toArray(new ProjectProxy[_projects.size()]);
	}

	public void addProject(RpProject project) {
		_projects.add(new ProjectProxy(project));
	}
}
