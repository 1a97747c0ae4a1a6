/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.core;

import java.util.Objects;

/**
 * Names a target by the id of its provider and a provider-specific path; equal refs name one target.
 */
public class LinkableRef {
	private final String _providerId;
	private final String _path;

	public LinkableRef(String providerId, String path) {
		_providerId = providerId;
		_path = path;
	}

	public String getProviderId() {
		return _providerId;
	}

	public String getPath() {
		return _path;
	}

	public boolean equals(Object other) {
		return other instanceof LinkableRef && Objects.equals(_providerId, ((LinkableRef) other)._providerId)
				&& Objects.equals(_path, ((LinkableRef) other)._path);
	}

	public int hashCode() {
		return Objects.hash(_providerId, _path);
	}
}
