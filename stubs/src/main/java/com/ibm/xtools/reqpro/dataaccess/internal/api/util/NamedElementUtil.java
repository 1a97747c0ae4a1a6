/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.dataaccess.internal.api.util;

import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpRequirement;

public class NamedElementUtil {
	public static RpProject getProject(RpRequirement requirement) {
		return requirement.getProject();
	}
}
