/* Stand-in for the requirements tool, a host program that cannot be had here. */
package com.ibm.xtools.reqpro.ui.internal.events;

public interface IEventListener {
	void elementChanged(NamedElementEvent event);
}
