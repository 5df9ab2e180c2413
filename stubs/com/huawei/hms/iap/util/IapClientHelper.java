// Stand-in for HMS's IapClientHelper.
package com.huawei.hms.iap.util;

import android.content.Intent;

public class IapClientHelper {
    /** The returnCode extra of a result intent; -1 when there is none. */
    public static int parseRespCodeFromIntent(Intent data) {
        return data == null ? -1 : data.getIntExtra("returnCode", -1);
    }
}
