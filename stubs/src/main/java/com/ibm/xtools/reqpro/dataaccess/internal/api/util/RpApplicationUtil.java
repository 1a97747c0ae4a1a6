/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.dataaccess.internal.api.util;

import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpRequirement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The open projects, by GUID.
 */
public class RpApplicationUtil {
	private static final Map _openProjects = new HashMap();

	/**
	 * @return the open project with this GUID, or null
	 */
	public static RpProject getProjectByGUID(String guid) {
		return (RpProject) _openProjects.get(guid);
	}

	/**
	 * Reads a project file: the GUID on its first line, then one requirement a line as key|name|text.
	 */
	public static RpProject readProject(String file) throws IOException {
		List lines = Files.readAllLines(Paths.get(file));
		RpProject project = new RpProject(((String) lines.get(0)).trim(), file);
		for (int i = 1; i < lines.size(); i++) {
			String[] fields = ((String) lines.get(i)).split("\\|", 3); //$NON-NLS-1$
			if (fields.length == 3) {
				new RpRequirement(project, Integer.parseInt(fields[0].trim()), fields[1], fields[2]);
			}
		}
		return project;
	}

	public static RpProject openProject(String file) throws IOException {
		RpProject project = readProject(file);
		_openProjects.put(project.getGUID(), project);
		return project;
	}
}
