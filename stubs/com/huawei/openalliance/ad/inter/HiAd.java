// Stand-in for the ads SDK's HiAd: there is no ad server, so its log and user-info settings change nothing.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
    private static final HiAd INSTANCE = new HiAd();

    public static HiAd getInstance(Context context) {
        return INSTANCE;
    }

    public void initLog(boolean enabled, int level) {
    }

    public void enableUserInfo(boolean enabled) {
    }
}
