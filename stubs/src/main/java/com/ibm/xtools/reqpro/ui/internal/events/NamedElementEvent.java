/* Stand-in for the requirements tool, a host program that cannot be had here. */
package com.ibm.xtools.reqpro.ui.internal.events;

/**
 * A change to a named element of the tool.
 */
public class NamedElementEvent {
}
