// Stand-in for HMS's JosAppsClient: there is no game service to initialise here.
package com.huawei.hms.jos;

import android.util.Log;

public class JosAppsClient {
    public void init() {
        Log.i("JosAppsClient", "init");
    }
}
