package com.ibm.ccl.linkability.provider.reqpro.internal.service;

import com.ibm.ccl.linkability.core.ILinkable;
import com.ibm.ccl.linkability.core.LinkableRef;
import com.ibm.ccl.linkability.core.internal.events.LinkableRefObservatory;
import com.ibm.ccl.linkability.provider.core.UnavailableLinkable;
import com.ibm.ccl.linkability.ui.internal.views.linkclipboard.LinkClipboardView;
import com.ibm.xtools.reqpro.ui.internal.events.IEventListener;
import com.ibm.xtools.reqpro.ui.internal.events.NamedElementEvent;
import com.ibm.xtools.reqpro.ui.internal.events.RequirementEvent;

/**
 * Listens for Requirement changes, and notifies views of them. 
 */
public class RequirementChangeListener  implements IEventListener {
	
	/**
	 * Notifies linkable observers when a requirement is renamed or deleted, and
	 * refreshes the link clipboard view on delete or URI change.
	 */
	public void elementChanged(NamedElementEvent elementEvent) {
		RequirementEvent event;
		// Only requirement events are handled; other named-element events are ignored.
		if (elementEvent instanceof RequirementEvent) {
			event = (RequirementEvent) elementEvent;
		} else {
			return;
		}
		
		if (event.isNameChange()) {
    		// Wraps the requirement after the rename. The ref is built from the project GUID and
    		// key, so it is unchanged and observers receive the new name.
    		ReqProLinkable linkable = new ReqProLinkable(event.getRequirement()); // Change represents current state of data
    		LinkableRefObservatory.notifyLinkableObservers(linkable.getRef(), linkable); // broadcast
		} else if (event.isDelete()) {
			// The ref is built from the deleted requirement, which must still yield its project
			// GUID and key.
			LinkableRef oldRef = ReqProLinkable.buildRef(event.getRequirement());
			// Observers of the old ref receive a Missing linkable, then the link clipboard view is
			// refreshed.
			ILinkable deletedLinkable = new UnavailableLinkable.Missing(oldRef, true);
			LinkableRefObservatory.notifyLinkableObservers(oldRef, deletedLinkable);
			LinkClipboardView.refresh();
		} else if (event.isUriChange()) {
			// A URI change only refreshes the clipboard view; no observers are notified.
			LinkClipboardView.refresh();
		}
	}

}
