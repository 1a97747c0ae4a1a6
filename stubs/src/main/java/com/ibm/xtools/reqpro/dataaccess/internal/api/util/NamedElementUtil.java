/* Stand-in for the requirements tool, a host program that cannot be had here. */
package com.ibm.xtools.reqpro.dataaccess.internal.api.util;

import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpRequirement;

public class NamedElementUtil {
	public static RpProject getProject(RpRequirement requirement) {
		return requirement.getProject();
	}
}
