/* Stand-in: the linkability framework. */
package com.ibm.ccl.linkability.core.internal.events;

import com.ibm.ccl.linkability.core.ILinkable;
import com.ibm.ccl.linkability.core.LinkableRef;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Hands the current linkable of a ref to the observers of that ref.
 */
public class LinkableRefObservatory {
	private static final Map _observers = new HashMap();

	public static void addObserver(LinkableRef ref, Consumer observer) {
		((Set) _observers.computeIfAbsent(ref, key -> new LinkedHashSet())).add(observer);
	}

	public static void notifyLinkableObservers(LinkableRef ref, ILinkable linkable) {
		for (Object observer : (Set) _observers.getOrDefault(ref, new LinkedHashSet())) {
			((Consumer) observer).accept(linkable);
		}
	}
}
