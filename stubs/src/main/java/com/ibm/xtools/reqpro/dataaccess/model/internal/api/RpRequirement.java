/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.dataaccess.model.internal.api;

/**
 * A requirement of a project; it still knows its project once deleted.
 */
public class RpRequirement {
	private final RpProject _project;
	private final int _key;
	private String _name;
	private final String _text;

	public RpRequirement(RpProject project, int key, String name, String text) {
		_project = project;
		_key = key;
		_name = name;
		_text = text;
		project.getRequirements().put(Integer.valueOf(key), this);
	}

	public RpProject getProject() {
		return _project;
	}

	public int getKey() {
		return _key;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	public String getText() {
		return _text;
	}

	public String toString() {
		return _name;
	}
}
