/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.provider.ui.service.linkable;

import com.ibm.ccl.linkability.core.ILinkableKind;
import com.ibm.ccl.linkability.core.service.linkable.ILinkableDomain;

import java.util.ArrayList;
import java.util.List;

/**
 * A domain whose kinds are set up on first use, since a kind's constructor may ask for the domain.
 */
public abstract class AbstractLinkableDomain implements ILinkableDomain {
	private final String _id;
	private final String _name;
	private List _kinds;

	public AbstractLinkableDomain(String id, String name) {
		_id = id;
		_name = name;
	}

	public String getId() {
		return _id;
	}

	public String getName() {
		return _name;
	}

	public boolean isHidden() {
		return false;
	}

	protected abstract void initLinkableKinds();

	protected void initLinkableKind(ILinkableKind kind) {
		_kinds.add(kind);
	}

	protected abstract Object convert(Object rawTargetObject);

	protected abstract boolean validate(Object convertedSelection);

	/**
	 * @return the target that a raw selected object converts to, or null when it is not valid
	 */
	public Object toTarget(Object rawTargetObject) {
		Object converted = convert(rawTargetObject);
		return validate(converted) ? converted : null;
	}

	public ILinkableKind getKindOf(Object target) {
		if (_kinds == null) {
			_kinds = new ArrayList();
			initLinkableKinds();
		}
		for (int i = 0; i < _kinds.size(); i++) {
			ILinkableKind kind = (ILinkableKind) _kinds.get(i);
			if (kind.matches(target)) {
				return kind;
			}
		}
		return null;
	}
}
