/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.ui.internal.events;

public class NamedElementEvent {
}
