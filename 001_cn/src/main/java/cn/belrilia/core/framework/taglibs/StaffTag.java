/*
 * Looks up a staff member's combined organisation-and-name text for display, fetching StaffService
 * from the current Spring web application context on each call.
 */
package cn.belrilia.core.framework.taglibs;

import cn.belrilia.core.service.basic.staff.StaffService;

import org.springframework.util.StringUtils;
import org.springframework.web.context.ContextLoader;
import org.springframework.web.context.WebApplicationContext;

public class StaffTag {
    public static String getOrgAndName(Integer staffId) {
        if (staffId == null) {
            return "";
        }

        WebApplicationContext wac = ContextLoader.getCurrentWebApplicationContext();
        StaffService staffService = wac.getBean(StaffService.class);
        String orgAndName = staffService.getStaffNameOrgByStaffId(staffId);
        // StringUtils.isEmpty is true for both null and "", so callers always get a non-null
        // string.
        if (StringUtils.isEmpty(orgAndName)) {
            return "";
        }

        return orgAndName;
    }
}
