/*
 * Reports the phone's system family from Build.MANUFACTURER alone.
 */
package com.vallaren.niuyin.util;

import android.os.Build;

public class PhoneSystemUtil {

    /**
     * Names the phone's system: "sys_emui" on Huawei's EMUI, "sys_other" elsewhere.
     */
    public static String getSystem() {
        // The match ignores case, and a null manufacturer gives sys_other.
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) ? "sys_emui" : "sys_other";
    }
}
