/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.ui.internal.events;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the tool's change events to its listeners.
 */
public class EventBroker {
	private static final EventBroker _instance = new EventBroker();

	private final List _listeners = new CopyOnWriteArrayList();

	public static EventBroker getInstance() {
		return _instance;
	}

	public void addListener(IEventListener listener) {
		_listeners.add(listener);
	}

	public void fireEvent(NamedElementEvent event) {
		for (int i = 0; i < _listeners.size(); i++) {
			((IEventListener) _listeners.get(i)).elementChanged(event);
		}
	}
}
