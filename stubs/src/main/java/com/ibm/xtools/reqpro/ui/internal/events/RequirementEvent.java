/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.ui.internal.events;

import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpRequirement;

public class RequirementEvent extends NamedElementEvent {
	public static final int NAME_CHANGE = 0;
	public static final int DELETE = 1;
	public static final int URI_CHANGE = 2;

	private final RpRequirement _requirement;
	private final int _change;

	public RequirementEvent(RpRequirement requirement, int change) {
		_requirement = requirement;
		_change = change;
	}

	public boolean isNameChange() {
		return _change == NAME_CHANGE;
	}

	public boolean isDelete() {
		return _change == DELETE;
	}

	public boolean isUriChange() {
		return _change == URI_CHANGE;
	}

	public RpRequirement getRequirement() {
		return _requirement;
	}
}
