/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.ui.internal.events;

public interface IEventListener {
	void elementChanged(NamedElementEvent event);
}
