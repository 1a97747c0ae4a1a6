/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.dataaccess.model.internal.api;

import java.util.HashMap;
import java.util.Map;

/**
 * A project read from its project file, holding its requirements by key.
 */
public class RpProject {
	private final String _guid;
	private final String _file;
	private final Map _requirements = new HashMap();

	public RpProject(String guid, String file) {
		_guid = guid;
		_file = file;
	}

	public String getGUID() {
		return _guid;
	}

	public String getFile() {
		return _file;
	}

	/**
	 * @return the requirements by Integer key; removing one deletes it
	 */
	public Map getRequirements() {
		return _requirements;
	}
}
