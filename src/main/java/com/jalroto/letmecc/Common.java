/*
 * Holds the mod id and the one platform helper, a FabricPlatformHelper, that commands use to open
 * views.
 */
package com.jalroto.letmecc;

import com.jalroto.letmecc.platform.FabricPlatformHelper;
import com.jalroto.letmecc.platform.IPlatformHelper;

public class Common {
    public static final String MOD_ID = "letmecc";
    public static final IPlatformHelper PLATFORM = new FabricPlatformHelper();

    public static void init() {
    }
}
