/* Stand-in: the requirements tool. */
package com.ibm.xtools.reqpro.dataaccess.internal.api.util;

import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpProject;
import com.ibm.xtools.reqpro.dataaccess.model.internal.api.RpRequirement;

public class RpProjectUtil {

	/**
	 * @return the requirement with this key, or null
	 */
	public static RpRequirement getRefRequirementByKey(RpProject project, int key) {
		return (RpRequirement) project.getRequirements().get(Integer.valueOf(key));
	}
}
