/* Stand-in for the requirements tool, a host program that cannot be had here. */
package com.ibm.xtools.reqpro.ui.internal.project;

import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;

import java.util.ArrayList;
import java.util.List;

/**
 * The projects known to the tool.
 */
public class ProjectModel {
	private static final ProjectModel _instance = new ProjectModel();

	private final List _projects = new ArrayList();

	public static ProjectModel getInstance() {
		return _instance;
	}

	public synchronized ProjectProxy[] getProjects() {
		return (ProjectProxy[]) _projects.toArray(new ProjectProxy[_projects.size()]);
	}

	public synchronized void addProject(RpProject project) {
		_projects.add(new ProjectProxy(project));
	}
}
